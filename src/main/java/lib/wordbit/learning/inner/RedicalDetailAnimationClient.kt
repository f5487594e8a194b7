package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * RedicalDetailAnimationClient
 * client Detail
 * @param hanja setted hanjas
 * @param mode mode for animation
 * @param learningMode learing mode fo animation
 * @param themeAccent accent color
 * @param wb view web
 * @constructor
 */
class RedicalDetailAnimationClient(val hanja : String, val mode: Int,
                                   val learningMode: String, val themeAccent: String,
                                   val wb : WebView)
    : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The accent colour is passed as a quoted string, so themeAccent must already be a usable
        // colour text.
        val main_url = "javascript:loadAnimationRedical('"+ hanja +"', "+mode+", '"+learningMode+"', '"+themeAccent+"')"
        wb.loadUrl(main_url)
    }
}
