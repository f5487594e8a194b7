/*
 * Shows the exam guide dialog once, only when the guard holds true, the popup is visible and the
 * stored first-popup flag is still unset.
 */
package lib.wordbit

import java.util.concurrent.atomic.AtomicReference
import lib.page.core.ExamGuideDialog
import lib.page.core.Prefs

class ExamGuidePopupCallback(
    private val guard: AtomicReference<Boolean?>,
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (guard.get() == true && visible && !Prefs.getBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", false)) {
            ExamGuideDialog(activity).show()
            // Saving the flag after showing makes every later call skip the dialog.
            Prefs.putBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", true)
        }
    }
}
