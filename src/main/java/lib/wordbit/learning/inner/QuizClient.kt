package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * QuizClient
 * quiz
 * @property hanja setted hanja
 * @property mode mode values
 * @property learningMode learining mode val
 * @property wb web view that runs the script
 * @constructor
 */
class QuizClient(val hanja : String, val mode: Int, val learningMode: String,
                 val wb : WebView)
    : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Loaded into wb after the page finishes, with hanja and learningMode single-quoted.
        val quiz_url = "javascript:loadQuiz('"+ hanja +"', "+mode+", '"+learningMode+"')"
        wb.loadUrl(quiz_url)
    }
}
