package lib.page.core

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp to pixels with the system display density. */
object DisplayUtil {
    /**
     * System density, not the activity's: 10 dp at 2.75 gives 27.5, rounded to 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * A null activity falls back to the system resources' width.
     */
    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int = (activity?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
}
