/*
 * Robolectric test that a drag across the popup activity's content moves the popup instead of
 * closing it.
 */
package lib.page.core.widget

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import lib.page.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The popup follows a drag that starts on its content. */
@RunWith(RobolectricTestRunner::class)
class OverViewActivityTest {
    @Test
    fun draggingTheContentMovesThePopup() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OverViewActivity::class.java)
            .putExtra("popup_layout", R.layout.gallery_spinner_item)
        val popup = Robolectric.buildActivity(OverViewActivity::class.java, intent).setup().get()
        val now = SystemClock.uptimeMillis()
        // The gesture goes down at y=5, moves to y=105 and lifts there; this 100-pixel drag should
        // leave popupField at y=100, and because the pointer moved, the activity does not finish.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 105f, MotionEvent.ACTION_UP to 105f)) {
            popup.binding.root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, y, 0))
        }
        assertEquals(100f, popup.binding.popupField.y)
        assertFalse(popup.isFinishing) // a drag is not a tap
    }
}
