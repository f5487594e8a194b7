package lib.wordbit.learning.inner

import android.webkit.WebView
import android.webkit.WebViewClient
import lib.wordbit.ThemeUtil

/**
 * MainAnimationClient
 * @property hanja String
 * @property number Int
 * @property fragment HanjaFragment
 * @constructor
 */
class MainAnimationClient(val hanja : String, val number: Int, val fragment : HanjaFragment) :
    WebViewClient() {
    /**
     * OnPageFinished
     * @param view WebView?
     * @param url String?
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The script arguments are quoted by plain concatenation, so a quote inside hanja would
        // break the call.
        val main_url = "javascript:loadAnimationMainRedical('"+hanja+"', "+number+", '#FFFFFF', '" + ThemeUtil.themeAccentColorHex + "')"
        // The page can finish after the fragment is destroyed; then the script is skipped.
        if(fragment._binding==null) return
        fragment.binding.hanja1Field.loadUrl(main_url)
    }
}
