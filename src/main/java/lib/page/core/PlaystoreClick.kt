/*
 * Click handler that views the URL in R.string.google_url_5 through an ACTION_VIEW intent, started
 * as a new task from the clicked view's context.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import android.view.View
import lib.wordbit.R

object PlaystoreClick : (View) -> Unit {
    override fun invoke(view: View) {
        val urlstr = AppContext.getContext().resources.getString(R.string.google_url_5)
        val uri = Uri.parse(urlstr)

        val botten = Intent(Intent.ACTION_VIEW, uri)
        botten.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        view.context.startActivity(botten)
    }
}
