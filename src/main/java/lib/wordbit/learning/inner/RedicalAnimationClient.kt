package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * RedicalAnimationClient
 * @property hanja String
 * @property mode Int
 * @property learningMode String
 * @property wb web view that runs the script
 * @constructor
 */
class RedicalAnimationClient(val hanja : String, val mode: Int, val learningMode: String,
                             val wb : WebView)
    : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs in wb once any page load finishes, since onPageFinished fires for each load.
        val main_url = "javascript:loadAnimationRedical('"+ hanja +"', "+mode+", '"+learningMode+"')"
        wb.loadUrl(main_url)
    }
}
