/*
 * Click handler that opens the URL in R.string.url_other_languages with ACTION_VIEW as a new task.
 * Any exception, such as no app being able to handle the URI, is caught and ignored, so the click
 * then does nothing.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import android.view.View
import lib.wordbit.R

object OtherLanguagesClick : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            val urlstr = AppContext.getContext().resources.getString(R.string.url_other_languages)
            val uri = Uri.parse(urlstr)
            val botten = Intent(Intent.ACTION_VIEW, uri)
            botten.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.startActivity(botten)
        } catch(ex:Exception) {

        }
    }
}
