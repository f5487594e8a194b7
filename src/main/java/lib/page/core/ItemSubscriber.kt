package lib.page.core

/**
 * Receives the item an ItemObservable delivers: onNext with the item, then onCompleted, or
 * onError when the item could not be loaded.
 */
abstract class ItemSubscriber<T> {
    abstract fun onNext(item: T)
    abstract fun onCompleted()
    /**
     * From ItemObservable, a missing item arrives here as NoSuchElementException.
     */
    abstract fun onError(exception: Throwable)
}
