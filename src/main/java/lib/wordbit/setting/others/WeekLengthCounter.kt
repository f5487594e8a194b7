/*
 * Suspending function object that counts review items for date with type DateReviewDao.typeSecond;
 * the scope argument is unused.
 */
package lib.wordbit.setting.others

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao

class WeekLengthCounter(private val date: String) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        DataManager.countReviewItems(
            date,
            DateReviewDao.typeSecond
        )

}
