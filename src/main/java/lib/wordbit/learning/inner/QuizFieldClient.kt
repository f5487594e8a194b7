package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * QuizFieldClient
 * quiz field listener
 * @property hanja hanjas
 * @property color color
 * @property fragment hanja fragment
 * @constructor
 */
class QuizFieldClient(val hanja : String, val color: Int,
                      val fragment : HanjaFragment)
    : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This loadQuiz call takes a colour number instead of a mode and learning mode.
        val main_url = "javascript:loadQuiz('" +hanja+ "', " +color+ ")"
        // Skips the script when the fragment's views have already been destroyed.
        if(fragment._binding==null) return
        fragment.binding.hanja1Field.loadUrl(main_url)
    }
}
