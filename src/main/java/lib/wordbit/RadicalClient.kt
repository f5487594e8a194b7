/*
 * After the page finishes loading, runs the loadRadical script on the holder's hanja1Field with
 * the text, number, radical and color values in that order.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class RadicalClient(
    private val text: String,
    private val number: Int,
    private val radical: String,
    private val color: String,
    private val holder: HanjaItemHolder): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 부수 로드
        val query = "javascript:loadRadical('$text', $number, '$radical', '$color')"
        holder.binding.hanja1Field.loadUrl(query)
    }
}
