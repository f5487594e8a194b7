/*
 * Defines marker symbols and helpers that create a state flow, storing null as NullValue, and fuse
 * a state flow with a context, capacity and overflow policy.
 */
package lib.page.core

internal val NONE = NamedSymbol("NONE")

internal val PENDING = NamedSymbol("PENDING")

public fun <T> createStateFlow(value: T): StateFlow2<T> = StateFlowImpl(value ?: NullValue)

public fun <T> ObservableStateFlow<T>.fuseStateFlow(
    context: CoroutineContext2,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): AlbumIdFlow<T> {
    // capacity 0..1 or buffered (-2) with DROP_OLDEST keeps this flow as is
    if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
        return this
    }
    return fuseWithContext(context, capacity, onBufferOverflow)
}
