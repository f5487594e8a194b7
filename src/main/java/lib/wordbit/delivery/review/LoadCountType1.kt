/*
 * Suspending function object that returns DataManager's count of review items for the given date
 * with type typeNone; the scope argument is ignored.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao

class LoadCountType1(private val date: String) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        return DataManager.instance.countReviewItems(date, DateReviewDao.typeNone)
    }
}
