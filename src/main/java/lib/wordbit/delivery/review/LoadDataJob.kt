/*
 * Suspend job that asks the review activity to load its data, but only while the list is visible
 * and still has no adapter.
 */
package lib.wordbit.delivery.review

import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.CLog

internal class LoadDataJob(
    private val activity: ReviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CLog.w("[uit] load Data")
        if (activity.binding.recyclerView.visibility == View.VISIBLE && activity.binding.recyclerView.adapter == null) {
            activity.loadData()
        }
    }
}
