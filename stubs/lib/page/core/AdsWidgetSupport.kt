// Stand-in for the Telvilia ads SDK (not served on Maven Central): only the members this project calls.
// These helpers are imported from lib.page.core by com/telvilia/ads/custom/widget.
package lib.page.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.telvilia.ads.dto.AdsProduct
import java.text.NumberFormat

enum class TraverseAction { Continue, SkipChildren }

/** Visits the descendants of [root] (and [root] itself when [includeSelf]) depth first. */
fun walkViews(root: View, includeSelf: Boolean, visit: (View) -> TraverseAction) {
    if (includeSelf && visit(root) == TraverseAction.SkipChildren) return
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            walkViews(root.getChildAt(i), true, visit)
        }
    }
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

fun bindText(view: TextView, text: CharSequence?) {
    view.text = text
}

object PriceFormat {
    fun price(value: Long?, context: Context): String? =
        value?.let { NumberFormat.getInstance().format(it) }

    fun discount(percent: Int, context: Context): String = "$percent%"
}

object AdsImageLoader {
    fun load(requestManager: RequestManager, url: String, view: ImageView): RequestBuilder<Drawable> =
        requestManager.load(url)
}

/** Sends nothing: there is no ad server behind this stand-in. */
object AdsTracker {
    fun impression(product: AdsProduct) {}

    fun click(product: AdsProduct, context: Context) {}
}
