/*
 * When run in a coroutine, loads items of the given type into the activity's view model, with the
 * sort order read from remote config. If the type has no items, it shows an empty message and
 * stops.
 */
package lib.wordbit.userdelivery

import kotlinx.coroutines.CoroutineScope
import lib.page.core.RemoteConfig
import lib.page.core.user.UserContentRepository
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

class LoadItemsCoroutine(private val activity: MemoDeliveryActivity, private val type : String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // The count check runs first, so an empty type never starts a load.
        if (0 == viewModel.getAllItemCount(type)) {
            ToastUtil2.message(activity.getString(R.string.empty_msg))
            return
        }
        // A stored value of 0 selects descending order
        val value = RemoteConfig.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0)
        // Any nonzero stored value, such as 1, gives ascending order; the true flag is passed to
        // loadItems as is.
        activity.viewModel.loadItems(
            type, true, if (value == 0) UserContentRepository.SortOrder.DESC else UserContentRepository.SortOrder.ASC
        )
    }
}
