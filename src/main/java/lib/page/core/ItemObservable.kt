package lib.page.core

import lib.wordbit.data.data3.Item3

/**
 * Runs its source once per subscribe, on the caller's thread. A null item (no item in that
 * direction) reaches the subscriber as NoSuchElementException, any other failure as that
 * exception, both through onError.
 */
class ItemObservable<T : Any>(private val source: (Emitter<T>) -> Unit) {

    class Emitter<T : Any>(private val subscriber: ItemSubscriber<T>) {
        fun onNext(item: T?) {
            // Throwing here stops the source, so an onCompleted after it never runs.
            subscriber.onNext(item ?: throw NoSuchElementException())
        }

        fun onCompleted() {
            subscriber.onCompleted()
        }
    }

    fun subscribe(subscriber: ItemSubscriber<T>) {
        try {
            source(Emitter(subscriber))
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

    companion object {
        @JvmStatic
        fun create(source: (Emitter<Item3>) -> Unit): ItemObservable<Item3> = ItemObservable(source)
    }
}
