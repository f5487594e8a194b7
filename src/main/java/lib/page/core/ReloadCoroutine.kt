/*
 * Closes the owner's progress dialog and does nothing else.
 */
package lib.page.core

suspend fun OthersSettingSection.reload() {
    dismissProgressDialog()
}
