/*
 * Shows one learning item as a word card whose data must be ItemDataElementary: main text,
 * pronunciation symbol, a TTS line picked from the translations, the meaning, and an optional
 * detail panel with an image loaded through Glide. newInstance stores the item as the "item"
 * argument, and onCreateView reads it back. onViewCreated then sets listeners, theme and text
 * sizes before updateContent draws every part. mIsOpenDetail is shared state: updateMoreButton,
 * updateDetail and updateBeginnerGuide all read it, and showDetail changes it and then re-runs
 * them on the main thread. Views are reached only through _binding, which onDestroy sets to null,
 * so deferred work checks it first.
 */
package lib.wordbit.learning.inner

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.BeginnerGuideState
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.Prefs
import lib.page.core.TextStyler
import lib.page.core.TtsNoticeDialog
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordImageBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class WordImageFragment : BaseInnerFragment() {
    /**
     * Nullable backing reference for the view binding, assigned in onCreateView and cleared in
     * onDestroy.
     */
    var _binding: FragmentLearnWordImageBinding? = null
    /**
     * Non-null accessor that throws NullPointerException when read while _binding is null, so any
     * view access outside the view's lifetime fails here.
     */
    val binding: FragmentLearnWordImageBinding get() = _binding!!
    /**
     * Bottom edge of the main text view in its parent's coordinates; it is 0 until layout has run.
     */
    override fun getMainBottom(): Int {
        return binding.textMainWordImage.bottom
    }

    /**
     * Height of the main layout minus the TTS row, meaningful only after layout; for example top
     * 0, bottom 600 and a TTS row of 80 give 520.
     */
    val mainContentHeight: Int
        get() {
            val mainContentHeight =
                binding.layoutMainWordImage.bottom - binding.layoutMainWordImage.top - binding.layoutTtsWordImage.height
            return mainContentHeight
        }


    /**
     * Shows the pronunciation string, or hides the view with GONE so it takes no space when the
     * string is null or empty.
     */
    private fun updateVoice2(elementaryData: ItemDataElementary) {
        val itemData = elementaryData

        val pron = itemData.pronunciation
        if (!TextUtils.isEmpty(pron)) {
            binding.textVoice2SymbolImge.visibility = View.VISIBLE
            binding.textVoice2SymbolImge.text = pron
        } else {
            binding.textVoice2SymbolImge.visibility = View.GONE
        }
    }

    /**
     * Prefers the formatted example over the item's summary text. The !! on mItem holds because
     * updateContent calls this only inside mItem?.let.
     */
    private fun updateMainContent() {
        val mainText = mItem?.itemData?.summaryOrContent ?: ""
        val changedExample = ExampleFormatter.getChangedExample(mItem!!)
        val editedText = changedExample ?: mainText
        binding.textMainWordImage.text = TextStyler.styleText(editedText, true)
    }

    /**
     * Shows the first translation by default and the second only when the list has exactly two
     * entries and the voice setting equals "uk". For example ["a","b"] with "uk" shows "b", while
     * three entries with "uk" still show the first; an empty list hides the row.
     */
    private fun updatePronunce(elementaryData: ItemDataElementary) {
        val pronucneSymbols = elementaryData.translations
        if (pronucneSymbols.size > 0) {
            var text = pronucneSymbols[0]
            val voiceType = UserSettings.voiceType
            if (pronucneSymbols.size == 2 && voiceType.compareTo("uk") == 0) {
                text = elementaryData.translations[1]
            }
            binding.textTtsWordImage.visibility = View.VISIBLE
            binding.textTtsWordImage.text = TextStyler.renderPlain(text)
        } else {
            binding.textTtsWordImage.visibility = View.GONE
        }
    }

    /**
     * The meaning text is built from the examples list, not from the translations.
     */
    private fun updateMean(elementaryData: ItemDataElementary) {
        val translations = elementaryData.examples
        val result = ExampleFormatter.formatMeaning(translations)
        binding.textMeanWordImage.text = TextStyler.styleText(result, true)
    }

    /**
     * Nothing is loaded when ScreenNavigator reports no current activity. A value that does not
     * already contain the image path is treated as a bare name and gets the full base address
     * prepended.
     */
    fun loadImage(imageUrl: String) {
        val activity = ScreenNavigator.getCurrentActivity()
        activity?.let {
            var imgUrl = imageUrl
            if (!imageUrl.contains("media.example/img")) {
                imgUrl = "https://media.example/img/$imageUrl"
            }
            Glide.with(it).load(imgUrl).into(binding.imageBeginnerImage)
        }
    }

    /**
     * Draws every part for a new item. The data is cast to ItemDataElementary without a check, so
     * any other data type throws ClassCastException. mIsOpenDetail is reset from DataManager on
     * each call, so the panel state follows the stored flag for each new item.
     */
    override fun updateContent(item: Item3?) {
        mItem = item
        mIsOpenDetail = DataManager.isAlwaysEnabled()
        mItem?.let {
            val data = it.itemData
            val elementaryData = data as ItemDataElementary

            updateMoreButton()
            updateBeginnerGuide()
            updateVoice2(elementaryData)
            updateMainContent()
            updatePronunce(elementaryData)
            updateMean(elementaryData)

            updateDetail()

            // WordImage онд автоматаар TTS унших
            if (UserSettings.isAutoTtsActive()) {
                ContentLoader.getInstance().speak(arrayOf(it.displayText))
            }
            val scrollView = binding.layoutMainWordImage
            // Posting delays the scroll to the top until after the new text has been laid out, and
            // the _binding check covers a view destroyed before the posted action runs.
            scrollView.post({ if (null != _binding) binding.scrollView.fullScroll(View.FOCUS_UP) })
        }
    }

    /**
     * Returns early when popups are suppressed, when the level flag is set, or when isChoiceWeb is
     * false.
     */
    fun showTTSHelpDialog() {
        if (ScreenNavigator.getConfig().suppressPopups) {
            return
        }

        var canShowDialog: Boolean =
            (!DataManager.isLevelFlagSet() && UserSettings.isChoiceWeb())

        if (!canShowDialog) {
            return
        }

        // Only while shown fewer than 3 times and the interval since the last time has passed
        val showCount = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
        var isCoolflag: Boolean = false
        if (showCount < 3) {
            val lastCloseTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
            // With nothing stored, the last time defaults to 0, so the difference equals the
            // current epoch time and the first showing passes the interval check.
            isCoolflag = System.currentTimeMillis() - lastCloseTime > LearnStatisticsActivity.getPopupInterval()
        }

        if (isCoolflag) {
            // The callback opens settings through the main activity's action bar when either
            // learning fragment is attached; both branches make the same call.
            TtsNoticeDialog {

                // Casting the root context to MainActivity throws when the view lives in another
                // activity. The catch only prints the trace, so the dialog action then does
                // nothing.
                try {
                    if ((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.performSettingClick()
                    } else if ((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.performSettingClick()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }.show()
        }
    }

    /**
     * Redraws the main text with the voice variant of the example and speaks the item's display
     * text. Unlike updateMainContent, this path has no empty-string fallback for a null summary.
     */
    fun onClickVoiceButton(item: Item3) {
        val mainText = item.itemData.summaryOrContent
        val changedExample = ExampleFormatter.getChangedExampleForVoice(item, true)

        val editedText = changedExample ?: mainText
        binding.textMainWordImage.text = TextStyler.styleText(editedText, true)

        ContentLoader.getInstance().speak(
            arrayOf(item.displayText)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearnWordImageBinding.inflate(inflater, parent, false)
        // Android 13 and later use the typed getParcelable overload and earlier versions use the
        // untyped one; either way mItem stays null when there are no arguments.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "item", Item3::class.java
            )
        } else {
            arguments?.getParcelable("item")
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Listeners, colors and sizes are set before the first draw, so the first draw already uses
     * the user's settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        applyTheme()
        applyTheme()
        setTextSize()
        makeVoice2TextSizeBigger()
        mItem?.let { updateContent(it) }
    }


    /**
     * Sizes come from user settings and are passed to TextView.textSize, which takes scaled
     * pixels.
     */
    private fun setTextSize() {
        val mainTextView = binding.textMainWordImage.apply {
            textSize = UserSettings.vocbWord.toFloat()
        }
        binding.textTtsWordImage.textSize = UserSettings.vocbPronunce.toFloat()
        binding.textMeanWordImage.textSize = UserSettings.vocbDefine.toFloat()

    }

    /**
     * All handlers are throttled. Open and close toggle the detail panel, tapping the main layout
     * replays the voice, and the report button calls reportError.
     */
    fun initListener() {
        ViewExtensions.onThrottleClick(binding.layoutBeginnerImageOpen) { showDetail(true) }
        ViewExtensions.onThrottleClick(binding.layoutBeginnerImageClose) { showDetail(false) }
        ViewExtensions.onThrottleClick(binding.layoutMainWordImage) {
            mItem?.let { onClickVoiceButton(it) }
        }

        ViewExtensions.onThrottleClick(binding.buttonReportErrorWordImage.root) { reportError() }
    }

    fun applyTheme() {
        binding.textMainWordImage.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.iconTtsWordImage.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textTtsWordImage.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textVoice2SymbolImge.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textMeanWordImage.setTextColor(ThemeUtil.getLightTextColorStates())

        binding.buttonReportErrorWordImage.root.setTextColor(ThemeUtil.getReportTextColor())
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWordImage.root, "font/Quicksand-Bold.ttf")

        TextUtil.applyFontFromAsset(binding.textBeginnerImageOpen, "font/Quicksand-Bold.ttf")
        ThemeUtil.applyLinearBubbleStyle(
            binding.bubbleBeginnerGuide,
            binding.imageTriangleBeginnerGuide,
            binding.textBeginnerGuide1,
            binding.textBeginnerGuide2
        )
    }

    /**
     * When either big-symbol option is on, the symbol gets 20sp, a medium sans-serif font and the
     * guide color. This runs after applyTheme, so it replaces the color set there.
     */
    private fun makeVoice2TextSizeBigger() {
        if (ConsentManager.isBigSymbolPrimary() || ConsentManager.isBigSymbolSecondary()) {
            binding.textVoice2SymbolImge.textSize = 20F
            TextUtil.applyFont(binding.textVoice2SymbolImge, "sans-serif-medium")
            binding.textVoice2SymbolImge.setTextColor(
                AppContext.getContext().resources.getColor(
                    R.color.guide_option
                )
            )
        }
    }

    /**
     * Whether the detail panel is open. The default is true, but updateContent replaces it from
     * DataManager before any drawing.
     */
    var mIsOpenDetail = true

    /**
     * The guide appears only for elementary data with a non-empty image source, while the panel is
     * closed and BeginnerGuideState allows it; every other case hides it.
     */
    fun updateBeginnerGuide() {
        val data = mItem?.itemData

        if (data is ItemDataElementary) {
            if (!data.source.isNullOrEmpty()) {
                if (mIsOpenDetail) {
                    binding.layoutBeginnnerGuide.visibility = View.GONE
                    return
                }

                binding.layoutBeginnnerGuide.visibility =
                    if (BeginnerGuideState.shouldShow()) View.VISIBLE else View.GONE

            } else {
                binding.layoutBeginnnerGuide.visibility = View.GONE
            }
        } else {
            binding.layoutBeginnnerGuide.visibility = View.GONE
        }
    }

    /**
     * With the panel open and elementary data, shows the panel and loads data.source.
     * IllegalStateException and IllegalArgumentException are logged rather than propagated.
     */
    fun updateDetail() {
        try {
            if (mIsOpenDetail) {
                when (val data = mItem?.itemData) {
                    is ItemDataElementary -> {
                        binding.layoutDetailWordImage.visibility = View.VISIBLE
                        loadImage(data.source)
                    }

                    else -> {
                        binding.layoutDetailWordImage.visibility = View.GONE
                    }
                }
            } else {
                binding.layoutDetailWordImage.visibility = View.GONE
            }
        } catch (e: IllegalStateException) {
            CLog.e(e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            CLog.e(e.localizedMessage)
        }
    }

    /**
     * Called by the open and close buttons. Besides switching the panel, it stores the enabled
     * flag through DataManager on a second coroutine.
     */
    fun showDetail(isVisible: Boolean) {
        // The state changes off the main thread; the views are refreshed on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            mIsOpenDetail = isVisible

            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
                updateBeginnerGuide()
            }
        }

        // This coroutine is not tied to the lifecycle, so its Main block can run after onDestroy
        // has cleared _binding; it checks _binding before binding is touched.
        CoroutineScope(Dispatchers.IO).launch {
            DataManager.setEnabledFlag(true)
            withContext(Dispatchers.Main) {
                if (null != _binding) {
                    updateMoreButton()
                    updateDetail()
                }
            }
        }
    }

    /**
     * The open button shows while the panel is closed and the close button while it is open. Both
     * are then hidden unless the item is elementary with a non-empty image source, so items
     * without an image show neither button.
     */
    fun updateMoreButton() {
        if (mIsOpenDetail) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.VISIBLE
        } else {
            binding.layoutBeginnerImageOpen.visibility = View.VISIBLE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }

        val data = mItem?.itemData
        if (data is ItemDataElementary) {
            if (!data.source.isNullOrEmpty()) {
                return
            }
        }

        binding.layoutBeginnerImageOpen.visibility = View.GONE
        binding.layoutBeginnerImageClose.visibility = View.GONE
    }


    companion object {
        /**
         * A fragment factory method that returns a new instance of this fragment
         * using the provided parameters.
         */
        fun newInstance(item: Item3): WordImageFragment {
            // The item is stored under "item", the same key onCreateView reads back.
            return WordImageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", item)
                }
            }
        }
    }
}
