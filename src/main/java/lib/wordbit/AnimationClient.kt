/*
 * Once the page in the WebView finishes loading, calls the page's loadAnimation script with the
 * given text and number.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class AnimationClient(private val text: String, private val number: Int, private val webView: WebView): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 글자 애니메이션 로드
        val query = "javascript:loadAnimation('$text', $number)"
        webView.loadUrl(query)
    }
}
