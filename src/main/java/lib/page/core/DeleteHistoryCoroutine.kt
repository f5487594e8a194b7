/*
 * Opens the owner's progress dialog with an empty string, zero and true.
 */
package lib.page.core

suspend fun OthersSettingSection.deleteHistoryProgress() {
    showProgressDialog("", 0, true)
}
