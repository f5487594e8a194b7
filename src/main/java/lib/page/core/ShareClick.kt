/*
 * Click handler that shares the text in R.string.google_url_3 as plain text. It builds an
 * ACTION_SEND intent and launches it through a chooser titled by R.string.select_app_for_share, so
 * the user picks the receiving app.
 */
package lib.page.core

import android.content.Intent
import android.view.View
import lib.wordbit.R

object ShareClick : (View) -> Unit {
    override fun invoke(view: View) {
        val msg: Intent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, AppContext.getContext().resources.getString(R.string.google_url_3))
        }
        // The chooser wraps the intent, so the user is asked every time instead of a default share
        // target being used.
        view.context.startActivity(
            Intent.createChooser(
                msg,
                AppContext.getContext().resources.getString(R.string.select_app_for_share)
            )
        )
    }
}
