package lib.page.core

import kotlin.math.roundToInt

/**
 * Base of the spec classes; callers use only toDp.
 */
abstract class BaseSpec {

    /**
     * toDp uses roundToInt: halves round up, e.g. 2.5 gives 3, and NaN throws.
     */
    companion object {
        /**
         * Rounds a dp value to whole dp, e.g. 392.7 gives 393.
         */
        @JvmStatic
        fun toDp(dp: Float): Int = dp.roundToInt()
    }
}
