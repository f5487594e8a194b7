/*
 * When invoked, an event with an empty extra shows the fragment for the view model's current list
 * item, if that index exists, and then loads the next category. Any other extra releases and then
 * preloads the ad keyed delivery_<categoryCode>_<extra>.
 */
package lib.wordbit.delivery.others

import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class CategoryEventHandler(private val event: DeliveryOthersViewModel.DeliveryOthersEvent.CategoryEvent, private val activity: DeliveryOthersActivity) : () -> Unit {
    override fun invoke() {
        if (event.extra.length == 0) {
            activity.viewModel.mList.getOrNull(activity.viewModel.currentIndex)?.let { item-> activity.replaceFragment(item) }
            activity.viewModel.loadNextCategory(false)
        } else {
            activity.releaseAd("delivery_${event.categoryCode}_${event.extra}")
            activity.preloadAd("delivery_${event.categoryCode}_${event.extra}")
        }
    }
}
