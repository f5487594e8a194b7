/*
 * After the page loads, runs loadAnimationMainRedical on the holder's hanja1Field with the text,
 * number, white, and the current theme's accent colour as hex.
 */
package lib.wordbit

import android.webkit.WebView
import android.webkit.WebViewClient

class MainRedicalAnimationClient(private val text: String, private val number: Int, private val holder: HanjaItemHolder): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val query = "javascript:loadAnimationMainRedical('$text', $number, '#FFFFFF', '${ThemeUtil.getThemeAccentColorHex()}')"
        holder.binding.hanja1Field.loadUrl(query)
    }
}
