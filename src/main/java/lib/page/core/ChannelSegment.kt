/*
 * A channel segment, created with an id and a prev link, in which each cell takes two adjacent
 * slots of one AtomicReferenceArray: the element at index*2 and its state at index*2+1. Element
 * slots are written with lazySet and read plainly. State slots use volatile set, compare-and-set
 * and get-and-set, so state changes carry the cross-thread ordering. onCancellation moves a
 * waiting cell to a cancelled marker, clears its element and may pass that element to the
 * channel's undelivered handler.
 */
package lib.page.core

import java.util.concurrent.atomic.AtomicReferenceArray

internal class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, channel: gz<E>?, pointers: Int): eb6<ChannelSegment<E>>(id, prev, pointers) {
    private val _channel: gz<E>? = channel

    /**
     * Throws a NullPointerException if the segment was built with a null channel.
     */
    val channel: gz<E>
        get() = _channel!!

    override val segmentSize: Int
        get() = hz.b

    /**
     * Twice the segment size: cell i uses slots 2i and 2i+1, so with a size of 32, cell 5 occupies
     * slots 10 and 11.
     */
    private val cells = AtomicReferenceArray<Any?>(hz.b * 2)

    @Suppress("UNCHECKED_CAST")
    fun getElement(index: Int) = cells[index * 2] as E

    fun getState(index: Int): Any? = cells[index * 2 + 1]

    fun setElement(index: Int, value: Any?) {
        // lazySet is an ordered store without a full fence; other threads see the element through
        // the state writes that follow.
        cells.lazySet(index * 2, value)
    }

    fun storeElement(index: Int, element: E) {
        setElement(index, element)
    }

    fun setState(index: Int, value: Any?) {
        cells[index * 2 + 1] = value
    }

    fun casState(index: Int, from: Any?, to: Any?): Boolean = cells.compareAndSet(index * 2 + 1, from, to)
    fun getAndSetState(index: Int, update: Any?) = cells.getAndSet(index * 2 + 1, update)

    fun onSlotCleaned(index: Int, decrementCounter: Boolean) {
        // Passes d * segmentSize + index to the channel; for example, d = 2, size 32 and index 5
        // give 69.
        if (decrementCounter) channel.K0(d * segmentSize + index)
        p()
    }

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext2) {
        var index = index
        // An index at or above segmentSize sets processedByContext and is reduced by segmentSize,
        // so 37 with size 32 becomes cell 5 with the flag true.
        val processedByContext: Boolean = if (index >= segmentSize) true .also { index -= segmentSize } else false
        val element = getElement(index)
        // A failed compare-and-set or a state in transition loops back to read the state again.
        while (true) {
            val state = getState(index)

            when {
                state is ns7 || state is os7 -> {

                    // The marker stored depends on processedByContext, and only the path without
                    // the flag decrements the channel counter.
                    if (casState(index, state, if (processedByContext) hz.j() else hz.i())) {
                        clearElement(index)
                        onSlotCleaned(index, !processedByContext)

                        if (processedByContext)
                            channel.onUndeliveredElement?.b(element, context)
                        return
                    }
                }
                // The cell already holds a marker, so only the element is cleared and the counter
                // is left alone.
                state == hz.j() || state == hz.i() -> {
                    clearElement(index)

                    if (processedByContext)
                        channel.onUndeliveredElement?.b(element, context)
                    return
                }
                // The loop re-reads until another thread moves the cell out of these states.
                state == hz.p() || state == hz.q() -> continue
                // In these states the cell and its element are left untouched.
                state == hz.f() || state == hz.d -> return
                state == hz.z() -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun clearElement(index: Int) {
        setElement(index, null)
    }
    /**
     * The read and the clear are two separate slot accesses, not one atomic step.
     */
    fun getAndClearElement(index: Int): E {
        val res = getElement(index)
        clearElement(index)
        return res
    }
}
