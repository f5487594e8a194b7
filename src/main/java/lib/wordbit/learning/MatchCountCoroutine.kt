/*
 * Counts edited items in the calling coroutine's context, then switches to the main dispatcher to
 * decide whether the fragment shows the backup reminder.
 */
package lib.wordbit.learning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserStudyStore

class MatchCountCoroutine(
    private val fragment: LearnFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val countOfEdited = UserStudyStore.countEditedItems()
        val limit = DataManager.totalLimit
        // The reminder dialog is shown on the main dispatcher
        withContext(Dispatchers.Main) {
            // Both bounds are strict: with a limit of 500, counts from 501 through 899 show the
            // dialog, while 500 or 900 do not.
            if (countOfEdited > limit && countOfEdited < 900) {
                fragment.showDialogGoogleBackupRemind()
            }
        }
    }
}
