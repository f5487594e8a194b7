/*
 * Gives remote config a default that turns sharing on, triggers the congratulation, then opens the
 * main screen. It polls until the congratulation dialog fragment is attached and checks its
 * description text. Real time must pass, because the delay runs on a background dispatcher that
 * idling the main looper alone does not advance.
 */
package lib.wordbit.popup.congratulation

import android.os.Looper
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.lockservice.CongratulationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a finished sitting the main screen shows the congratulation (toast, then the dialog) when remote config turns sharing on. */
@RunWith(RobolectricTestRunner::class)
class CongratulationTest {
    @Test
    fun finishedSittingShowsCongratulationOnMainScreen() {
        // The default JSON sets is_share_enabled to true, the condition for the dialog to be
        // shown.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("congratulation_study" to "{\"is_share_enabled\":true}"))
        CongratulationReceiver.show()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // 3 s, then the toast for 1 s, on a background dispatcher
        var dialog: DialogCongratulation? = null
        // A ten-second deadline leaves room beyond the wait while still ending the loop if the
        // dialog never appears.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (dialog == null && System.nanoTime() < end) {
            Thread.sleep(100)
            // Each pass idles the main looper, so anything the background work queued back onto it
            // runs before the fragment lookup.
            shadowOf(Looper.getMainLooper()).idle()
            dialog = main.supportFragmentManager.findFragmentByTag("DialogCongratulation") as DialogCongratulation?
        }
        assertNotNull(dialog)
        // The expected text is the description string formatted with 1.
        assertEquals(main.getString(R.string.str_congratulation_des, 1), dialog!!.requireView().findViewById<TextView>(R.id.text_top2).text.toString())
    }
}
