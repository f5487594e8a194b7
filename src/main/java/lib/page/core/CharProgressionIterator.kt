/*
 * Yields chars from first toward last, moving by step each time, and stops after returning last.
 */
package lib.page.core

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val last: Int = last.code
    /**
     * false when the range is empty for the direction of step, for example step 1 from 'b' to 'a'.
     */
    private var next = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    private var rest = if (!next) last.code else first.code

    override fun hasNext(): Boolean = next

    override fun nextChar(): Char {
        val value = rest
        // Returning last clears next, so hasNext becomes false and any further call throws.
        if (value == last) {
            if (!next) throw NoSuchElementException()
            next = false
        } else {
            rest += step
        }
        return value.toChar()
    }
}
