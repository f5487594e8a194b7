/*
 * Suspending function object that returns DataManager.countStudyItems(); the scope argument is
 * unused.
 */
package lib.wordbit.setting.others

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.DataManager

class StudyLengthCounter : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        DataManager.countStudyItems()
}
