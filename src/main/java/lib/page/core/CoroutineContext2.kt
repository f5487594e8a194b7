package lib.page.core

/**
 * A context made of elements, each found by its key.
 */
interface CoroutineContext2 {
    /** Key under which an element of type E is found. */
    interface ContextKey<E : Builder>

    /** One element of a context. */
    interface Builder : CoroutineContext2
}
