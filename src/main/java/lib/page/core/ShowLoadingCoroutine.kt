/*
 * Cancels the owner's job, waits until it ends, then clears it.
 */
package lib.page.core

import kotlinx.coroutines.cancelAndJoin

suspend fun OthersSettingSection.showLoading() {
    job?.let {
        it.cancelAndJoin()
    }
    job = null
}
