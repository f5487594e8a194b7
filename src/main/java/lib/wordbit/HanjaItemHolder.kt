/*
 * Binds one Hanja vocabulary item to a learning-card layout and shows it in one of three modes:
 * image, alternate or default text. It then fills the pronunciation, headword, translation,
 * grammar and meaning fields. initViews must run first. It stores the binding, wires listeners,
 * theming and both WebViews, and creates the example and infobox binders that later calls need.
 * Characters are drawn by one bundled writer page. Each load method installs a WebViewClient that
 * carries the character and its options, then reloads that page, and the page calls back through
 * HanjaJsBridge to switch between display, animation and quiz. Subclasses supply bindExtras and
 * resetLayout.
 */
package lib.wordbit

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.AppContext
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.DetailDialog
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningHanjaBinding
import lib.wordbit.hanja.HanjaSetting

/**
 * item is lateinit, so speakWord, isTargetType, applyQuizMode and the bind methods throw if called
 * before bindItem. showReportDialog is the only method that checks for this case.
 */
abstract class HanjaItemHolder {
    /**
     * Assigned only in initViews. Every bind, apply and load method reads it, so none of them may
     * run before initViews.
     */
    lateinit var binding: LayoutLearningHanjaBinding
    /**
     * Stays null until loadHanzi points it at the main character WebView.
     */
    var view: View? = null
    /**
     * Character size passed to the writer page for the main display. initViews also stores it
     * under HANJA_MAIN_SIZE, so the Prefs reads in loadAnimation, loadRadical and loadQuiz get
     * this value unless that key is later rewritten.
     */
    val hanziSize: Int = 180
    lateinit var item: Item3
    /**
     * Every load method loads this same asset page. What the page shows depends on the
     * WebViewClient installed just before the load.
     */
    private var indexUrl = "file:///android_asset/hanzi_writer/writer_main_index.html"
    /**
     * Readable from outside but only settable here, and no code in this class changes it from
     * true.
     */
    var enabled = true
        private set
    /**
     * Created in initViews, and only bindInfobox uses it.
     */
    lateinit var wordInfobox: WordInfoBox
    /**
     * Created in initViews. setupExamples binds the current item into it.
     */
    lateinit var wordExamples: ExamplesBinder

    /**
     * Called last in bindItem, after all shared fields are filled, so overrides can rely on that
     * text and visibility.
     */
    abstract fun bindExtras()
    /**
     * Called by the bridge's loadHanja before it restores the main layout and reloads the
     * character.
     */
    abstract fun resetLayout()

    /**
     * First picks a layout branch, then fills the text fields. The bind calls that follow can
     * override visibilities set here. For example, bindGrammar hides the grammar row when there
     * are no meanings, whichever branch ran.
     */
    open fun bindItem(item: Item3) {
        this.item = item

        // Image mode with status 2 shows only the main layout, its background image and the
        // infobox. The write layout and the word, grammar and meaning rows are hidden.
        if (ScreenNavigator.constants.imageModeEnabled && item.itemData.status == 2) {
            try {
                binding.hanja1MainLayout.visibility = View.VISIBLE
                binding.hanja1WriteLayout.visibility = View.GONE
                binding.hanja1TopLayout.visibility = View.GONE
                binding.hanja1LayoutMainWord.visibility = View.GONE
                binding.hanja1LayoutGrammerWord.visibility = View.GONE
                binding.hanja1TextMeanWord.visibility = View.GONE

                binding.containerHanjaInfobox.visibility = View.VISIBLE

                // A null path skips loading, so the background view keeps whatever it last showed.
                val filePath = item.itemData.filePath
                if (filePath != null) {
                    loadImageTimed(binding.hanja1Background, filePath)
                }
            } catch (e: Exception) {
                // The exception is printed and reported, and bindItem goes on to fill the text
                // fields anyway.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else if (AppContext.getInstance().isAltLayout && item.itemData.status == 3) {
            // Alternate layout with status 3 shows the top bar and the text rows. The second
            // background is shown only when filePath is non-empty, and is loaded with loadImage
            // (fit-center, no timing) rather than loadImageTimed.
            try {
                binding.hanja1MainLayout.visibility = View.GONE
                binding.hanja1TopLayout.visibility = View.VISIBLE
                binding.hanja1LayoutMainWord.visibility = View.VISIBLE
                binding.hanja1LayoutGrammerWord.visibility = View.VISIBLE
                binding.hanja1TextMeanWord.visibility = View.VISIBLE
                binding.hanja1Setting2.visibility = View.GONE

                if (TextUtils.isEmpty(item.itemData.filePath)) {
                    binding.hanja1Background2.visibility = View.GONE
                } else {
                    binding.hanja1Background2.visibility = View.VISIBLE
                    loadImage(binding.hanja1Background2, item.itemData.filePath)
                }
            } catch (e: Exception) {
                // Failures in this branch are only reported, not printed.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else {
            // Default branch, taken in every other case: no background image, and the top and main
            // layouts are hidden while the text rows are shown.
            binding.hanja1MainLayout.visibility = View.GONE
            binding.hanja1TopLayout.visibility = View.GONE
            binding.hanja1LayoutMainWord.visibility = View.VISIBLE
            binding.hanja1LayoutGrammerWord.visibility = View.VISIBLE
            binding.hanja1TextMeanWord.visibility = View.VISIBLE
        }

        // Unchecked cast. An itemData that is not an ItemDataWord throws ClassCastException after
        // the layout has already been switched.
        val data = item.itemData as ItemDataWord

        bindVoiceSymbol(data)
        bindMainWord()
        bindTts(data)
        bindGrammar(data)
        bindMeaning(data)
        bindExtras()

        // Auto speech follows the same rule as speakWord and plays for every status except 1.
        if (UserSettings.isAutoTtsActive() && item.itemData.status != 1) {
            ContentLoader.getInstance().play(arrayOf(item.getDisplayText()))
        }
    }

    /**
     * Sets up the main character view for the bundled page. It enables JavaScript and file and
     * content access, turns caching off, and uses a hardware layer. The transparent background
     * lets the cover and background views underneath show through.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.hanja1Field.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1Field.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            allowFileAccess = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.hanja1Field.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.hanja1Field.webChromeClient = WebChromeClient()
    }

    /**
     * Same access settings as the main view, but without render priority, cache mode or layer
     * type, so the write view keeps WebView defaults for those.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWriteWebView() {
        binding.hanja1WriteField.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1WriteField.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            allowFileAccess = true
        }
        binding.hanja1WriteField.webChromeClient = WebChromeClient()
    }

    /**
     * Every listener uses a throttled click so that rapid repeat taps are filtered.
     */
    open fun setupClickListeners() {
        with(ViewExtensions) {
            binding.hanja1LayoutMainWord.onThrottleClick {
                speakWord()
            }

            // Starting the example game replaces its start button with the examples field before
            // posting the event.
            binding.hanja1LayoutExampleGame.onThrottleClick {
                binding.hanja1LayoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")
                // A host context other than MainActivity posts GameStartEvent(false) instead of
                // the default event.
                if (binding.fieldExamples.root.context is MainActivity) {
                    EventBus.getDefault().post(GameStartEvent())
                } else {
                    EventBus.getDefault().post(GameStartEvent(false))
                }
            }

            binding.hanja1ButtonReportErrorWord.root.onThrottleClick {
                showReportDialog()
            }
        }
    }

    /**
     * Prefers the translated headword from ExampleFormatter and falls back to summaryOrContent
     * when it returns null. After re-rendering the word, it plays the display text unless status
     * is 1.
     */
    fun speakWord() {
        val display = item.itemData.summaryOrContent
        val translatedText = ExampleFormatter.getHeadwordTranslated(item, true)
        val displayTranslatedText = translatedText ?: display

        binding.hanja1TextMainWord.text = TextStyler.styleText(displayTranslatedText, true)
        if (item.itemData.status != 1) {
            ContentLoader.getInstance().play(arrayOf(item.getDisplayText()))
        }
    }

    /**
     * Guards against a tap arriving before any item has been bound.
     */
    private fun showReportDialog() {
        if (::item.isInitialized) {
            val dialog = DetailDialog()
            dialog.item = item
            dialog.show()
        }
    }

    /**
     * The pronunciation fills both the symbol text and hanja1StrokeCount. When it is empty, only
     * the symbol view is hidden, and hanja1StrokeCount is written only in the non-empty case.
     */
    fun bindVoiceSymbol(data: ItemDataWord) {
        val s = data.pronunciation
        if (!TextUtils.isEmpty(s)) {
            binding.hanja1TextVoice2SymbolWord.visibility = View.VISIBLE
            binding.hanja1TextVoice2SymbolWord.text = TextStyler.renderPlain(s)
            binding.hanja1StrokeCount.text = TextStyler.renderPlain(s)
        } else {
            binding.hanja1TextVoice2SymbolWord.visibility = View.GONE
        }
    }

    /**
     * A non-null headword from ExampleFormatter replaces summaryOrContent. The same styled string
     * goes to both the word and the hanja text views. With the hanzi writer enabled, the hanja
     * text is hidden and the WebView draws item content instead. Otherwise the WebView is hidden.
     */
    fun bindMainWord() {
        var displayText = item.itemData.summaryOrContent

        val headword = ExampleFormatter.getHeadword(item)
        if (headword != null) {
            displayText = headword
        }
        binding.hanja1TextMainWord.text = TextStyler.styleText(displayText, true)
        binding.hanja1TextMainHanja.text = TextStyler.styleText(displayText, true)
        CLog.d("HANJA_LOG", "CONTENT :: ${item.itemData.content}")

        binding.hanja1TextMainHanja.setTextColor(ThemeUtil.getThemeSecondaryColor())

        setCoverColor("#88000000")
        if (ScreenNavigator.constants.hanziWriterEnabled) {
            binding.hanja1TextMainHanja.visibility = View.GONE

            // Added before loadHanzi reloads the page, because a WebView exposes a newly added
            // interface to JavaScript only after its next page load.
            binding.hanja1Field.addJavascriptInterface(HanjaJsBridge(item), "Android")
            loadHanzi(item.itemData.content, hanziSize)

        } else {
            binding.hanja1TextMainHanja.visibility = View.VISIBLE
            binding.hanja1Field.visibility = View.GONE
        }

        // Registered in both cases. It takes effect on the write field's next load, which
        // applyQuizMode triggers.
        binding.hanja1WriteField.addJavascriptInterface(HanjaJsBridge(item), "Android")
    }

    /**
     * Uses the first translation. Only when there are exactly two translations and the voice type
     * is "uk" does it use the second. For example, ["a", "b"] with "uk" shows "b", while three
     * entries with "uk" show "a".
     */
    fun bindTts(data: ItemDataWord) {
        val temps = data.translations
        val size = temps.size
        if (size > 0) {
            var s = data.translations[0]
            val voiceType = UserSettings.voiceType
            // compareTo returning 0 means exact, case-sensitive equality, so "UK" does not match.
            if (size == 2 && voiceType.compareTo("uk") == 0) {
                s = data.translations[1]
            }

            binding.hanja1TextTtsWord.visibility = View.VISIBLE
            binding.hanja1TextTtsWord.text = TextStyler.renderPlain(s)
        } else {
            binding.hanja1TextTtsWord.visibility = View.GONE
        }
    }

    /**
     * The word row gets the full formatting, while the hanja view and the write screen share the
     * short form of the same examples list.
     */
    fun bindMeaning(data: ItemDataWord) {
        val temps = data.examples
        val exampleString = ExampleFormatter.formatMeanings(temps)
        binding.hanja1TextMeanWord.text = exampleString
        binding.hanja1TextMeanHanja.text = ExampleFormatter.formatMeaningsShort(temps)
        binding.hanja1WriteTextMean.text = ExampleFormatter.formatMeaningsShort(temps)
    }

    /**
     * bindItem does not call this, so callers or subclasses must invoke it themselves to fill the
     * infobox.
     */
    open fun bindInfobox() {
        wordInfobox.bindItem(item)
    }

    /**
     * With any meanings, the joined text fills both the grammar row and the exam info view. The
     * row is made visible only outside the alternate layout, where bindItem has already shown it.
     * With no meanings, the row is hidden in every layout.
     */
    fun bindGrammar(data: ItemDataWord) {
        val morphs = data.meanings
        if (morphs.size > 0) {
            if (!AppContext.getInstance().isAltLayout) {
                binding.hanja1LayoutGrammerWord.visibility = View.VISIBLE
            }
            val morph = ExampleFormatter.joinMorphs(morphs)
            binding.hanja1TextGrammerWord.text = morph
            binding.hanja1ExamInfo.text = morph
        } else {
            binding.hanja1LayoutGrammerWord.visibility = View.GONE
        }
    }

    /**
     * Reads ThemeUtil at call time. initViews calls this once, so after a theme change the views
     * keep the old colors until this runs again.
     */
    open fun applyColors() {
        binding.hanja1TextMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.hanja1IconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())
        binding.hanja1TextTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.hanja1TextVoice2SymbolWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.hanja1TextMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())
        binding.hanja1ButtonReportErrorWord.root.setTextColor(ThemeUtil.getReportButtonColor())
        TextUtil.applyFontFromAsset(
            binding.hanja1ButtonReportErrorWord.root,
            "font/Quicksand-Bold.ttf"
        )

        binding.hanja1BtnSwitchExampleType.background =
            if (ThemeUtil.isDarkTheme()) {
                ContextCompat.getDrawable(
                    binding.hanja1BtnSwitchExampleType.context,
                    R.drawable.bg_example_type_nor
                )
            } else {
                ContextCompat.getDrawable(
                    binding.hanja1BtnSwitchExampleType.context,
                    R.drawable.bg_example_type_nor
                )
            }

        // The dark and light themes get different text colors for the example-type label.
        binding.hanja1TextExampleType.setTextColor(
            if (ThemeUtil.isDarkTheme()) {
                Color.parseColor("#cdcdcd")
            } else {
                Color.parseColor("#7c7c7c")
            }
        )

        binding.hanja1LayoutExampleGame.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) {
                R.drawable.bg_example_type_nor
            } else {
                R.drawable.bg_example_type_nor
            }
        )

        binding.hanja1TextExampleStart.setTextColor(
            if (ThemeUtil.isDarkTheme()) {
                Color.parseColor("#ffffff")
            } else {
                Color.parseColor("#4a4a4a")
            }
        )

        binding.hanja1ImgExampleStart.setImageResource(
            if (ThemeUtil.isDarkTheme()) {
                R.drawable.ic_rocket_dark
            } else {
                R.drawable.ic_rocket
            }
        )
    }

    /**
     * setTextSize with a bare float uses sp units, so each user setting value is applied as sp.
     */
    fun applyTextSizes() {
        binding.hanja1TextMainWord.setTextSize(UserSettings.vocbWord.toFloat())
        binding.hanja1TextTtsWord.setTextSize(UserSettings.vocbPronunce.toFloat())
        binding.hanja1TextMeanWord.setTextSize(UserSettings.vocbDefine.toFloat())
    }

    /**
     * Changes the symbol view only when either font consent flag is set. Otherwise the layout's
     * own size, font and color stay in place.
     */
    fun applyVoiceFont() {
        if (ConsentManager.usesPhoneticFont() || ConsentManager.usesSymbolFont()) {
            binding.hanja1TextVoice2SymbolWord.setTextSize(20f)
            TextUtil.applyFont(binding.hanja1TextVoice2SymbolWord, "sans-serif-medium")
            binding.hanja1TextVoice2SymbolWord.setTextColor(
                AppContext.getContext().getResources().getColor(R.color.guide_option)
            )
        }
    }

    /**
     * True when the bound itemId equals either the primary or the secondary target id from
     * ScreenNavigator.constants.
     */
    fun isTargetType(): Boolean {
        return item.itemId == (ScreenNavigator.constants.getPrimaryTargetId()) ||
                item.itemId == (ScreenNavigator.constants.getSecondaryTargetId())
    }

    /**
     * Mode 0 loads the visible-outline quiz with the show icon, and mode 1 loads the hidden quiz
     * with the hide icon. Any other value does nothing and leaves the write field as it was.
     */
    fun applyQuizMode(mode: Int) {
        when (mode) {
            0 -> {
                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_show)
                loadQuiz(item.content, 300, binding.hanja1WriteField)
            }

            1 -> {
                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_hide)
                loadQuizHidden(item.content, 300, binding.hanja1WriteField)
            }
        }
    }

    /**
     * An ItemDataWord with no phrases hides every example view and returns before the examples
     * binder runs. Any other item reaches the mode switch below.
     */
    fun setupExamples() {
        if (item.itemData is ItemDataWord) {
            val data = item.itemData as ItemDataWord
            if (data.phrases.isEmpty()) {
                binding.hanja1FieldSwitchExample.visibility = View.GONE
                binding.hanja1LayoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.GONE
                return
            }
        }

        // One-shot flag: when it is set, it is cleared and the mode switch is skipped for this
        // bind, so the example views keep their current visibility. The examples are still bound.
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            val type = Prefs.getString("key_example_mode", "origin")
            // A null or unrecognised mode string matches no branch and leaves all visibilities
            // unchanged.
            if (type != null) {
                when (type) {
                    "game" -> {
                        binding.hanja1TextExampleType.text =
                            binding.root.context.getString(R.string.example_game)
                        binding.hanja1LayoutExampleGame.visibility = View.VISIBLE
                        binding.fieldExamples.root.visibility = View.GONE
                    }

                    "hide_mean" -> {
                        binding.hanja1TextExampleType.text =
                            binding.root.context.getString(R.string.hide_meaning)
                        binding.hanja1LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "hide_example" -> {
                        binding.hanja1TextExampleType.text =
                            binding.fieldExamples.root.context.getString(R.string.hide_example)
                        binding.hanja1LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE
                    }

                    "origin" -> {
                        binding.hanja1TextExampleType.text =
                            binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                        binding.hanja1LayoutExampleGame.visibility = View.GONE
                        binding.fieldExamples.root.visibility = View.VISIBLE

                        // In origin mode, the examples field stays visible only when
                        // exampleVisible is true. Otherwise it is hidden again right after being
                        // shown.
                        if (AppContext.getInstance().exampleVisible) {
                            binding.hanja2TextExampleType.visibility = View.VISIBLE
                        } else {
                            binding.fieldExamples.root.visibility = View.GONE
                        }

                    }
                }
            }
        }

        // Runs on every path that reaches here, even when the examples field is hidden, and always
        // hides the binder's header.
        wordExamples.bindItem(item)
        wordExamples.setHeaderVisible(false)
    }

    /**
     * Color.parseColor throws on a string it cannot parse. That exception is swallowed, so a bad
     * value leaves the cover's current background unchanged.
     */
    fun setCoverColor(color: String) {
        try {
            val parsedColor = Color.parseColor(color)
            binding.hanja1BgCover.setBackgroundColor(parsedColor)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads HIDE_HANJA. When it is set, the WebView is hidden and the show button appears.
     * Otherwise the WebView is shown and the show button is left as it was. The page is reloaded
     * in both cases, so the character is ready whenever it is revealed.
     */
    @JavascriptInterface
    fun loadHanzi(hanzi: String, size: Int) {
        val isHide = Prefs.getBoolean(HanjaSetting.HIDE_HANJA, false)
        binding.hanja1TextMainHanja.visibility = View.GONE
        view = binding.hanja1Field
        setCoverColor("#88000000")
        if (isHide) {
            binding.hanja1Field.visibility = View.GONE
            binding.hanja1ShowBtn.visibility = View.VISIBLE
        } else {
            binding.hanja1Field.visibility = View.VISIBLE
        }
        val colorInt = ThemeUtil.getThemeSecondaryColor()
        // Masking with 0xFFFFFF drops alpha before formatting, so 0xFF3366CC becomes "#3366CC".
        // Six hex digits are always produced.
        val secondaryColor = String.format("#%06X", (0xFFFFFF and colorInt))
        // The client carries the character, size, color and hide flag. The reload on the next line
        // lets it apply them once the page finishes.
        binding.hanja1Field.webViewClient =
            HanjaLoadClient(hanzi, size, secondaryColor, this, isHide)
        binding.hanja1Field.loadUrl(indexUrl)
    }

    /**
     * Size comes from HANJA_MAIN_SIZE, falling back to hanziSize. The main field is forced visible
     * even when HIDE_HANJA had hidden it.
     */
    @JavascriptInterface
    fun loadAnimation(hanzi: String) {
        val size = Prefs.getInt("HANJA_MAIN_SIZE", hanziSize)
        binding.hanja1Field.visibility = View.VISIBLE
        binding.hanja1Field.webViewClient = MainRedicalAnimationClient(hanzi, size, this)
        binding.hanja1Field.loadUrl(indexUrl)
    }

    /**
     * Works on whatever WebView is passed in rather than the main field, installing
     * AnimationClient before reloading the page.
     */
    @JavascriptInterface
    fun loadAnimation(hanzi: String, size: Int, redical: String, field: WebView) {
        field.webViewClient = AnimationClient(hanzi, size, field)
        field.loadUrl(indexUrl)
    }

    /**
     * Passes the caller's color together with the theme's secondary color, formatted the same way
     * as in loadHanzi.
     */
    @JavascriptInterface
    fun loadRadical(hanzi: String, color: String) {
        val size = Prefs.getInt("HANJA_MAIN_SIZE", hanziSize)
        val colorInt = ThemeUtil.getThemeSecondaryColor()
        val secondaryColor = String.format("#%06X", (0xFFFFFF and colorInt))
        binding.hanja1Field.webViewClient = RadicalClient(hanzi, size, color, secondaryColor, this)
        binding.hanja1Field.loadUrl(indexUrl)
    }

    /**
     * Unlike the overload below, this one takes no stroke argument and uses
     * RedicalAnimationClient.
     */
    @JavascriptInterface
    fun loadAnimationRedical(hanzi: String, size: Int, redical: String, field: WebView) {
        field.webViewClient = RedicalAnimationClient(hanzi, size, redical, field)
        field.loadUrl(indexUrl)
    }

    /**
     * The extra stroke argument selects RedicalAnimationColorClient, which receives both stroke
     * and redical.
     */
    @JavascriptInterface
    fun loadAnimationRedical(hanzi: String, size: Int, stroke: String, redical: String, field: WebView) {
        field.webViewClient = RedicalAnimationColorClient(hanzi, size, stroke, redical, field)
        field.loadUrl(indexUrl)
    }

    /**
     * Quiz on the main field with the stored size. The overloads below target a given field and
     * add a theme CSS name.
     */
    @JavascriptInterface
    open fun loadQuiz(hanzi: String) {
        val size = Prefs.getInt("HANJA_MAIN_SIZE", hanziSize)
        binding.hanja1Field.visibility = View.VISIBLE
        binding.hanja1Field.webViewClient = QuizLoadClient(hanzi, size, this)
        binding.hanja1Field.loadUrl(indexUrl)
    }

    @JavascriptInterface
    open fun loadQuiz(hanzi: String, size: Int, field: WebView) {
        // A null theme gives an empty CSS name rather than failing.
        val theme = ThemeUtil.getThemeAt(ThemeUtil.getCurrentThemeIndex())
        val cssName = theme?.mainContentColor ?: ""
        field.visibility = View.VISIBLE
        field.webViewClient = QuizClient(hanzi, size, cssName, field)
        field.loadUrl(indexUrl)
    }

    @JavascriptInterface
    open fun loadQuizHidden(hanzi: String, size: Int, field: WebView) {
        val theme = ThemeUtil.getThemeAt(ThemeUtil.getCurrentThemeIndex())
        val cssName = theme?.mainContentColor ?: ""
        field.visibility = View.VISIBLE
        field.webViewClient = HiddenQuizClient(hanzi, size, cssName, field)
        field.loadUrl(indexUrl)
    }

    // Exposed to the hanzi writer page under the name "Android"
    inner class HanjaJsBridge(
        var item: Item3
    ) {
        /**
         * JavaScript interface calls arrive on a WebView background thread, so each bridge method
         * posts its view work to the UI thread through hanja1Field.
         */
        @JavascriptInterface
        fun initQuiz() {
            binding.hanja1Field.post {
                // Defaults to mode 0, the visible-outline quiz, when no grid mode has been stored.
                val quizMode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                applyQuizMode(quizMode)
                binding.hanja1StopAnimation.visibility = View.GONE
                binding.hanja1WriteAnimation.visibility = View.VISIBLE
            }
        }

        @JavascriptInterface
        fun loadHanja() {
            // Any exception from the subclass reset or the layout changes is swallowed, which can
            // leave the layout partly switched.
            binding.hanja1Field.post {
                try {
                    resetLayout()

                    setCoverColor("#88000000")

                    binding.hanja1WriteLayout.visibility = View.GONE
                    binding.hanja1MainLayout?.visibility = View.VISIBLE
                    binding.hanja1MainDivider1.visibility = View.VISIBLE
                    binding.containerHanjaInfobox.visibility = View.VISIBLE

                    // Uses the bridge's own item, captured when bindMainWord created it, not the
                    // holder's current item.
                    loadHanzi(item.content, hanziSize)
                } catch (e: Exception) {
                }
            }
        }

        @JavascriptInterface
        fun playAnimation() {
            binding.hanja1Field.post {
                CLog.d("HANJA_LOG", "playAnimation")
                // Unlike the other callbacks, this one deliberately reads the holder's current
                // item.
                loadAnimation(this@HanjaItemHolder.item.content)
            }
        }

        @JavascriptInterface
        fun errorHanja() {
            binding.hanja1Field.post {
                setCoverColor("#88000000")
                // Redraws the main character display, whether or not a quiz or animation was
                // active.
                loadHanzi(item.content, hanziSize)
            }
        }
    }

    /**
     * Order matters: the binding is stored first because every following call reads it.
     * HANJA_MAIN_SIZE is overwritten with hanziSize each time.
     */
    fun initViews(binding: LayoutLearningHanjaBinding) {
        this.binding = binding
        Prefs.putInt("HANJA_MAIN_SIZE", hanziSize)

        setupClickListeners()
        applyColors()
        applyTextSizes()
        applyVoiceFont()
        setupWebView()
        setupWriteWebView()
        // The binders are created after the views are configured, and setupExamples and
        // bindInfobox depend on them existing.
        apply {
            wordExamples = ExamplesBinder(binding.fieldExamples)
            wordInfobox = WordInfoBox(binding.containerHanjaInfobox)
        }
        // Loads the page before any bind method has installed a custom WebViewClient.
        binding.hanja1Field.loadUrl(indexUrl)
    }

    // Relative image paths are resolved against the image host
    fun loadImageTimed(imgView: ImageView, address: String) {
        val startTime = System.currentTimeMillis()
        val screen = ScreenNavigator.getCurrentScreen()
        if (screen != null) {
            val url = AtomicReference<String?>()
            if (!address.contains("media.example/img/number/number001-number.jpg")) {
                url.set("https://media.example/img/$address")
            } else {
                url.set(address)
            }
            CLog.d("HANJA_LOG", "URL :: ${url.get()}")
            try {
                Glide.with(AppContext.getInstance())
                    .load(url.get())
                    .centerCrop()
                    .listener(GlideImageListener(url, startTime))
                    .into(imgView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resolves the URL with the same rule as loadImageTimed and also skips loading without a
     * current screen, but loads fit-center and with no listener.
     */
    fun loadImage(imgView: ImageView, address: String) {
        val screen = ScreenNavigator.getCurrentScreen()
        if (screen != null) {
            var url = address
            if (!address.contains("media.example/img/number/number001-number.jpg")) {
                url = "https://media.example/img/$address"
            }
            CLog.d("HANJA_LOG", "URL :: $url")
            try {
                Glide.with(AppContext.getInstance())
                    .load(url)
                    .fitCenter()
                    .into(imgView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
