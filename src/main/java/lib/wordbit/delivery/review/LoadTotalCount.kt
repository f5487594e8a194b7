/*
 * Suspending function object that returns DataManager's count of study items; the scope argument
 * is ignored.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.DataManager

class LoadTotalCount : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        return DataManager.instance.countStudyItems()
    }
}
