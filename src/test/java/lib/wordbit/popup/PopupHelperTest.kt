/*
 * Taps the settings delete-history row and checks that the dialog which appears is the two-button
 * popup, carrying the reset-progress title and description. It then checks that its cancel button
 * dismisses it.
 */
package lib.wordbit.popup

import android.os.Looper
import android.view.View
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings' delete-history row asks first in the two-button popup; cancel closes it. */
@RunWith(RobolectricTestRunner::class)
class PopupHelperTest {
    @Test
    fun deleteHistoryRowAsksInTwoButtonPopup() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.item_delete_history).performClick()
        // Idling lets any work queued by the click run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup is TwoButtonDialog)
        assertEquals(settings.getString(R.string.setting_reset_progress_dialog_title), popup.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(settings.getString(R.string.setting_reset_progress_dialog_description), popup.findViewById<TextView>(R.id.text_des).text.toString())
        popup.findViewById<View>(R.id.button_cancel).performClick()
        // The popup is no longer showing, so cancel dismissed it.
        assertFalse(popup.isShowing)
    }
}
