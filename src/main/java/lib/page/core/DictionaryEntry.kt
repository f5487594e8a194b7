package lib.page.core

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Touch feedback for the learn-level buttons.
 */
object DictionaryEntry {
    @JvmStatic
    fun performFeedback(view: View) {
        // Follows the system haptic setting, so the device may not vibrate.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
