/*
 * Returns the data manager's due review items; any exception is printed and replaced by an empty
 * list, so a failure looks the same as having no items.
 */
package lib.wordbit

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao

class ReviewListLoader : suspend (CoroutineScope) -> List<DateReviewDao.DateReviewData> {
    override suspend fun invoke(scope: CoroutineScope): List<DateReviewDao.DateReviewData> {
        return try {
            DataManager.instance.getDueReviewItems()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
