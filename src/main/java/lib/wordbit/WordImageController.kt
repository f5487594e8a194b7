/*
 * Fills the word-with-image learning card from an Item3 whose itemData is an ItemDataElementary.
 * initView must run first: it stores the binding, wires the clicks and applies theme, text sizes
 * and the consent-dependent symbol style. bindItem then stores the item in mItem and fills the
 * voice symbol, headword, pronunciation text and meaning, and finally calls the subclass hook
 * bindExtraContent. The image is loaded separately when a caller passes an address to loadImage.
 * The click handlers check that mItem is initialised before using it.
 */
package lib.wordbit

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import lib.page.core.AppContext
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.DetailDialog
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningWordImageBinding

abstract class WordImageController {
    lateinit var mItem: Item3
    lateinit var binding: LayoutLearningWordImageBinding

    /**
     * Open for subclasses. Colours are read from ThemeUtil each time this is called.
     */
    open fun applyTheme() {
        binding.textMainWordImage.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.iconTtsWordImage.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textTtsWordImage.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textVoice2SymbolImge.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textMeanWordImage.setTextColor(ThemeUtil.getLightTextColorStates())

        // Report Error 버튼 테마 적용
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWordImage.root, "font/Quicksand-Bold.ttf")
        binding.buttonReportErrorWordImage.root.setTextColor(ThemeUtil.getButtonTextColor())
    }

    open fun setupClickListeners() {
        // Tapping the main area replays pronunciation only once an item has been bound.
        binding.layoutMainWordImage.onThrottleClick {
            if(::mItem.isInitialized) {
                playPronunciation()
            }
        }
        binding.buttonReportErrorWordImage.root.onThrottleClick { showReportDialog() }
    }

    /**
     * The binding is assigned first because every following step reads it. applyFontStyle runs
     * after applyTheme, so its colour overrides the theme colour of the symbol text.
     */
    fun initView(binding: LayoutLearningWordImageBinding) {
        this.binding = binding
        setupClickListeners()
        applyTheme()
        applyTextSizes()
        applyFontStyle()
    }

    /**
     * Does nothing when there is no current activity, since Glide.with is given that activity. An
     * address already containing the CDN image path is used as-is; any other address is treated as
     * a relative name and appended to the fixed CDN base.
     */
    fun loadImage(address: String) {
        val activity = ScreenNavigator.currentActivity()
        if(activity != null) {
            var finalUrl = address
            if(!address.contains("cdn.example/img")) {
                finalUrl = "https://cdn.example/img/$address"
            }
            Glide.with(activity)
                .load(finalUrl)
                .into(binding.imageBeginnerImage)
        }
    }

    /**
     * When either ad or analytics consent is granted, the symbol text gets size 20, a medium
     * sans-serif font and the guide_option colour. Otherwise it keeps the styling set by
     * applyTheme.
     */
    fun applyFontStyle() {
        val hasConsent = ConsentManager.hasAdConsent() || ConsentManager.hasAnalyticsConsent()

        if (hasConsent) {
            binding.textVoice2SymbolImge.setTextSize(20f)
            TextUtil.applyFont(binding.textVoice2SymbolImge, "sans-serif-medium")
            binding.textVoice2SymbolImge.setTextColor(
                AppContext.getContext().resources.getColor(R.color.guide_option)
            )
        }
    }

    /**
     * Before speaking, this re-renders the main text using findHeadword with the extra true
     * argument. It falls back to summaryOrContent when no headword is found, so the shown word can
     * differ from what bindMainText set.
     */
    open fun playPronunciation() {
        if(::mItem.isInitialized) {
            val item = mItem
            val rawContent = item.itemData.summaryOrContent
            val headword = ExampleFormatter.findHeadword(item, true)
            val displayText = if (headword != null) headword else rawContent
            binding.textMainWordImage.setText(TextStyler.styleText(displayText, true))
            ContentLoader.instance().loadContents(listOf(item.getDisplayText()).toTypedArray<String>())
        }
    }

    fun showReportDialog() {
        if(::mItem.isInitialized) {
            val detailDialog = DetailDialog()
            detailDialog.item = mItem
            detailDialog.show()
        }
    }

    /**
     * Uses the vocabulary size settings for the word, its pronunciation text and its definition.
     */
    fun applyTextSizes() {
        binding.textMainWordImage.setTextSize(UserSettings.vocbWord.toFloat())
        binding.textTtsWordImage.setTextSize(UserSettings.vocbPronunce.toFloat())
        binding.textMeanWordImage.setTextSize(UserSettings.vocbDefine.toFloat())
    }

    /**
     * The cast throws ClassCastException for any other itemData type. bindExtraContent runs after
     * the shared fields are filled, and auto TTS runs last.
     */
    open fun bindItem(item: Item3) {
        this.mItem = item

        val item = mItem

        val itemData = item.getItemData() as ItemDataElementary
        bindVoiceSymbol(itemData)
        bindMainText()
        bindTts(itemData)
        bindMeaning(itemData)
        bindExtraContent()

        if(UserSettings.isAutoTtsActive()) {
            ContentLoader.instance().loadContents(listOf(item.getDisplayText()).toTypedArray())
        }
    }

    abstract fun bindExtraContent()

    /**
     * Uses the headword when findHeadword finds one, otherwise the item's summaryOrContent.
     */
    fun bindMainText() {
        val item = mItem
        val rawContent = item.itemData.summaryOrContent
        val headword = ExampleFormatter.findHeadword(item)
        val displayText = if (headword != null) headword else rawContent
        binding.textMainWordImage.setText(TextStyler.styleText(displayText, true))
    }

    fun bindMeaning(itemData: ItemDataElementary) {
        val meaning = ExampleFormatter.joinMeanings(itemData.examples)
        binding.textMeanWordImage.setText(TextStyler.styleText(meaning, true))
    }

    /**
     * Hidden when there are no translations. The first entry is used by default, and the second
     * only when there are exactly two and voiceType equals "uk". For example, ["a","b"] with "uk"
     * shows "b", while three entries always show the first.
     */
    fun bindTts(itemData: ItemDataElementary) {
        val trans = itemData.translations
        if(trans.size <= 0) {
            binding.textTtsWordImage.setVisibility(View.GONE)
        } else {
            var text = trans.get(0)
            if (trans.size == 2 && UserSettings.voiceType.compareTo("uk") == 0) text = trans.get(
                1
            )
            binding.textTtsWordImage.setVisibility(View.VISIBLE)
            binding.textTtsWordImage.setText(TextStyler.renderPlain(text))
        }
    }

    /**
     * Shown only when the pronunciation is non-null and non-empty.
     */
    fun bindVoiceSymbol(itemData: ItemDataElementary) {
        val v2s = itemData.pronunciation
        if(!TextUtils.isEmpty(v2s)) {
            binding.textVoice2SymbolImge.setVisibility(View.VISIBLE)
            binding.textVoice2SymbolImge.setText(v2s)
        } else {
            binding.textVoice2SymbolImge.setVisibility(View.GONE)
        }
    }
}
