package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * HiddenQuizClient
 * hiddenQuizClient
 * @property hanja String
 * @property mode Int
 * @property learningMode String
 * @property wb WebView
 * @constructor
 */
class HiddenQuizClient(val hanja : String, val mode: Int, val learningMode: String,
                       val wb : WebView)
    : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Same arguments as QuizClient but calls the hidden-quiz script function.
        val quiz_url = "javascript:loadQuizHidden('"+ hanja +"', "+mode+", '"+learningMode+"')"
        wb.loadUrl(quiz_url)
    }
}
