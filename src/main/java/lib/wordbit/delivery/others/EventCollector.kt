/*
 * Collects view-model events from a flow and hands each one, in order, to the activity's
 * handleEvent; emit returns only after that call does.
 */
package lib.wordbit.delivery.others

import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class EventCollector(private val activity: DeliveryOthersActivity) : FlowCollector<DeliveryOthersViewModel.DeliveryOthersEvent> {
    override suspend fun emit(value: DeliveryOthersViewModel.DeliveryOthersEvent) = collectEvent(value)
    suspend fun collectEvent(event : DeliveryOthersViewModel.DeliveryOthersEvent) {
        activity.handleEvent(event)
        return
    }
}
