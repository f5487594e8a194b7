package lib.page.core.util

import android.os.SystemClock
import android.view.View
import lib.page.core.Prefs

object ViewExtensions {
    /**
     * One shared timestamp for the whole app, so a click on any view blocks clicks on all others
     * for the interval.
     */
    private var lastClickTime: Long = 0
    private const val CLICK_INTERVAL: Long = 100 // 100ms

    fun canClick(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Only a click more than 100 ms after the last accepted one passes; a blocked click does
        // not reset the timer.
        return if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

    /** The same, for callers that name the view as an argument: ViewExtensions.onThrottleClick(view) { }. */
    fun onThrottleClick(view: View, action: (View) -> Unit) = view.onThrottleClick(action)

    fun View.onThrottleClick(action: (View) -> Unit) {
        val wrapper = OnThrottleClickListener({ safeView ->
            action.invoke(safeView)
        })
        setOnClickListener(wrapper)
    }

    /** The same for callers that name the object: ViewExtensions.onThrottleClick(view) { ... }. */
    @JvmName("onThrottleClickOf")
    fun onThrottleClick(view: View, action: (View) -> Unit) {
        view.onThrottleClick(action)
    }

    @JvmName("onThrottleClickListenerOf")
    fun onThrottleClick(view: View, listener: View.OnClickListener) {
        view.onThrottleClick(listener)
    }

    fun View.onThrottleClick(listener: View.OnClickListener) {
        val wrapper = OnThrottleClickListener(listener)
        setOnClickListener(wrapper)
    }

    fun View.onThrottleClick(action: (View) -> Unit, interval: Long) {
        val wrapper = OnThrottleClickListener({ safeView ->
            action.invoke(safeView)
        }, interval)
        setOnClickListener(wrapper)
    }

    // 광고 중복 터치 횟수
    val TOUCH_COUNT = "prevent_ad_duplicate_touch_count"
    /**
     * Read-then-write with no lock, so two calls at once can count as one.
     */
    fun increaseTouchCount() { Prefs.setInt(TOUCH_COUNT, Prefs.getInt(TOUCH_COUNT, 0) + 1) }
}
