package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class QuizClient(private val text: String, private val number: Int, private val answer: String, private val webView: WebView): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 퀴즈 로드
        val query = "javascript:loadQuiz('$text', $number, '$answer')"
        webView.loadUrl(query)
    }
}
