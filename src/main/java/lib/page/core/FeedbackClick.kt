/*
 * Click handler that opens the URL in R.string.url_voice_of_customer through an ACTION_VIEW
 * intent, started as a new task from the clicked view's context.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import android.view.View
import lib.wordbit.R

object FeedbackClick : (View) -> Unit {
    override fun invoke(view: View) {
        val feed = AppContext.getContext().resources.getString(R.string.url_voice_of_customer);
        val uri = Uri.parse(feed)
        val botten = Intent(Intent.ACTION_VIEW, uri)
        botten.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        view.context.startActivity(botten)
    }
}
