/*
 * Runs the learning screen for a single Hanja word: it shows the character, meanings,
 * pronunciation, examples and an info box, and offers a stroke-writing practice mode. The
 * character, its animations and the writing quiz are drawn in two WebViews, each loading the same
 * bundled writer page after a different WebViewClient is installed. Page scripts call back through
 * HanjaJsBridge, which posts work to the UI thread. updateContent is the entry point for each new
 * item and fans out to the update* and show* helpers. Hide flags stored in Prefs and settings
 * events from EventBus decide which parts are visible.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.EventBus
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.HanjaFontSettingEvent
import lib.page.core.HanjaLayoutSizes
import lib.page.core.HanjaSettingsChangedEvent
import lib.page.core.HanjaSettingEvent
import lib.page.core.HanjaSettingEvent.Settings.Key as Type
import lib.page.core.ClickEvent
import lib.page.core.ScreenNavigator
import lib.page.core.Prefs
import lib.page.core.Subscribe
import lib.page.core.TextStyler
import lib.page.core.TtsNoticeDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExamplesBinder
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.WordInfoBox
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnHanjaBinding
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import org.greenrobot.eventbus.ThreadMode

class HanjaFragment : BaseInnerFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroy; it is null outside that window.
     */
    var _binding: FragmentLearnHanjaBinding? = null

    /**
     * Throws if read while _binding is null, so every caller below assumes the view has been
     * created.
     */
    val binding get() = _binding!!

    /**
     * Builds a new ExamplesBinder on each access, so no binder state carries from one call to the
     * next; each call wraps the current fieldExamples view.
     */
    val mWordExamples: ExamplesBinder
        get() {
            return ExamplesBinder(binding.fieldExamples)
        }

    /**
     * Like mWordExamples, returns a fresh wrapper over the current info box container on each
     * read.
     */
    val mWordInfobox: WordInfoBox
        get() {
            return WordInfoBox(binding.containerHanjaInfobox)
        }

    override fun getMainBottom(): Int =
        binding.hanja1TextMainWord.bottom

    /**
     * Height of the main word block minus the TTS row; for example top 100, bottom 400 and a TTS
     * row of 60 give 240.
     */
    val mainContentHeight: Int
        get() {
            val findViewTop = binding.hanja1LayoutMainWord.top
            return binding.hanja1LayoutMainWord.bottom - findViewTop - binding.hanja1LayoutTtsWord.height
        }

    /**
     * Stays null until loadHanzi assigns the main WebView, so showHanja does nothing before then.
     */
    var hanjaView: View? = null

    /**
     * Starts open; showDetail flips it and updateDetail and updateMoreButton read it.
     */
    var mIsOpenDetail = true

    /**
     * Default character size passed to the writer page; it is also the fallback when no
     * HANJA_MAIN_SIZE preference is stored.
     */
    val NORMAL_HANJA_SIZE = 180
    /**
     * Each loader below installs its own WebViewClient and then reloads this one page, so the
     * client set most recently governs that load.
     */
    var WRITER_URL: String = "file:///android_asset/hanzi_writer/writer_main_index.html"

    var visibleWriteBtn = true

    /**
     * The enlarged font, size and colour apply only to store-package builds; other builds keep the
     * layout defaults.
     */
    private fun makeVoice2TextSizeBigger() {
        if (ConsentManager.isPlayStorePackage || ConsentManager.isAmazonStorePackage) {
            binding.hanja1TextVoice2SymbolWord.textSize = 20f
            val fontPath = "sans-serif-medium"
            TextUtil.applyFont(binding.hanja1TextVoice2SymbolWord, fontPath)
            binding.hanja1TextVoice2SymbolWord.setTextColor(AppContext.getContext().resources.getColor(R.color.guide_option))
        }
    }

    /**
     * Sizes come from the user's stored values and are applied in the TextView's default unit, sp.
     */
    private fun setTextSize() {
        binding.hanja1TextMainWord.textSize = UserSettings.vocbWord.toFloat()
        binding.hanja1TextTtsWord.textSize = UserSettings.vocbPronunce.toFloat()
        binding.hanja1TextMeanWord.textSize = UserSettings.vocbDefine.toFloat()
    }

    private fun showHanja() {
        // The stored flag means hidden, so the default false shows the character.
        val isHide = Prefs.getBoolean(HanjaSetting.HIDE_HANJA, false)

        hanjaView?.let {
            if (!isHide) {
                it.visibility = View.VISIBLE
                binding.hanja1ShowBtn.visibility = View.GONE
            } else {
                it.visibility = View.GONE
                binding.hanja1ShowBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the settings panel with the current item's text and both info box ids. Preconditions:
     * examples must contain a String at index 0, and itemData must be an ItemDataWord, otherwise
     * the cast throws.
     */
    private fun showHanjaSetting() {
        mItem?.let {
            val hanjaWord = it.itemData.examples[0] as String
            val pronounce = it.itemData.pronunciation
            val meaning = ExampleFormatter.list2Text((it.itemData as ItemDataWord).meanings)
            val example = ExampleFormatter.list2Text(it.itemData.translations)
            val settingFragment = HanjaSetting.newInstance(
                hanjaWord, pronounce, meaning, example,
                getInfoboxItem(0), getInfoboxItem(1)
            )
            // Added by tag with no container view. commitAllowingStateLoss lets this run after the
            // activity has saved its state, at the cost of the transaction being lost if the state
            // is later restored.
            childFragmentManager.beginTransaction().add(settingFragment, "HANJA_SETTING").commitAllowingStateLoss()
        }
    }

    private fun updateGrammar(itemDataWord: ItemDataWord) {
        val meanings = itemDataWord.meanings
        // With meanings present, the text fields are filled whether or not the app-wide grammar
        // switch lets the layout become visible; with none, the layout is hidden.
        if (meanings.size > 0) {
            if (!AppContext.getInstance().isGrammarHidden) {
                binding.hanja1LayoutGrammerWord.visibility = View.VISIBLE
            }
            binding.hanja1TextGrammerWord.text = ExampleFormatter.list2Text(meanings)
            binding.hanja1ExamInfo.text = ExampleFormatter.list2Text(meanings)
        } else {
            binding.hanja1LayoutGrammerWord.visibility = View.GONE
        }
    }

    /**
     * Shows the word's text, using the version from getEffect when one exists, and picks between
     * the plain TextView and the animated WebView for the character.
     */
    private fun updateMainContent() {
        val item = this.mItem
        if (item != null) {
            var text = item.itemData.summaryOrContent
            val contentWithPinyin = ExampleFormatter.getEffect(item)
            if (contentWithPinyin != null) {
                text = contentWithPinyin
            }
            binding.hanja1TextMainWord.text = TextStyler.styleText(text, true)
            binding.hanja1TextMainHanja.text = TextStyler.styleText(text, true)
            CLog.d("TESTER_HANJA", "CONTENT :: " + item.itemData.content)
            binding.hanja1TextMainHanja.setTextColor(ThemeUtil.getThemeSecondaryColor())
            setBGColor("#88000000")
            // In writer mode the static text is hidden and the main WebView gets a bridge named
            // Android, which the page script calls; loadHanzi then draws the character.
            if (ScreenNavigator.getConstants().useHanziWriter) {
                binding.hanja1TextMainHanja.visibility = View.GONE
                binding.hanja1Field.addJavascriptInterface(
                    HanjaJsBridge(item),
                    "Android"
                )
                loadHanzi(item.itemData.content, NORMAL_HANJA_SIZE)
            } else {
                binding.hanja1TextMainHanja.visibility = View.VISIBLE
                binding.hanja1Field.visibility = View.GONE
            }
            // The writing-practice WebView gets its own bridge in both modes, because the quiz
            // page calls back through it.
            binding.hanja1WriteField.addJavascriptInterface(HanjaJsBridge(item), "Android")
        }
    }

    private fun updateMean(itemDataWord: ItemDataWord) {
        // The item's examples list supplies the meanings for all three fields: the word mean text
        // and the two Hanja mean views use different join formats.
        val meanings = itemDataWord.examples
        binding.hanja1TextMeanWord.text = ExampleFormatter.joinMeanings(meanings)
        binding.hanja1TextMeanHanja.text = ExampleFormatter.joinHanjaMeanings(meanings)
        binding.hanja1WriteTextMean.text = ExampleFormatter.joinHanjaMeanings(meanings)
    }

    private fun updatePronunce(itemDataWord: ItemDataWord) {
        val translations = itemDataWord.translations
        if (translations.size > 0) {
            var pronounce = itemDataWord.translations[0]
            val voiceType = UserSettings.voiceType
            // The second pronunciation is used only when exactly two exist and the voice type is
            // "uk"; for example ["a", "b"] with "uk" shows "b", while three entries always show
            // the first.
            if (translations.size == 2 && voiceType.compareTo("uk") == 0) {
                pronounce = itemDataWord.translations[1]
            }
            binding.hanja1TextTtsWord.visibility = View.VISIBLE
            binding.hanja1TextTtsWord.text = TextStyler.renderPlain(pronounce)
        } else {
            binding.hanja1TextTtsWord.visibility = View.GONE
        }
    }

    private fun updateVoice2(itemDataWord: ItemDataWord) {
        val voice2 = itemDataWord.pronunciation
        // The same pronunciation text fills both the voice symbol view and the stroke count view;
        // an empty or null value hides the symbol view only.
        if (!TextUtils.isEmpty(voice2)) {
            binding.hanja1TextVoice2SymbolWord.visibility = View.VISIBLE
            binding.hanja1TextVoice2SymbolWord.text = TextStyler.renderPlain(voice2)
            binding.hanja1StrokeCount.text = TextStyler.renderPlain(voice2)
        } else {
            binding.hanja1TextVoice2SymbolWord.visibility = View.GONE
        }
    }

    /**
     * Sets colours, icons and fonts from the current theme; colours that are not in the theme
     * resources are hard-coded per dark or light mode.
     */
    fun applyTheme() {
        binding.hanja1TextMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.hanja1IconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())
        binding.hanja1TextTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.hanja1TextVoice2SymbolWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.hanja1TextMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())

        binding.hanja1ButtonReportErrorWord.root.setTextColor(ThemeUtil.getReportErrorColor())

        TextUtil.applyFontFromAsset(
            binding.hanja1ButtonReportErrorWord.root,
            "font/Quicksand-Bold.ttf"
        )

        val context = binding.hanja1BtnSwitchExampleType.context
        val isDarkTheme = ThemeUtil.isDarkTheme()
        val bgDrawable = if (isDarkTheme) {
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_example_type_nor
            )
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_example_type_nor
            )
        }
        binding.hanja1BtnSwitchExampleType.background = bgDrawable
        val color1: Int
        val iconRes: Int
        if (isDarkTheme) {
            color1 = "#cdcdcd".toColorInt()
            iconRes = R.drawable.bg_example_type_nor
        } else {
            color1 = "#7c7c7c".toColorInt()
            iconRes = R.drawable.bg_example_type_nor
        }
        binding.hanja1TextExampleType.setTextColor(color1)
        binding.hanja1LayoutExampleGame.setBackgroundResource(iconRes)
        val color2: Int
        val rocketIcon: Int
        if (isDarkTheme) {
            color2 = "#ffffff".toColorInt()
            rocketIcon = R.drawable.ic_rocket_dark
        } else {
            color2 = "#4a4a4a".toColorInt()
            rocketIcon = R.drawable.ic_rocket
        }
        binding.hanja1TextExampleStart.setTextColor(color2)
        binding.hanja1ImgExampleStart.setImageResource(rocketIcon)
    }

    /**
     * Returns the id at index from the first tag's itemIds. A null item, data, tag list or itemIds
     * gives -1; the index itself must lie within itemIds.
     */
    fun getInfoboxItem(index: Int): Int {
        val tempItem = mItem
        val itemIds = tempItem?.itemData?.tags?.get(0)?.itemIds
        if (itemIds != null) {
            return itemIds[index]
        }
        return -1
    }

    fun hideMainWord() {
        // status 2 hides the main word and its controls, status 3 only the second settings button
        if (mItem?.itemData?.status == 2) {
            visibleWriteBtn = false
            binding.hanja1LayoutMainWord.visibility = View.GONE
            binding.hanja1MainWriteBtn.visibility = View.GONE
            binding.hanja1Setting.visibility = View.GONE
            binding.hanja1LayoutGrammerWord.visibility = View.GONE
            binding.hanja1TextMeanWord.visibility = View.GONE
        } else if (mItem?.itemData?.status == 3) {
            binding.hanja1Setting2.visibility = View.GONE
        }
    }

    /**
     * Wires every button on the screen. Most use throttled clicks so that rapid taps do not start
     * the same action twice.
     */
    fun initListener() {
        // Enters writing mode: scrolls to the top, locks scrolling and swaps the main layout for
        // the write layout, then starts the quiz in the stored grid mode.
        ViewExtensions.onThrottleClick(binding.hanja1MainWriteBtn) {
            binding.scrollView.fullScroll(View.FOCUS_UP)
            binding.scrollView.scrollingEnabled = false
            binding.hanja1MainLayout.visibility = View.GONE
            binding.hanja1WriteLayout.visibility = View.VISIBLE
            binding.hanja1MainDivider1.visibility = View.GONE
            binding.containerHanjaInfobox.visibility = View.GONE

            val quizMode =
                Prefs.getInt("QUIZ_GRID_MODE", 0)
            setQuizMode(quizMode)
            EventBus.getDefault().post(ClickEvent("category_clicked"))

            EventLogger.sendEventLog("click_hanja_write")
        }

        ViewExtensions.onThrottleClick(binding.hanja1Setting) {
            showHanjaSetting()
        }

        ViewExtensions.onThrottleClick(binding.hanja1Setting2) {
            showHanjaSetting()
        }

        // Leaves writing mode by reversing the view swaps made by the write button.
        ViewExtensions.onThrottleClick(binding.hanja1WriteCloseBtn) {
            binding.scrollView.scrollingEnabled = true
            binding.hanja1MainLayout.visibility = View.VISIBLE
            binding.hanja1MainDivider1.visibility = View.VISIBLE
            binding.hanja1WriteLayout.visibility = View.GONE
            binding.containerHanjaInfobox.visibility = View.VISIBLE
        }

        // Replaces the quiz with a 300 px radical animation in the write WebView and swaps the
        // play control for the stop control.
        ViewExtensions.onThrottleClick(binding.hanja1WriteAnimation) {
            val tempItem = this.mItem
            if (tempItem != null) {
                binding.hanja1StopAnimation.visibility = View.VISIBLE
                binding.hanja1WriteAnimation.visibility = View.GONE
                loadAnimationRedical(
                    tempItem.content,
                    300,
                    ThemeUtil.getMainContentNormalColorString() ?: "",
                    binding.hanja1WriteField
                )
            }
        }

        // Stopping reloads the quiz in the stored mode, which replaces the animation's client and
        // page.
        binding.hanja1StopAnimation.setOnClickListener {
            setQuizMode(Prefs.getInt("QUIZ_GRID_MODE", 0))
            binding.hanja1StopAnimation.visibility = View.GONE
            binding.hanja1WriteAnimation.visibility = View.VISIBLE
        }

        // Clears the hide flag so that showHanja reveals the character, then sets the flag to
        // true, so after a tap the stored preference is hidden whatever it was before. The next
        // three buttons follow the same pattern.
        binding.hanja1ShowBtn.setOnClickListener {
            Prefs.putBoolean(HanjaSetting.HIDE_HANJA, false)
            showHanja()
            Prefs.putBoolean(HanjaSetting.HIDE_HANJA, true)
        }

        binding.hanja1StrokeShowBtn.setOnClickListener {
            Prefs.putBoolean(HanjaSetting.HIDE_STROKE_HANJA, false)
            showStroke()
            Prefs.putBoolean(HanjaSetting.HIDE_STROKE_HANJA, true)
        }

        binding.hanja1MeanShowBtn.setOnClickListener {
            Prefs.putBoolean(HanjaSetting.HIDE_MEAN_HANJA, false)
            showMean()
            Prefs.putBoolean(HanjaSetting.HIDE_MEAN_HANJA, true)
        }

        binding.hanja1InfoShowBtn.setOnClickListener {
            Prefs.putBoolean(HanjaSetting.HIDE_INFO_HANJA, false)
            showInfo()
            Prefs.putBoolean(HanjaSetting.HIDE_INFO_HANJA, true)
        }

        ViewExtensions.onThrottleClick(binding.hanja1ButtonMoreWord) {
            showDetail()
        }

        // Cycles between the two grid modes and stores the result: 0 becomes 1, and 1 (or any
        // larger stored value) becomes 0.
        ViewExtensions.onThrottleClick(binding.hanja1WriteShowBtn) {
            var quizMode =
                Prefs.getInt("QUIZ_GRID_MODE", 0) + 1
            if (quizMode > 1) {
                quizMode = 0
            }

            setQuizMode(quizMode)
            Prefs.putInt(
                "QUIZ_GRID_MODE",
                quizMode
            )
        }

        // Clearing restarts the quiz in the current mode, which reloads the page and wipes the
        // strokes drawn so far.
        ViewExtensions.onThrottleClick(binding.hanja1WriteClearBtn) {
            val quizMode =
                Prefs.getInt("QUIZ_GRID_MODE", 0)
            CLog.d("TESTER_HANJA", "MODE :: $quizMode")
            setQuizMode(quizMode)
        }

        // Tapping the word replays its audio and may offer the TTS help dialog.
        ViewExtensions.onThrottleClick(binding.hanja1LayoutMainWord) {
            mItem?.let {
                onClickVoiceButton(it)
                showTTSHelpDialog()
            }
        }

        // Hides the game button and shows the examples. The GameStartEvent uses the default
        // constructor inside MainActivity and false on any other screen.
        ViewExtensions.onThrottleClick(binding.hanja1LayoutExampleGame) {
            binding.hanja1LayoutExampleGame.visibility = View.GONE
            val root = binding.fieldExamples.root

            root.visibility = View.VISIBLE
            EventLogger.sendEventLog("example_game_start")

            // 학습 메인 예문게임 시작
            if (binding.fieldExamples.root.context is MainActivity) {
                EventBus.getDefault().post(GameStartEvent())
            }
            // 그 외 화면에서 예문게임 시작
            else {
                EventBus.getDefault().post(GameStartEvent(false))
            }
        }

        ViewExtensions.onThrottleClick(binding.hanja1ButtonReportErrorWord.root) {
            reportError()
        }
    }

    /**
     * Settings for the writing-practice WebView: JavaScript and file access are enabled so the
     * bundled asset page can run and load its local files.
     */
    fun initWebExtView() {
        binding.hanja1WriteField.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1WriteField.settings.javaScriptEnabled = true
        binding.hanja1WriteField.settings.allowContentAccess = true
        binding.hanja1WriteField.settings.allowFileAccessFromFileURLs = true
        binding.hanja1WriteField.settings.allowUniversalAccessFromFileURLs = true
        binding.hanja1WriteField.settings.allowFileAccess = true
        binding.hanja1WriteField.webChromeClient = WebChromeClient()
    }

    /**
     * Same as initWebExtView, plus high render priority, no cache and a hardware layer for the
     * main character view.
     */
    fun initWebView() {
        binding.hanja1Field.setBackgroundColor(Color.TRANSPARENT)
        binding.hanja1Field.settings.javaScriptEnabled = true
        binding.hanja1Field.settings.allowContentAccess = true
        binding.hanja1Field.settings.allowFileAccessFromFileURLs = true
        binding.hanja1Field.settings.allowUniversalAccessFromFileURLs = true
        binding.hanja1Field.settings.allowFileAccess = true
        binding.hanja1Field.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.hanja1Field.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.hanja1Field.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.hanja1Field.webChromeClient = WebChromeClient()
    }

    /**
     * True when the item's id equals either of the two ids from the screen constants; those items
     * never show the detail section or the more button.
     */
    fun isNotExistDetailCase(): Boolean {
        val item = this.mItem
        // 특수한 경우 예외적으로 예문 비활성화
        val notApplyDetail =
            (item != null && item.itemId == ScreenNavigator.getConstants()
                .getFirstNoDetailId()) || (this.mItem != null && this.mItem!!.itemId == ScreenNavigator
                .getConstants()
                .getSecondNoDetailId())
        return notApplyDetail
    }

    /**
     * Plays the main character animation in the main WebView at the stored main font size.
     */
    @JavascriptInterface
    fun loadAnimation(hanzi: String) {
        val mainFontSize = Prefs.getInt(
            "HANJA_MAIN_SIZE",
            NORMAL_HANJA_SIZE
        )

        binding.hanja1Field.visibility = View.VISIBLE
        binding.hanja1Field.webViewClient = MainAnimationClient(hanzi, mainFontSize, this)
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    /**
     * Draws a radical animation in any given WebView, with the third argument passed on as the
     * radical colour.
     */
    @JavascriptInterface
    fun loadAnimationRedical(hanzi: String, size: Int, redical: String, field: WebView) {
        val animtationClient = RedicalAnimationClient(hanzi, size, redical, field)
        field.webViewClient = animtationClient
        field.loadUrl(WRITER_URL)
    }

    /**
     * Shows the static character in the main WebView. The hide preference only affects visibility;
     * the page is loaded either way and the client is told the hidden state.
     */
    @JavascriptInterface
    fun loadHanzi(hanzi: String, size: Int) {
        val isHide = Prefs.getBoolean(HanjaSetting.HIDE_HANJA, false)
        binding.hanja1TextMainHanja.visibility = View.GONE
        hanjaView = binding.hanja1Field
        setBGColor("#88000000")
        if (isHide) {
            binding.hanja1Field.visibility = View.GONE
            binding.hanja1ShowBtn.visibility = View.VISIBLE
        } else {
            binding.hanja1Field.visibility = View.VISIBLE
        }

        // Masking with 0xffffff drops the alpha byte so the colour can be formatted as a six-digit
        // hex string; for example 0xFF336699 becomes "#336699".
        val color = ThemeUtil.getThemeSecondaryColor() and 0xffffff
        val redicalColor = String.format("#%06X", color)
        val hanziclient = HanziLoadClient(hanzi, size, redicalColor, this, isHide)
        binding.hanja1Field.webViewClient = hanziclient
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    fun loadHanziLookup(webView: WebView) {
        webView.loadUrl("file:///android_asset/hanzi_look_up/index.html")
    }

    /**
     * Returns early if the view has no context. Addresses that do not contain the one fixed path
     * checked below are treated as relative and given the fixed image base prefix.
     */
    fun loadImage(imgView: ImageView, address: String) {
        var address = address
        if (imgView.context == null) {
            return
        }

        if (!address.contains("media.example/img/number/number001-number.jpg")) {
            address = "https://media.example/img/$address"
        }
        CLog.d("TESTER_HANJA", "URL :: $address")

        try {
            // Loads through the application context rather than the fragment. Exceptions thrown
            // while setting up the request are printed and ignored.
            val glide = Glide.with(AppContext.getInstance()).load(address)
            glide.fitCenter().listener(GlideImageListener(address, imgView)).into(imgView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as loadImage without the listener, and it returns early when ScreenNavigator has no
     * current screen.
     */
    fun loadImageCenter(imgView: ImageView, address: String) {
        var address = address
        if (ScreenNavigator.getCurrent() == null) {
            return
        }

        if (!address.contains("media.example/img/number/number001-number.jpg")) {
            address = "https://media.example/img/$address"
        }
        CLog.d("TESTER_HANJA", "URL :: $address")

        try {
            val glide = Glide.with(AppContext.getInstance()).load(address)
            glide.fitCenter().into(imgView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun loadQuiz(hanzi: String, size: Int, field: WebView) {
        // Takes the stroke colour from the current theme's main content colour; with no theme it
        // sends an empty string.
        val theme = ThemeUtil.getThemeAt(ThemeUtil.getCurrentThemeIndex())
        var colorString: String? = null
        theme?.let {
            colorString = it.mainContentColor
        }

        field.visibility = View.VISIBLE
        field.webViewClient = QuizClient(hanzi, size, colorString ?: "", field)
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadQuizHidden(hanzi: String, size: Int, field: WebView) {
        val theme = ThemeUtil.getThemeAt(ThemeUtil.getCurrentThemeIndex())

        var colorString: String? = null
        theme?.let {
            colorString = it.mainContentColor
        }

        field.visibility = View.VISIBLE
        field.webViewClient = HiddenQuizClient(hanzi, size, colorString ?: "", field)
        field.loadUrl(WRITER_URL)
    }

    /**
     * Overload that adds a stroke argument and uses the detail animation client.
     */
    @JavascriptInterface
    fun loadAnimationRedical(
        hanzi: String,
        size: Int,
        stroke: String,
        redical: String,
        field: WebView
    ) {
        val animtationClient = RedicalDetailAnimationClient(hanzi, size, stroke, redical, field)
        field.webViewClient = animtationClient
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadAnimation(hanzi: String, size: Int, redical: String, field: WebView) {
        field.webViewClient = AnimationClient(hanzi, size, field)
        field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadRadical(hanzi: String, color: String) {
        val mainFontSize = Prefs.getInt(
            "HANJA_MAIN_SIZE",
            NORMAL_HANJA_SIZE
        )
        val mainColor = ThemeUtil.getThemeSecondaryColor() and 0xffffff
        val mainColorStr = String.format("#%06X", mainColor)
        binding.hanja1Field.webViewClient =
            RadicalClient(hanzi, mainFontSize, color, mainColorStr, this)
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    @JavascriptInterface
    fun loadQuiz(hanzi: String) {
        val mainFontSize = Prefs.getInt(
            "HANJA_MAIN_SIZE",
            NORMAL_HANJA_SIZE
        )
        binding.hanja1Field.visibility = View.VISIBLE
        binding.hanja1Field.webViewClient = QuizFieldClient(hanzi, mainFontSize, this)
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    /**
     * Shows the version from getEffectText when there is one, otherwise the summary; the text must
     * not end up null. Items with status 1 get no audio.
     */
    fun onClickVoiceButton(mItem: Item3) {
        var text: String? = mItem.itemData.summaryOrContent
        val english = ExampleFormatter.getEffectText(mItem, true)
        if (english != null) {
            text = english
        }
        binding.hanja1TextMainWord.text = TextStyler.styleText(text!!, true)
        if (mItem.itemData.status != 1) {
            val resultPronounce = mItem.displayText
            ContentLoader.instance.play(resultPronounce)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. The handlers touch binding, which is non-null then.
        EventBus.getDefault().register(this)

        _binding = FragmentLearnHanjaBinding.inflate(inflater, container, false)

        // The Parcelable lookup is split at Android 13 (TIRAMISU), where the typed overload was
        // added. The key must match the one used in newInstance.
        this.mItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("item", Item3::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("item")
            }

        return binding.getRoot()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Binding is cleared here rather than in onDestroyView, so it stays set between the two calls.
     */
    override fun onDestroy() {
        super.onDestroy()

        CLog.e("onDestroy")
        _binding = null
    }

    /**
     * Reapplies scaled sizes: text sizes are in sp, and the mean row's height is converted from dp
     * to pixels before the layout params are replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaFontSettingEvent(event: HanjaFontSettingEvent) {
        CLog.v("DEV_0808", "InfoboxSizeEvent : " + this.mWordExamples)

        val mainLayoutSizes = HanjaLayoutSizes()
        mainLayoutSizes.applyScale()

        binding.hanja1TextMeanHanja.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainLayoutSizes.meanSize.toFloat())
        binding.hanja1TextMeanHanja.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ExampleFormatter.dpToPx(mainLayoutSizes.meanHeight)
        )

        binding.hanja1StrokeCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainLayoutSizes.strokeSize.toFloat())
        binding.hanja1ExamInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainLayoutSizes.examSize.toFloat())

        mWordInfobox.applyTextSize()
    }

    /**
     * Refreshes only the section named by the event; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingEvent) {
        CLog.d("TESTER_HANJA", "SETTINGS EVENT :: " + event.type)
        when (event.type) {
            Type.SHOW_HANJA -> showHanja()
            Type.SHOW_REDI -> showStroke()
            Type.SHOW_MEAN -> showMean()
            Type.SHOW_INFO -> showInfo()
            Type.SHOW_IMG -> showImage()
            Type.SHOW_GRID -> showGrid()
            else -> {}
        }
    }

    /**
     * Refreshes every section after a bulk settings change, then posts a font event. This fragment
     * is registered, so it receives that event too and reapplies the sizes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingsChangedEvent) {
        showHanja()
        showStroke()
        showMean()
        showInfo()
        showImage()
        showGrid()

        EventBus.getDefault().post(HanjaFontSettingEvent())
    }

    /**
     * Listeners and theme come before the WebView settings, and those settings must be in place
     * before updateContent, because loadHanzi uses them. The writer page is then loaded once more
     * at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        applyTheme()
        applyTheme()

        setTextSize()
        makeVoice2TextSizeBigger()
        initWebView()
        initWebExtView()
        mItem?.let {
            updateContent(it)
        }
        binding.hanja1Field.loadUrl(WRITER_URL)
    }

    /**
     * Any colour string that fails to parse leaves the cover unchanged.
     */
    fun setBGColor(color: String) {
        try {
            val parsedColor = Color.parseColor(color)
            binding.hanja1BgCover.setBackgroundColor(parsedColor)
        } catch (e: Exception) {
        }
    }

    /**
     * Mode 1 runs the quiz with the guide hidden and mode 0 with the guide shown, both at 300 px
     * in the write field. Other values, or no item, do nothing.
     */
    fun setQuizMode(mode: Int) {
        when (mode) {
            1 -> {
                val item = this.mItem ?: return
                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_hide)
                loadQuizHidden(item.content, 300, binding.hanja1WriteField)
            }

            0 -> {
                val item = this.mItem ?: return
                binding.hanja1WriteShowBtn.setImageResource(R.drawable.hanja_write_show)
                loadQuiz(item.content, 300, binding.hanja1WriteField)
            }
        }
    }

    /**
     * Flips the detail state, stores it off the main thread, then runs ShowDetailCoroutine on the
     * main thread once the write has finished.
     */
    fun showDetail() {
        mIsOpenDetail = !mIsOpenDetail
        lifecycleScope.launch(Dispatchers.IO) {
            DataManager.setEnabledFlag(mIsOpenDetail)
            withContext(Dispatchers.Main, ShowDetailCoroutine(this@HanjaFragment))
        }
    }

    fun showGrid() {
        // The default of true keeps the grids hidden. INVISIBLE keeps their layout space, so the
        // views around them do not move.
        val show = Prefs.getBoolean(HanjaSetting.HIDE_GRID_HANJA, true)
        if (!show) {
            binding.hanja1BgGrid.visibility = View.VISIBLE
            binding.hanja1WriteBgGrid.visibility = View.VISIBLE
        } else {
            binding.hanja1BgGrid.visibility = View.INVISIBLE
            binding.hanja1WriteBgGrid.visibility = View.INVISIBLE
        }
    }

    fun showImage() {
        val show = Prefs.getBoolean(HanjaSetting.HIDE_IMG_HANJA, false)
        binding.hanja1Background?.let {
            if (!show) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * When hidden, the info box views are removed instead of only hidden, so updateMoreInfo must
     * bind them again before they can be shown.
     */
    fun showInfo() {
        val show = Prefs.getBoolean(HanjaSetting.HIDE_INFO_HANJA, false)
        if (show) {
            mWordInfobox.root.removeAllViews()
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
        } else {
            updateMoreInfo()
            binding.hanja1InfoShowBtn.visibility = View.GONE
        }
    }

    fun showMean() {
        val show = Prefs.getBoolean(HanjaSetting.HIDE_MEAN_HANJA, false)
        binding.hanja1TextMeanHanja?.let {
            if (!show) {
                it.visibility = View.VISIBLE
                binding.hanja1MeanShowBtn.visibility = View.GONE
            } else {
                it.visibility = View.GONE
                binding.hanja1MeanShowBtn.visibility = View.VISIBLE
            }
        }
    }

    fun showStroke() {
        val show = Prefs.getBoolean(HanjaSetting.HIDE_STROKE_HANJA, false)
        binding.hanja1StrokeCount?.let {
            if (!show) {
                it.visibility = View.VISIBLE
                binding.hanja1ExamInfo.visibility = View.VISIBLE
                binding.hanja1StrokeShowBtn.visibility = View.GONE
            } else {
                it.visibility = View.GONE
                binding.hanja1ExamInfo.visibility = View.GONE
                binding.hanja1StrokeShowBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Offers the TTS help dialog only when all of these hold: the screen constants allow it, the
     * level flag is not set, the web choice is on, fewer than 3 popups are counted, and more time
     * than getPopupInterval has passed since the stored popup time.
     */
    fun showTTSHelpDialog() {
        if (ScreenNavigator.getConstants().hideTtsHelp) {
            return
        }

        val isLevelFlagSet = DataManager.isLevelFlagSet()

        val hasShownTtsHelpDialog = !isLevelFlagSet
        val isChoiceWeb = UserSettings.isChoiceWeb()

        val shouldShowTtsHelpDialog =
            isChoiceWeb && Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3

        var isPassedOverFiveDays = false
        if (shouldShowTtsHelpDialog) {
            val lastPopupTime =
                Prefs.getLong(
                    "SHOW_TTS_DIALOG_POPUP_TIME",
                    0L
                )
            if (System.currentTimeMillis() - lastPopupTime > LearnStatisticsActivity.getPopupInterval()) {
                isPassedOverFiveDays = true
            }
        }


        if (hasShownTtsHelpDialog && isPassedOverFiveDays) {
            // The dialog's action opens settings through MainActivity's action bar when either
            // learning fragment is added. Any exception, such as a context that is not
            // MainActivity, is printed and swallowed.
            TtsNoticeDialog {
                try {
                    if ((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.performSettingClick()
                    } else {
                        if ((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                            (binding.root.context as MainActivity).mActionBar.performSettingClick()

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    /**
     * Entry point for each new item. It resets the layout to main mode, then fills every section
     * in turn. The item must be non-null and hold ItemDataWord data, or the cast below throws.
     */
    override fun updateContent(item: Item3?) {
        this.mItem = item

        // Only the view resets and the image load are guarded; a failure there is printed and sent
        // to Crashlytics, and the update carries on.
        try {
            binding.hanja1MainLayout.visibility = View.VISIBLE
            binding.hanja1WriteLayout.visibility = View.GONE
            binding.hanja1TopLayout.visibility = View.GONE

            binding.hanja1LayoutMainWord.visibility = View.GONE

            binding.hanja1LayoutGrammerWord.visibility = View.GONE

            binding.hanja1TextMeanWord.visibility = View.GONE

            binding.containerHanjaInfobox.visibility = View.VISIBLE

            item?.itemData?.filePath?.let {
                loadImage(binding.hanja1Background, it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        val itemDataWord = mItem?.itemData as ItemDataWord
        updateVoice2(itemDataWord)
        updateMainContent()
        updatePronunce(itemDataWord)
        updateGrammar(itemDataWord)
        updateMean(itemDataWord)

        updateDetail()

        //학습 시 자동 발성 옵션을 켜둔 사용자에게 발성하도록 Action
        if (UserSettings.isAutoTtsActive()) {
            if (mItem?.itemData?.status != 1) {
                val resultPronounce = mItem!!.displayText
                ContentLoader.instance.play(resultPronounce)
            }
        }

        CLog.v("DEV_0808", "updateContent : $this")
        val startTime = System.currentTimeMillis()

        onHanjaFontSettingEvent(HanjaFontSettingEvent())

        // Scrolls to the top after layout has run. The binding check covers the case where the
        // fragment was destroyed before the posted task ran.
        binding.hanja1LayoutMainWord.post {
            if (_binding != null) binding.scrollView.fullScroll(View.FOCUS_UP)
        }

        // showGrid below sets the same view again, so the final state of the write grid comes from
        // that call.
        val showGrid = Prefs.getBoolean(HanjaSetting.HIDE_GRID_HANJA, true)
        if (showGrid) {
            binding.hanja1WriteBgGrid.visibility = View.GONE
        } else {
            binding.hanja1WriteBgGrid.visibility = View.VISIBLE
        }

        showHanja()
        showImage()
        showGrid()
        showMean()
        showStroke()


        val endTime = System.currentTimeMillis()
        val diffTime = endTime - startTime
        CLog.d("TESTER_LOADING", "LOADED_TIME :: $diffTime")
    }

    /**
     * Hides the detail section for the excluded items; otherwise shows or hides it from
     * mIsOpenDetail and binds the examples and info box when it is open.
     */
    fun updateDetail() {
        val startTime = System.currentTimeMillis()

        if (isNotExistDetailCase()) {
            binding.hanja1LayoutDetailWord.visibility = View.GONE
            return
        }

        if (mIsOpenDetail) {
            binding.hanja1LayoutDetailWord.visibility = View.VISIBLE

            updateExample()

            val endTime2 = System.currentTimeMillis()
            val diffTime2 = endTime2 - startTime
            CLog.d("TESTER_LOADING", "LOADED_TIME2 :: $diffTime2")

            updateMoreInfo()
        } else {
            binding.hanja1LayoutDetailWord.visibility = View.GONE
        }

        val endTime3 = System.currentTimeMillis()
        val diffTime3 = endTime3 - startTime
        CLog.d("TESTER_LOADING", "LOADED_TIME3 :: $diffTime3")

        // The emoji guide appears on the first 10 calls while the constants enable it, and each
        // call adds one to the counter. The fade runs 500 ms and repeats 5 times in reverse, so 6
        // passes, about 3 seconds.
        if (Prefs.getInt("example_new_guide_count", 0) < 10 && ScreenNavigator.getConstants().showExampleGuide) {
            Prefs.putInt(
                "example_new_guide_count",
                Prefs.getInt("example_new_guide_count", 0) + 1
            )
            binding.hanja1TextEmojiGuide.visibility = View.VISIBLE
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 500
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = 5
            binding.hanja1TextEmojiGuide.startAnimation(anim)
        } else {
            binding.hanja1TextEmojiGuide.visibility = View.GONE
        }
    }

    fun updateExample() {
        // 예문이 없으면 모두 가려야 함
        if (mItem?.itemData is ItemDataWord && (mItem?.itemData as ItemDataWord).phrases.isEmpty()) {
            binding.hanja1FieldSwitchExample.visibility = View.GONE
            binding.hanja1LayoutExampleGame.visibility = View.GONE
            binding.fieldExamples.root.visibility = View.GONE
            return
        }

        // A set example_finish flag is used up here: it is reset, and the mode switch is skipped
        // for this one update.
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            // Chooses the label and visibility for each example mode; an unknown mode leaves the
            // views as they are. The examples are bound below in every case.
            when (Prefs.getString("key_example_mode", "origin")) {
                "origin" -> {
                    binding.hanja1TextExampleType.text =
                        binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.hanja1LayoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                    if (AppContext.getInstance().exampleEnabled) {
                        binding.hanja2TextExampleType.visibility = View.VISIBLE
                    } else {
                        binding.fieldExamples.root.visibility = View.GONE
                    }
                }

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
            }
        }

        mItem?.let {
            mWordExamples.bindItem(it)
        }

        mWordExamples.setHeaderVisible(false)
    }

    /**
     * Shows the more button unless the item is excluded. Its selected state and the more label
     * follow mIsOpenDetail: open selects the button and hides the label.
     */
    fun updateMoreButton() {
        if (isNotExistDetailCase()) {
            binding.hanja1ButtonMoreWord.visibility = View.GONE
            return
        }

        if (mIsOpenDetail) {
            binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
            binding.hanja1ButtonMoreWord.isSelected = true
            binding.hanja1TextMoreWord.visibility = View.GONE
        } else {
            binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
            binding.hanja1ButtonMoreWord.isSelected = false
            binding.hanja1TextMoreWord.visibility = View.VISIBLE
        }
    }

    fun updateMoreInfo() {
        val hide = Prefs.getBoolean(HanjaSetting.HIDE_INFO_HANJA, false)
        if (!hide) {
            binding.hanja1InfoShowBtn.visibility = View.GONE
            mItem?.let {
                mWordInfobox.bindItem(it)
            }
        } else {
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
            mWordInfobox.root.removeAllViews()
        }
    }

    /**
     * Registered under the name Android on both WebViews. Page scripts call its methods on a
     * WebView background thread, so each method posts its work to the UI thread.
     */
    inner class HanjaJsBridge(item: Item3) {
        lateinit var item: Item3

        init {
            this.item = item
        }

        @JavascriptInterface
        fun errorHanja() {
            binding.hanja1Field.post {
                setBGColor("#88000000")
                loadHanzi(item.content, NORMAL_HANJA_SIZE)
            }
        }

        @JavascriptInterface
        fun playAnimation() {
            binding.hanja1Field.post {
                CLog.d("TESTER_HANJA", "playAnimation")
                mItem?.let {
                    loadAnimation(it.content)
                }
            }
        }

        @JavascriptInterface
        fun loadHanja() {
            binding.hanja1Field.post {
                try {
                    binding.scrollView.scrollingEnabled = true
                    setBGColor("#88000000")
                    binding.hanja1WriteLayout.visibility = View.GONE
                    binding.hanja1MainLayout?.visibility = View.VISIBLE
                    binding.hanja1MainDivider1.visibility = View.VISIBLE
                    binding.containerHanjaInfobox.visibility = View.VISIBLE
                    loadHanzi(item.content, NORMAL_HANJA_SIZE)
                } catch (ignored: Exception) {
                }
            }
        }

        @JavascriptInterface
        fun initQuiz() {
            binding.hanja1Field.post {
                val quizMode =
                    Prefs.getInt(
                        "QUIZ_GRID_MODE",
                        0
                    )
                setQuizMode(quizMode)
                binding.hanja1StopAnimation.visibility = View.GONE
                binding.hanja1WriteAnimation.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Stores the item under the key that onCreateView reads; a null item gives a fragment with
         * no mItem.
         */
        fun newInstance(item: Item3?): HanjaFragment {
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            val fragment = HanjaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
