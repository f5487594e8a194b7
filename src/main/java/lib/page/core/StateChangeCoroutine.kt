/*
 * Passes state and subState to progressDialog, or does nothing while it is null.
 */
package lib.page.core

suspend fun OthersSettingSection.stateChanged(
    state: String,
    subState: Boolean
) {
    progressDialog?.updateState(state, subState)
}
