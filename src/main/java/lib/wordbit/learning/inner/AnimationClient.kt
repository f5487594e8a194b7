package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * AnimationClient
 * client Animation
 * @property hanja String
 * @property number Int
 * @property wb web view that runs the script
 * @constructor
 */
class AnimationClient(val hanja : String, val number: Int, val wb : WebView) :
    WebViewClient() {
    /**
     * OnPageFinished
     * @param view WebView?
     * @param url String?
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs the animation in wb, which need not be the view whose page just finished.
        val main_url = "javascript:loadAnimation('"+ hanja +"', "+number+")"
        wb.loadUrl(main_url)
    }
}
