/*
 * Drives one hanja card's WebView. After the page loads, it starts the hanzi script and may show
 * the write button; on a load error, it falls back to the plain text view. Every change goes
 * through the shared HanjaItemHolder's bindings.
 */
package lib.wordbit

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import lib.page.core.util.CLog

class HanjaLoadClient(
    private val text: String,
    private val number: Int,
    private val reading: String,
    private val holder: HanjaItemHolder,
    private val useMainHanja: Boolean): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 글자 애니메이션 로드
        val query = "javascript:loadHanzi('$text',$number,'$reading')"
        // The script is sent to hanja1Field, not to the view argument.
        holder.binding.hanja1Field.loadUrl(query)
        if(lib.page.core.ScreenNavigator.constants.hanziWriterEnabled){
            holder.binding.hanja1MainWriteBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the card to text mode; the web field, write button and stroke count are hidden
     * whichever branch runs.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        CLog.d("JHCHOI_HANJA", "ERROR :: $error")
        // 메인 글자 전환
        if(useMainHanja){
            holder.binding.hanja1TextMainHanja.visibility = View.GONE
            holder.binding.hanja1ShowBtn.visibility = View.VISIBLE
        }else{
            // Makes the text view the holder's current view when the main hanja isn't used.
            holder.view = holder.binding.hanja1TextMainHanja
            holder.binding.hanja1TextMainHanja.visibility = View.VISIBLE
        }
        holder.binding.hanja1TextMainHanja.setTextColor(ThemeUtil.getThemeSecondaryColor())
        holder.setCoverColor("#88000000")
        holder.binding.hanja1Field.visibility = View.GONE
        holder.binding.hanja1MainWriteBtn.visibility = View.GONE
        holder.binding.hanja1StrokeCount.visibility = View.GONE
    }
}
