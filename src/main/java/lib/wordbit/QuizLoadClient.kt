/*
 * After the page loads, calls the page's loadQuiz with text and number on the holder's
 * hanja1Field, not on the view argument.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class QuizLoadClient(
    private val text: String,
    private val number: Int,
    private val holder: HanjaItemHolder
): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 퀴즈 로드
        val query = "javascript:loadQuiz('$text', $number)"
        holder.binding.hanja1Field.loadUrl(query)
    }
}
