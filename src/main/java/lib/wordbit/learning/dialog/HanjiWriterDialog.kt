/*
 * Shows a full-screen dialog whose WebView loads bundled HTML pages to animate, quiz or look up a
 * character. onViewCreated configures the WebView, then reads the ACTION and TEXT arguments to
 * pick a mode. Each writer mode installs a WebViewClient, then loads the page. When loading
 * finishes, the client runs a script function with the JSON-quoted character, so the call only
 * happens once the page's scripts exist. binding is set in onCreateView, and the load methods and
 * page clients all reach the WebView through it.
 */
package lib.wordbit.learning.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import lib.page.core.R
import lib.wordbit.databinding.DialogHanjaWriterBinding
import org.json.JSONObject

class HanjiWriterDialog : DialogFragment() {

    /**
     * These are the values matched against the "ACTION" argument. A missing key reads as 0 through
     * getInt, so it matches none of them and nothing loads.
     */
    companion object {
        private val ANIMATION = 2
        private val QUIZ = 3
        private val LOOKUP = 4
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogHanjaWriterBinding
    var WRITER_URL = "file:///android_asset/hanzi_writer/writer-index.html"
    var LOOKUP_URL = "file:///android_asset/hanja_lookup/demo/index.html"

    /**
     * Must run before any loadUrl so the asset pages can run scripts, use DOM storage and reach
     * other file URLs.
     */
    fun initWebView() {
        binding.writerLayout.settings.javaScriptEnabled = true
        binding.writerLayout.settings.allowContentAccess = true
        binding.writerLayout.settings.allowFileAccessFromFileURLs = true
        binding.writerLayout.settings.allowUniversalAccessFromFileURLs = true
        binding.writerLayout.settings.allowFileAccess = true
        binding.writerLayout.settings.domStorageEnabled = true
        binding.writerLayout.settings.useWideViewPort = true
        binding.writerLayout.webChromeClient = WebChromeClient()
    }

    @JavascriptInterface
    fun loadAnimation(hanzi: String) {
        binding.writerLayout.visibility = View.VISIBLE
        // The client is installed before loadUrl so the onPageFinished for this load is the one
        // that starts the animation.
        binding.writerLayout.webViewClient = AnimationPageClient(hanzi, this)
        binding.writerLayout.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadHanzi(hanzi: String, field: Int) {
        // Runs on whatever page is loaded now, without waiting for a load. quote escapes and wraps
        // the text, so hanzi 水 with field 1 gives loadHanzi("水",1).
        val pageQuery = "loadHanzi(${JSONObject.quote(hanzi)},${field})"
        binding.writerLayout.evaluateJavascript(pageQuery, null)
    }

    fun loadLookup(hanzi: String) {
        binding.writerLayout.visibility = View.VISIBLE
        // No page client is set here, so the client left from an earlier load, if any, stays in
        // place.
        binding.writerLayout.loadUrl(LOOKUP_URL)
    }


    @JavascriptInterface
    fun loadQuiz(hanzi: String) {
        binding.writerLayout.visibility = View.VISIBLE
        binding.writerLayout.webViewClient = QuizPageClient(hanzi, this)
        binding.writerLayout.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadRadical(hanzi: String, color: String) {
        // Unlike the other loaders, this one leaves the WebView's visibility as it is.
        binding.writerLayout.webViewClient = RadicalPageClient(hanzi, color, this)
        binding.writerLayout.loadUrl(WRITER_URL)
    }

    class AnimationPageClient(private val hanzi: String, private val dialog: HanjiWriterDialog) :
        WebViewClient() {

        /**
         * Runs after every finished load while this client is installed, so a second navigation
         * would call loadAnimation again.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val pageQuery = "loadAnimation(${JSONObject.quote(hanzi)})"
            dialog.binding.writerLayout.evaluateJavascript(pageQuery, null)
        }
    }

    class QuizPageClient(private val hanzi: String, private val dialog: HanjiWriterDialog) :
        WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val pageQuery = "loadQuiz(${JSONObject.quote(hanzi)})"
            dialog.binding.writerLayout.evaluateJavascript(pageQuery, null)
        }
    }

    class RadicalPageClient(
        private val hanzi: String,
        private val color: String,
        private val dialog: HanjiWriterDialog
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // With hanzi 水 and color #ff0000, this evaluates loadRadical("水", "#ff0000").
            val pageQuery = "loadRadical(${JSONObject.quote(hanzi)}, ${JSONObject.quote(color)})"
            dialog.binding.writerLayout.evaluateJavascript(pageQuery, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style has to be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment adds the returned root to the dialog
        // itself.
        binding = DialogHanjaWriterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init webview
        initWebView()
        // get arguments
        arguments?.let {
            var action = it.getInt("ACTION")
            when (action) {
                ANIMATION -> {
                    // Each action here needs a "TEXT" argument. If it is missing, !! throws
                    // NullPointerException during onViewCreated.
                    var hanzi = it.getString("TEXT")!!
                    loadAnimation(hanzi)
                }
                QUIZ -> {
                    var hanzi = it.getString("TEXT")!!
                    loadQuiz(hanzi)
                }
                LOOKUP -> {
                    var hanzi = it.getString("TEXT")!!
                    loadLookup(hanzi)
                }
                else -> {
                }
            }
        }
        // listeners
        binding.closeBtn.setOnClickListener {
            dismiss()
        }



    }
}
