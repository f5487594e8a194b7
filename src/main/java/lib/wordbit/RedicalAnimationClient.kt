/*
 * After the page loads, runs loadAnimationRedical in the given WebView with the text, number and
 * radical, and passes no color argument.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class RedicalAnimationClient(private val text: String, private val number: Int, private val radical: String, private val webView: WebView): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 글자 애니메이션 로드
        val query = "javascript:loadAnimationRedical('$text', $number, '$radical')"
        webView.loadUrl(query)
    }
}
