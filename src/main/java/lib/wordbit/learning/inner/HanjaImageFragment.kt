/*
 * Shows one Hanja word card inside a learning screen. The fragment gets an Item3 from its
 * arguments, inflates a view binding, and then sets up click handlers, theme colours and user text
 * sizes before calling updateContent. updateContent resets the scroll position and shows or hides
 * a Glide-loaded background image depending on the item's file path. It then fills the word,
 * pronunciation, grammar, meaning and detail sections, and can start text-to-speech. updateDetail
 * drives the examples area, whose mode comes from stored preferences, and all view access goes
 * through _binding, which is set in onCreateView and cleared in onDestroy.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.wordbit.WordInfoBox
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExamplesBinder
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnHanjaImageBinding

class HanjaImageFragment : BaseInnerFragment() {

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroy, so
     * posted callbacks test it for null instead of reading binding.
     */
    var _binding: FragmentLearnHanjaImageBinding? = null
    /**
     * Non-null accessor that throws while _binding is null, so it may only be read between
     * onCreateView and onDestroy.
     */
    val binding: FragmentLearnHanjaImageBinding
        get() = _binding!!

    companion object {
        /**
         * Stores the item under the "item" key, which onCreateView reads back. A null item is
         * stored as well, leaving mItem null so that onViewCreated skips updateContent.
         */
        fun newInstance(item: Item3?): HanjaImageFragment {
            val args = Bundle()
            args.putParcelable("item", item)
            val fragment = HanjaImageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the laid-out bottom edge of the main word text relative to its parent, so the result
     * is zero before the first layout pass.
     */
    override fun getMainBottom(): Int {
        return binding.textMainWord.bottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnHanjaImageBinding.inflate(inflater, container, false)
        // Get arguments from the bundle
        mItem = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable("item") as Item3?
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Height of the main word block minus the pronunciation row. For example, top 0, bottom 300
     * and a 60-pixel TTS row give 240.
     */
    val mainContentHeight: Int
        get() = binding.layoutMainWord.bottom - binding.layoutMainWord.top - binding.layoutTtsWord.height
    /**
     * Each read wraps the container in a new WordInfoBox, so nothing is kept between accesses.
     */
    val mWordInfobox: WordInfoBox
        get() = WordInfoBox(binding.containerWordInfobox)

    /**
     * Like mWordInfobox, each read builds a new ExamplesBinder over the examples field.
     */
    val mWordExamples: ExamplesBinder
        get() = ExamplesBinder(binding.fieldExamples)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, theme and text sizes are set up before content is bound, so that
        // updateContent only fills in data.
        initListener()
        applyTheme()
        setTextSize()

        mItem?.let {
            updateContent(it)
        }
    }

    private fun setTextSize() {
        // Sizes come from the user's settings, converted to float. The single-argument setTextSize
        // treats them as scaled pixels.
        binding.textMainWord.setTextSize(UserSettings.vocbWord.toFloat())
        binding.textTtsWord.setTextSize(UserSettings.vocbPronunce.toFloat())
        binding.textMeanWord.setTextSize(UserSettings.vocbDefine.toFloat())
    }

    fun initListener() {
        with(ViewExtensions) {
            binding.buttonMoreWord.onThrottleClick { showDetail() }
            binding.layoutMainWord.onThrottleClick { mItem?.let { onClickVoiceButton(it) } }
            // Tapping the game panel hides it, shows the examples field, logs the start and posts
            // a GameStartEvent. The event carries false when the view's context is not a
            // MainActivity.
            binding.layoutExampleGame.onThrottleClick {
                it.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")
                if (it.context is MainActivity) {
                    EventBus.getDefault().post(GameStartEvent())
                } else {
                    EventBus.getDefault().post(GameStartEvent(false))
                }
            }
            binding.buttonReportErrorWord.root.onThrottleClick { reportError() }
        }
    }

    fun applyTheme() {
        // Colours come from ThemeUtil. The example-area colours and drawables switch between dark
        // and light variants on isDarkTheme.
        TextUtil.applyFontFromAsset(binding.textMoreWord, "font/Quicksand-Bold.ttf")
        binding.textMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textVoice2SymbolWord.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())
        binding.buttonReportErrorWord.root.setTextColor(ThemeUtil.getReportErrorTextColor())
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf")
        binding.btnSwitchExampleType.background =
            if (ThemeUtil.isDarkTheme) ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context,
                R.drawable.bg_example_type_dark
            ) else ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context,
                R.drawable.bg_example_type_light
            )
        binding.textExampleType.setTextColor(if (ThemeUtil.isDarkTheme) Color.parseColor("#cdcdcd") else Color.parseColor("#7c7c7c"))
        binding.layoutExampleGame.setBackgroundResource(if (ThemeUtil.isDarkTheme) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light)
        // In design system V2 the switch icon is hidden rather than themed.
        if (ScreenNavigator.getConstants().isDesignSystemV2) {
            binding.imgSwitchExample.visibility = View.GONE
        } else {
            binding.imgSwitchExample.setImageResource(if (ThemeUtil.isDarkTheme) R.drawable.ic_example_switch_dark else R.drawable.ic_example_switch_light)
        }
        binding.textExampleStart.setTextColor(if (ThemeUtil.isDarkTheme) Color.parseColor("#ffffff") else Color.parseColor("#4a4a4a"))
        binding.imgExampleStart.setImageResource(if (ThemeUtil.isDarkTheme) R.drawable.ic_rocket_dark else R.drawable.ic_rocket)
        // A global AppContext flag can hide the separator line; otherwise it gets a
        // theme-dependent colour.
        if (AppContext.getInstance().hideExampleSwitchLine) {
            binding.lineSwitchExample.visibility = View.GONE
        } else {
            binding.lineSwitchExample.setBackgroundColor(if (ThemeUtil.isDarkTheme) Color.parseColor("#7e7e7e") else Color.parseColor("#b0b0b0"))
        }
    }

    fun showDetail() {
        // Sets the enabled flag on the IO dispatcher, then passes HanjaShowDetailCoroutine as the
        // withContext block, so it runs on the main thread after the flag is set. The job belongs
        // to lifecycleScope and is cancelled when the lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            DataManager.setEnabledFlag(true)
            withContext(Dispatchers.Main, HanjaShowDetailCoroutine(this@HanjaImageFragment))
        }
    }

    fun onClickVoiceButton(item: Item3) {
        // Re-renders the main word with the voice variant of the formatter and falls back to
        // summaryOrContent when that returns null.
        val backupText = item.itemData.summaryOrContent
        var processedText = ExampleFormatter.getMainTextOnVoice(item, true)
        if (processedText == null) {
            processedText = backupText
        }
        binding.textMainWord.setText(TextStyler.styleText(processedText, true))

        // In V2, items whose status is 1 or 3 get no playback. Outside V2 the display text is
        // always played.
        if (ScreenNavigator.getConstants().isDesignSystemV2) {
            if (item.itemData.status == 3 || item.itemData.status == 1) {
                // do nothing
            } else {
                ContentLoader.getInstance().play(arrayOf(item.getDisplayText()))
            }
        } else {
            ContentLoader.getInstance().play(arrayOf(item.getDisplayText()))
        }
    }

    override fun updateContent(item: Item3?) {
        mItem = item
        // The scroll-to-top is posted so that it runs after layout. It checks _binding because the
        // fragment may be destroyed before the post runs.
        binding.root.post {
            if (_binding != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }
        if (AppContext.getInstance().isHanjaSettingHidden) {
            binding.hanjaSetting2.visibility = View.GONE
        }
        // Exceptions from the visibility changes or the image load go to Crashlytics instead of
        // crashing, and the text sections below still run.
        try {
            binding.hanjaTopLayout.visibility = View.VISIBLE
            binding.layoutMainWord.visibility = View.VISIBLE
            binding.layoutGrammerWord.visibility = View.VISIBLE
            binding.textMeanWord.visibility = View.VISIBLE
            // The safe-call chain makes this true when item, itemData or filePath is null or the
            // path is empty, so a missing item shows the placeholder area.
            if (item?.itemData?.filePath.isNullOrEmpty()) {
                //경로가 없는 경우
                binding.dummyArea1.visibility = View.VISIBLE
                binding.hanjaBackground2.visibility = View.GONE
            } else {
                binding.dummyArea1.visibility = View.GONE
                binding.hanjaBackground2.visibility = View.VISIBLE
                item?.itemData?.filePath?.let {
                    loadImage(binding.hanjaBackground2, it)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        mItem?.let {
            // Precondition: the item's data must be an ItemDataWord. Any other type throws
            // ClassCastException here, outside the try block.
            val wordItem = it.itemData as ItemDataWord

            updateVoice2(wordItem)
            // updateMainContent and updateDetail read mItem, which was assigned at the top of this
            // method.
            updateMainContent()
            updatePronunce(wordItem)
            updateGrammar(wordItem)
            updateMean(wordItem)
            updateDetail()

            // With auto TTS enabled, every content update plays the display text.
            if (UserSettings.isAutoTtsActive()) {
                ContentLoader.getInstance().play(arrayOf(it.getDisplayText()))
            }
        }
    }

    /**
     * An empty meanings list makes the grammar row INVISIBLE, so it keeps its space in the layout,
     * unlike GONE.
     */
    private fun updateGrammar(item: ItemDataWord) {
        val meanings = item.meanings
        if (meanings.size > 0) {
            binding.layoutGrammerWord.setVisibility(View.VISIBLE)
            binding.textGrammerWord.setText(ExampleFormatter.formatGrammar(meanings))
        } else {
            binding.layoutGrammerWord.setVisibility(View.INVISIBLE)
        }
    }

    private fun updateMainContent() {
        val backupText = mItem?.itemData?.summaryOrContent ?: ""
        // mItem!! relies on the caller, which is only the mItem?.let block in updateContent. An
        // empty string is the fallback when both the formatter result and the summary are null.
        var processedText = ExampleFormatter.getMainText(mItem!!)
        if (processedText == null) {
            processedText = backupText
        }
        binding.textMainWord.setText(TextStyler.styleText(processedText, true))
    }

    private fun updateMean(item: ItemDataWord) {
        // The meaning text is built from the word's examples list, not from its meanings.
        val meanText = ExampleFormatter.formatMeaning(item.examples)
        binding.textMeanWord.setText(meanText)
    }

    private fun updatePronunce(item: ItemDataWord) {
        val pronuncText: String
        val translations = item.translations
        // The first translation is shown by default. For example, ["a","b"] with voice "uk" shows
        // "b"; with any other voice, or with three entries, it shows "a".
        if (translations.size > 0) {
            pronuncText = item.translations[0]
            val voice = UserSettings.voiceType
            val shownText = if (translations.size == 2 && voice.compareTo("uk") == 0) {
                item.translations[1]
            } else {
                pronuncText
            }

            binding.textTtsWord.visibility = View.VISIBLE
            binding.textTtsWord.text = TextStyler.renderPlain(shownText)
            // V2 forces the TTS text to the maximum size from the constants and hides the speaker
            // icon in both branches.
            if (ScreenNavigator.getConstants().isDesignSystemV2) {
                binding.textTtsWord.setTextSize(ScreenNavigator.getConstants().maxTTSTextSize.toFloat())
                binding.iconTtsWord.visibility = View.GONE
            }
        } else {
            binding.textTtsWord.visibility = View.GONE
            if (ScreenNavigator.getConstants().isDesignSystemV2) {
                binding.iconTtsWord.visibility = View.GONE
            }
        }
    }

    /**
     * second pronounce
     */
    private fun updateVoice2(item: ItemDataWord) {
        val pronuncText = item.pronunciation
        // TextUtils.isEmpty treats null as empty, so a missing pronunciation hides the symbol row.
        if (!TextUtils.isEmpty(pronuncText)) {
            binding.textVoice2SymbolWord.visibility = View.VISIBLE
            binding.textVoice2SymbolWord.text = TextStyler.renderPlain(pronuncText)
        } else {
            binding.textVoice2SymbolWord.visibility = View.GONE
        }
    }

    /**
     * Special categories hide the more button. Otherwise the button is shown in its selected state
     * and its text label is hidden.
     */
    fun updateMoreButton() {
        val category = mItem
        if (category?.isSpecialCategory == true) {
            binding.buttonMoreWord.visibility = View.GONE
        } else {
            binding.buttonMoreWord.visibility = View.VISIBLE
            binding.buttonMoreWord.isSelected = true
            binding.textMoreWord.visibility = View.GONE
        }
    }

    fun updateDetail() {
        // Special categories hide the whole detail section and skip the examples, the info box and
        // the guide animation.
        if (mItem?.isSpecialCategory == true) {
            binding.layoutDetailWord.visibility = View.GONE
            return
        } else {
            binding.layoutDetailWord.visibility = View.VISIBLE
        }
        updateExample()

        mItem?.let { mWordInfobox.bindItem(it) }

        // Each time the guide is shown, the stored counter goes up by one. Counts 0 through 4 show
        // it, so outside V2 it appears five times in total.
        if (ScreenNavigator.getConstants().isDesignSystemV2 || Prefs.getInt(
                "example_new_guide_count",
                0
            ) >= 5
        ) {
            binding.textEmojiGuide.visibility = View.GONE
        } else {
            Prefs.putInt(
                "example_new_guide_count",
                Prefs.getInt(
                    "example_new_guide_count",
                    0
                ) + 1
            )
            binding.textEmojiGuide.visibility = View.VISIBLE
            // Fades from 1 to 0 over 500 ms and then reverses, with 5 repeats, for six passes.
            // That is 3000 ms in all, ending fully opaque before the end listener hides the view.
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 500
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = 5
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The hide is posted and checks _binding, because the animation can end after
                    // the binding has been cleared.
                    binding.root.post {
                        if (_binding != null) {
                            binding.textEmojiGuide.visibility = View.GONE
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.textEmojiGuide.startAnimation(animation)
        }
    }

    fun updateExample() {
        //예문없는 경우 게임하기는 보이면 아니됨
        if (mItem?.itemData is ItemDataWord) {
            val item = mItem?.itemData as ItemDataWord
            // A word with no phrases hides the switch, the game panel and the examples, and
            // returns without binding examples.
            if (item.phrases.isEmpty()) {
                binding.fieldSwitchExample.visibility = View.GONE
                binding.layoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.GONE
                return
            }
        }
        // While example_finish is false, the stored mode picks the layout, defaulting to "origin".
        // When it is true, the flag is reset and the views keep their current state for this call
        // only. An unknown mode leaves the views unchanged.
        if (Prefs.getBoolean("example_finish", false).not()) {
            val type = Prefs.getString("key_example_mode", "origin")

            when (type) {
                "origin" -> {
                    binding.textExampleType.text =
                        binding.root.context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "game" -> {
                    binding.textExampleType.text =
                        binding.root.context.getString(R.string.example_game)
                    binding.layoutExampleGame.visibility = View.VISIBLE
                    binding.fieldExamples.root.visibility = View.GONE
                }

                "hide_mean" -> {
                    binding.textExampleType.text =
                        binding.root.context.getString(R.string.hide_meaning)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "hide_example" -> {
                    binding.textExampleType.text =
                        binding.root.context.getString(R.string.hide_example)
                    binding.layoutExampleGame.visibility = View.GONE
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                else -> {}
            }
        } else {
            Prefs.putBoolean("example_finish", false)
        }
        // Examples are bound in both branches, so the data stays current even when the mode is not
        // reapplied.
        mItem?.let { mWordExamples.bindItem(it) }
    }

    fun loadImage(imgView: ImageView, address: String) {
        var address = address
        if (imgView.context != null) {
            // Relative paths get the image host prefixed
            if (!address.startsWith("cdn.example/img/number/number001-number.jpg") && !address.startsWith("http://") && !address.startsWith("https://")) {
                address = "https://cdn.example/img/" + address
            }
            CLog.d("DEV_HANJA", "URL :: $address")
            try {
                // Glide is given the application context, so the request is not tied to this
                // fragment's lifecycle. GlideImageListener receives the final address and the
                // target view, and any thrown exception is only printed.
                Glide.with(AppContext.getInstance())
                    .load(address)
                    .fitCenter()
                    .listener(
                        GlideImageListener(
                            address, imgView
                        )
                    )
                    .into(imgView)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
