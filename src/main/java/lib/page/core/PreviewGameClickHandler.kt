package lib.page.core

import android.content.Intent
import android.view.View
import lib.page.core.util.EventLogger

/**
 * Opens the preview matching game from the card's game button (the screen by name, it belongs to
 * the games part).
 */
class PreviewGameClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("prev_match_from_user")
        // The activity is named only by a string, so renaming that class breaks this at run time.
        val intent = Intent().setClassName(view.context, "lib.wordbit.delivery.preview.PreviewMatchingActivity")
        // Marks that the screen was opened from the card's icon.
        intent.putExtra("from_icon", true)
        view.context.startActivity(intent)
    }
}
