package lib.wordbit.lockservice

import lib.page.core.Prefs

/**
 * Keeps the count of finished study sittings (a review put off by the slider, a quiz finished)
 * that the congratulation toast and dialog show; the first one makes the congratulation due
 * (LockScreenActivity2.tryCongratulation). Leaving a delivery or the statistics screen starts the
 * count again.
 */
object CongratulationReceiver {
    private const val KEY_CONGRATULATION_COUNT = "KEY_CONGRATULATION_COUNT"

    class State(val count: Int)

    class Helper {
        /**
         * Returns this same Helper, not a shared one.
         */
        fun getInstance(): Helper = this

        fun getCount(): Int = Prefs.getInt(KEY_CONGRATULATION_COUNT, 0)

        fun add() {
            // A missing count reads as 0, so the first add stores 1.
            Prefs.putInt(KEY_CONGRATULATION_COUNT, getCount() + 1)
            // Every add turns the share flag on; clear leaves it set.
            Prefs.putBoolean("KEY_IS_SHOW_ENABLE_SHARE", true)
        }

        fun clear() {
            Prefs.remove(KEY_CONGRATULATION_COUNT)
        }
    }

    @JvmField
    val helper = Helper()

    @JvmStatic
    fun getState(): State = State(helper.getCount())

    @JvmStatic
    fun show() {
        helper.add()
    }

    @JvmStatic
    fun quizEnd() {
        helper.add()
    }

    @JvmStatic
    fun reset() {
        helper.clear()
    }
}
