package lib.page.core

import java.util.Collections

/**
 * Hands out random distinct indices below count, e.g. the blank positions of an ordering quiz.
 */
class IndexPicker(count: Int) {

    private val order: MutableList<Int> = ArrayList()

    init {
        for (i in 0 until count) {
            order.add(i)
        }
    }

    fun pick(count: Int): List<Int> {
        Collections.shuffle(order)
        return order.take(count)
    }
}
