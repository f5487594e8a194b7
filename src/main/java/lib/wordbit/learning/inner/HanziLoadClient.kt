package lib.wordbit.learning.inner

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import lib.page.core.util.CLog
import lib.wordbit.ThemeUtil

/**
 * 한자 데이터 클라언트
 * @property hanja String
 * @property color Int
 * @property learningMode String
 * @property fragment HanjaFragment
 * @property useHideMode Boolean
 * @constructor
 */
class HanziLoadClient(val hanja : String, val color: Int,
                      val learningMode: String, val fragment : HanjaFragment, val useHideMode: Boolean)
    : WebViewClient() {

    /**
     * OnPageFinished
     * @param view WebView?
     * @param url String?
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Colour goes in unquoted as a number while hanja and learningMode are single-quoted
        // strings.
        val main_url = "javascript:loadHanzi('" +hanja+ "'," +color+ ",'" +learningMode+ "')"
        // Skips the script and button update when the fragment's views have been destroyed.
        if(fragment._binding==null) return
        fragment.binding.hanja1Field.loadUrl(main_url)
        // The write button only appears after a successful load; an error hides it again.
        if(fragment.visibleWriteBtn) {
            fragment.binding.hanja1MainWriteBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Like onPageFinished, this handler skips the update when the fragment's views have been destroyed.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        CLog.d("WBLOG_HANJA", "ERROR :: $error")
        if(fragment._binding==null) return

        // In hide mode the text is hidden behind a show button; otherwise the hanja is shown
        // directly as text.
        if(useHideMode) {
            fragment.binding.hanja1TextMainHanja.visibility = View.GONE
            fragment.binding.hanja1ShowBtn.visibility = View.VISIBLE
        } else {
            fragment.hanjaView = fragment.binding.hanja1TextMainHanja
            fragment.binding.hanja1TextMainHanja.visibility = View.VISIBLE
        }
        fragment.binding.hanja1TextMainHanja.setTextColor(ThemeUtil.themeSecondaryColor)
        // Dims the background as the text fallback when the web view fails.
        fragment.setBGColor("#88000000")

        // The web field, write button and stroke count are all hidden so only the text fallback
        // remains.
        fragment.binding.hanja1Field.visibility = View.GONE
        fragment.binding.hanja1MainWriteBtn.visibility =View.GONE
        fragment.binding.hanja1StrokeCount.visibility = View.GONE
    }
}
