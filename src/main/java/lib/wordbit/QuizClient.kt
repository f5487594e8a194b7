/*
 * After the page loads, calls loadQuiz in the given WebView, passing text and answer as
 * JSON-quoted string literals so they're escaped for JavaScript.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

class QuizClient(private val text: String, private val number: Int, private val answer: String, private val webView: WebView): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 퀴즈 로드
        val query = "javascript:loadQuiz(${JSONObject.quote(text)}, $number, ${JSONObject.quote(answer)})"
        webView.loadUrl(query)
    }
}
