package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * RadicalClient
 * client hanja
 * @property hanja updated hanja
 * @property mode updated mode
 * @property color color update
 * @property learningMode update from learnng mode
 * @property fragment listening fragment
 * @constructor
 */
class RadicalClient(val hanja : String, val mode: Int, val color: String,
                    val learningMode: String, val fragment : HanjaFragment)
    : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Colour is passed as a quoted string here, unlike the numeric colour in HanziLoadClient.
        val main_url = "javascript:loadRadical('"+ hanja +"', "+mode+", '"+color+"', '"+learningMode+"')"
        // Skips the script once the fragment's binding has been cleared.
        if(fragment._binding==null) return
        fragment.binding.hanja1Field.loadUrl(main_url)
    }
}
