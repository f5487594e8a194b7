package lib.page.core

import lib.wordbit.data.data3.Item3

/**
 * Keeps, for this run, the learned state (1 learned, 0 not) last set for each item from the
 * learn-level buttons.
 */
class LearnedItemTracker private constructor() {

    /**
     * Keyed by item id, so a later call replaces the earlier state. Kept only in memory for this
     * process.
     */
    private val states = HashMap<Int, Int>()

    fun setLearned(item: Item3, state: Int) {
        states[item.itemId] = state
    }

    companion object {
        private val instance = LearnedItemTracker()

        @JvmStatic
        fun getInstance(): LearnedItemTracker = instance
    }
}
