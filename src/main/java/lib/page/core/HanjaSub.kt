/*
 * Shows one Hanja learning card inside a learning fragment. It fills the card's views and adds a
 * writing-practice mode, settings and detail toggles, and tap-to-speak. bindFragment must run
 * first: it sets the lateinit views and registers with EventBus, and unregisterEventBus undoes
 * that registration. Most visibility is read fresh from Prefs flags by the update* methods.
 * bindItem, bindExtras and the EventBus handlers call these methods again, so they can run any
 * number of times. Write mode and loading a quiz lock mainScroll, and closeWriteMode or
 * resetLayout unlock it.
 */
package lib.page.core

import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.HanjaSettingEvent.Settings.Key
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ActionBarController
import lib.wordbit.HanjaItemHolder
import lib.wordbit.MainActivity
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.utils.LockableScrollView
import org.greenrobot.eventbus.ThreadMode

class HanjaSub : HanjaItemHolder() {
    /**
     * Set only by bindFragment; any method that reaches baseFragment before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseFragment: LearningFragment
    lateinit var mainScroll: LockableScrollView
    /**
     * Stays null when the fragment's activity is not a MainActivity, because the safe cast yields
     * null.
     */
    var actionBar: ActionBarController? = null
    lateinit var buttonUnknown: LinearLayout
    lateinit var buttonFavorite: ImageButton
    /**
     * Toggled by showDetail. It decides whether bindExtras shows the detail section and which
     * state updateMoreWordButton draws.
     */
    var detailVisible: Boolean = true
    lateinit var buttonLearn: LinearLayout
    private fun openHanjaSetting(view: View) {
        // Needs at least one example, and itemData must be an ItemDataWord, or this throws. The
        // two stats come from getStatValue, which gives -1 for each one it cannot read.
        val example = item.itemData.examples[0]
        val pronunciation = item.itemData.pronunciation
        val partOfSpeech = (item.itemData as ItemDataWord).meanings
        val partOfSpeechText = ExampleFormatter.list2Text(partOfSpeech)
        val pronunce = item.itemData.translations
        val pronunceText = ExampleFormatter.list2Text(pronunce)
        val settingFragment = HanjaSetting.newInstance(example, pronunciation, partOfSpeechText, pronunceText, getStatValue(0), getStatValue(1))
        // commitAllowingStateLoss lets the dialog fragment be added even after the activity saved
        // its state, at the cost of that transaction not being restored.
        baseFragment.requireActivity().supportFragmentManager.beginTransaction().add(settingFragment, "HANJA_SETTING").commitAllowingStateLoss()
    }

    private fun openHanjaSetting2(view: View) {
        // Builds and shows exactly the same HanjaSetting fragment as openHanjaSetting, for the
        // second settings button.
        val example = item.itemData.examples[0]
        val pronunciation = item.itemData.pronunciation
        val partOfSpeech = (item.itemData as ItemDataWord).meanings
        val partOfSpeechText = ExampleFormatter.list2Text(partOfSpeech)
        val pronunce = item.itemData.translations
        val pronunceText = ExampleFormatter.list2Text(pronunce)
        val settingFragment = HanjaSetting.newInstance(example, pronunciation, partOfSpeechText, pronunceText, getStatValue(0), getStatValue(1))
        baseFragment.requireActivity().supportFragmentManager.beginTransaction().add(settingFragment, "HANJA_SETTING").commitAllowingStateLoss()
    }

    private fun closeWriteMode(view: View) {
        // Reverses every change enterWriteMode made, re-enabling scrolling and restoring the main
        // card and info box.
        mainScroll.scrollingEnabled = true
        binding.hanja1MainLayout.visibility = View.VISIBLE
        binding.hanja1MainDivider1.visibility = View.VISIBLE
        binding.hanja1WriteLayout.visibility = View.GONE
        binding.containerHanjaInfobox.visibility = View.VISIBLE
    }

    private fun startWriteAnimation(view: View) {
        // Swaps the play button for the stop button, so only one of them is visible while the
        // stroke animation plays.
        binding.hanja1StopAnimation.visibility = View.VISIBLE
        binding.hanja1WriteAnimation.visibility = View.GONE
        val content = item.content
        val color = ThemeUtil.getMainContentNormalColorString()
        // A null theme color is passed on as an empty string.
        loadAnimationRedical(content, 300, color ?: "", binding.hanja1WriteField)
    }

    private fun stopWriteAnimation(view: View) {
        // Reapplying the stored grid mode reloads the writing field, which replaces the running
        // animation.
        val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
        applyQuizMode(mode)
        binding.hanja1StopAnimation.visibility = View.GONE
        binding.hanja1WriteAnimation.visibility = View.VISIBLE
    }

    fun refreshActionBar() {
        try {
            (baseFragment.activity as MainActivity).mActionBar.performSettingClick()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun refreshContainer() {
        // Called through post from bindItem, so it runs after the new content has been laid out.
        baseFragment.mContainer.updateContainerVisibility()
    }

    // Temporarily clears the hide flag so the section is shown, then stores the flag again.
    private fun toggleHanjaPref(view: View) {
        Prefs.putBoolean(HanjaSetting.HIDE_HANJA, false)
        updateHanjaVisibility()
        Prefs.putBoolean(HanjaSetting.HIDE_HANJA, true)
    }

    private fun toggleStrokePref(view: View) {
        // Same pattern as toggleHanjaPref. The stored flag ends up true, so the stroke count shows
        // only until updateStrokeVisibility runs again.
        Prefs.putBoolean(HanjaSetting.HIDE_STROKE_HANJA, false)
        updateStrokeVisibility()
        Prefs.putBoolean(HanjaSetting.HIDE_STROKE_HANJA, true)
    }

    private fun toggleMeanPref(view: View) {
        // Shows the meaning text once, then leaves HIDE_MEAN_HANJA set to true.
        Prefs.putBoolean(HanjaSetting.HIDE_MEAN_HANJA, false)
        updateMeanVisibility()
        Prefs.putBoolean(HanjaSetting.HIDE_MEAN_HANJA, true)
    }

    private fun toggleInfoPref(view: View) {
        // With the flag briefly false, updateInfoVisibility rebinds the info box and hides its
        // show button.
        Prefs.putBoolean(HanjaSetting.HIDE_INFO_HANJA, false)
        updateInfoVisibility()
        Prefs.putBoolean(HanjaSetting.HIDE_INFO_HANJA, true)
    }

    private fun enterWriteMode(view: View) {
        // Scrolls to one end and then disables scrolling, so writing gestures on the field do not
        // move the page.
        mainScroll.fullScroll(33)
        mainScroll.scrollingEnabled = false
        binding.hanja1MainLayout.visibility = View.GONE
        binding.hanja1WriteLayout.visibility = View.VISIBLE
        binding.hanja1MainDivider1.visibility = View.GONE
        binding.containerHanjaInfobox.visibility = View.GONE
        // The field is loaded in the last grid mode the user chose, which defaults to 0.
        val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
        applyQuizMode(mode)
        EventBus.getDefault().post(ClickEvent("category_clicked"))
        EventLogger.sendEventLog("click_hanja_write")
    }

    override fun bindItem(item: Item3) {
        CLog.v("JDI_0808", "updateContent : $this")
        val startTime = System.currentTimeMillis()
        // The base binding runs first, so every step after it works on the new item's views.
        super.bindItem(item)
        onHanjaFontSettingEvent(HanjaFontSettingEvent())
        binding.hanja1LayoutMainWord.post { refreshContainer() }
        // HIDE_GRID_HANJA defaults to true, so the writing grid starts hidden. updateGridBg below
        // may then switch it to INVISIBLE or VISIBLE.
        if (Prefs.getBoolean(HanjaSetting.HIDE_GRID_HANJA, true)) {
            binding.hanja1WriteBgGrid.visibility = View.GONE
        } else {
            binding.hanja1WriteBgGrid.visibility = View.VISIBLE
        }
        // When Hanja is disabled no listeners are set here. Views that were recycled keep whatever
        // listeners they already had.
        if (AppContext.getInstance().isHanjaEnabled) {
            binding.hanja1MainWriteBtn.setOnClickListener { enterWriteMode(it) }
            binding.hanja1Setting.setOnClickListener { openHanjaSetting(it) }
            binding.hanja1Setting2.setOnClickListener { openHanjaSetting2(it) }
            binding.hanja1WriteCloseBtn.setOnClickListener { closeWriteMode(it) }
            binding.hanja1WriteAnimation.setOnClickListener { startWriteAnimation(it) }
            binding.hanja1StopAnimation.setOnClickListener { stopWriteAnimation(it) }
            binding.hanja1ShowBtn.setOnClickListener { toggleHanjaPref(it) }
            binding.hanja1StrokeShowBtn.setOnClickListener { toggleStrokePref(it) }
            binding.hanja1MeanShowBtn.setOnClickListener { toggleMeanPref(it) }
            binding.hanja1InfoShowBtn.setOnClickListener { toggleInfoPref(it) }
        }
        updateHanjaVisibility()
        updateImageBg()
        updateGridBg()
        updateLearnedButtons()
        updateMeanVisibility()
        updateStrokeVisibility()
        CLog.d("JHCHOI_LOADING", "LOADED_TIME :: ${System.currentTimeMillis() - startTime}")
    }

    override fun bindExtras() {
        val startTime = System.currentTimeMillis()
        // Target-type items never show details and return early, so they also skip the emoji guide
        // below.
        if (isTargetType()) {
            binding.hanja1LayoutDetailWord.visibility = View.GONE
            return
        } else if (detailVisible) {
            binding.hanja1LayoutDetailWord.visibility = View.VISIBLE
            setupExamples()
            CLog.d("JHCHOI_LOADING", "LOADED_TIME2 :: ${System.currentTimeMillis() - startTime}")
            bindInfobox()
        } else {
            binding.hanja1LayoutDetailWord.visibility = View.GONE
        }
        CLog.d("JHCHOI_LOADING", "LOADED_TIME3 :: ${System.currentTimeMillis() - startTime}")
        // The guide is counted on every call that reaches this point. It appears while the count
        // is 0 to 9, so at most ten times in total.
        if (Prefs.getInt("example_new_guide_count", 0) < 10 && ScreenNavigator.getConfig().showEmojiGuide) {
            Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
            binding.hanja1TextEmojiGuide.visibility = View.VISIBLE
            // Fades from opaque to clear. REVERSE with repeatCount 5 gives six 500 ms passes,
            // about 3 s of blinking, which ends opaque.
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.duration = 500L
            alphaAnimation.repeatMode = Animation.REVERSE
            alphaAnimation.repeatCount = 5
            binding.hanja1TextEmojiGuide.startAnimation(alphaAnimation)
        } else {
            binding.hanja1TextEmojiGuide.visibility = View.GONE
        }
    }

    fun updateMoreWordButton() {
        // When detailVisible is true the button is selected and its caption is hidden. When false,
        // the caption is shown so the user can expand.
        if (isTargetType()) {
            binding.hanja1ButtonMoreWord.visibility = View.GONE
        } else if (detailVisible) {
            binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
            binding.hanja1ButtonMoreWord.isSelected = true
            binding.hanja1TextMoreWord.visibility = View.GONE
        } else {
            binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
            binding.hanja1ButtonMoreWord.isSelected = false
            binding.hanja1TextMoreWord.visibility = View.VISIBLE
        }
    }

    override fun bindInfobox() {
        // A hidden info box is emptied with removeAllViews instead of being hidden, and the show
        // button is offered in its place.
        if (!Prefs.getBoolean(HanjaSetting.HIDE_INFO_HANJA, false)) {
            binding.hanja1InfoShowBtn.visibility = View.GONE
            super.bindInfobox()
        } else {
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
            wordInfobox.root.removeAllViews()
        }
    }

    override fun applyColors() {
        super.applyColors()
        // Runs after the base colors, so this font is the last one set on the more-word caption.
        TextUtil.applyFontFromAsset(binding.hanja1TextMoreWord, "font/Quicksand-Bold.ttf")
    }

    /**
     * Reads the stat at index from the first tag's itemIds. For example, itemIds [12, 5] gives 12
     * for index 0 and 5 for index 1. No tags, too few ids, or a non-number all give -1.
     */
    private fun getStatValue(index: Int): Int {
        return try {
            val infoboxDataList = item.itemData.tags[0]
            val statList = infoboxDataList.itemIds
            (statList[index] as Number).toInt()
        } catch (exception: Exception) {
            -1
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        with(ViewExtensions) {
            binding.hanja1ButtonMoreWord.onThrottleClick { showDetail() }
            binding.hanja1WriteShowBtn.onThrottleClick {
                // Cycles the grid mode 0, 1, 0. Any stored value of 1 or more becomes 0, so 1 goes
                // to 0 and 5 also goes to 0.
                var mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                mode += 1
                if (mode > 1) mode = 0
                // The new mode is applied to the field before it is saved.
                applyQuizMode(mode)
                Prefs.putInt("QUIZ_GRID_MODE", mode)
            }
            binding.hanja1WriteClearBtn.onThrottleClick {
                // Clearing reloads the field in the current mode without changing it.
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0)
                CLog.d("JHCHOI_HANJA", "MODE :: $mode")
                applyQuizMode(mode)
            }
            binding.hanja1LayoutMainWord.onThrottleClick {
                // Speaking comes first, then the notice dialog is checked, so the tap still speaks
                // even when the dialog appears.
                speakWord()
                showTtsDialogIfNeeded()
            }
        }
    }

    fun showDetail() {
        // The flag flips at once on the calling thread, persists on IO, and the UI redraws on
        // Main. The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed first.
        detailVisible = !detailVisible
        baseFragment.lifecycleScope.launch(Dispatchers.IO) {
            DataManager.setEnabledFlag(detailVisible)
            withContext(Dispatchers.Main) {
                updateMoreWordButton()
                bindExtras()
            }
        }
    }

    fun updateGridBg() {
        // Unlike bindItem, a hidden grid here uses INVISIBLE, so its layout space is kept.
        val hideGrid = Prefs.getBoolean(HanjaSetting.HIDE_GRID_HANJA, true)
        if (binding.hanja1BgGrid != null) {
            if (!hideGrid) {
                binding.hanja1BgGrid.visibility = View.VISIBLE
                binding.hanja1WriteBgGrid.visibility = View.VISIBLE
            } else {
                binding.hanja1BgGrid.visibility = View.INVISIBLE
                binding.hanja1WriteBgGrid.visibility = View.INVISIBLE
            }
        }
    }

    fun updateHanjaVisibility() {
        // Whatever view holds is hidden or shown as a whole, and the show button always takes the
        // opposite state.
        val hideHanja = Prefs.getBoolean(HanjaSetting.HIDE_HANJA, false)
        // When view returns null nothing changes, including the show button.
        if (view != null) {
            if (!hideHanja) {
                view!!.visibility = View.VISIBLE
                binding.hanja1ShowBtn.visibility = View.GONE
            } else {
                view!!.visibility = View.GONE
                binding.hanja1ShowBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun loadQuiz(hanzi: String) {
        super.loadQuiz(hanzi)
        // Loading a quiz locks page scrolling; resetLayout is what turns it back on.
        mainScroll.scrollingEnabled = false
    }

    override fun loadQuizHidden(hanzi: String, strokeCount: Int, field: WebView) {
        super.loadQuizHidden(hanzi, strokeCount, field)
        mainScroll.scrollingEnabled = false
    }

    fun updateImageBg() {
        // When hidden, the background becomes INVISIBLE rather than GONE, so the card keeps its
        // size.
        val hideImage = Prefs.getBoolean(HanjaSetting.HIDE_IMG_HANJA, false)
        if (binding.hanja1Background != null) {
            if (!hideImage) {
                binding.hanja1Background.visibility = View.VISIBLE
            } else {
                binding.hanja1Background.visibility = View.INVISIBLE
            }
        }
    }

    fun updateInfoVisibility() {
        // Same rule as bindInfobox, but it can be called on its own when only the info setting
        // changes.
        if (!Prefs.getBoolean(HanjaSetting.HIDE_INFO_HANJA, false)) {
            bindInfobox()
            binding.hanja1InfoShowBtn.visibility = View.GONE
        } else {
            wordInfobox.root.removeAllViews()
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
        }
    }

    fun updateLearnedButtons() {
        val hideLearned = Prefs.getBoolean(HanjaSetting.HIDE_SELECT_HANJA, false)
        // Outside lock mode the three buttons are left exactly as they were. Inside it, they all
        // follow the single HIDE_SELECT_HANJA flag, and INVISIBLE keeps their space.
        if (ScreenNavigator.getConfig().isLockMode) {
            if (!hideLearned) {
                buttonUnknown.visibility = View.VISIBLE
            } else {
                buttonUnknown.visibility = View.INVISIBLE
            }
            if (!hideLearned) {
                buttonLearn.visibility = View.VISIBLE
            } else {
                buttonLearn.visibility = View.INVISIBLE
            }
            if (!hideLearned) {
                buttonFavorite.visibility = View.VISIBLE
            } else {
                buttonFavorite.visibility = View.INVISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaFontSettingEvent(event: HanjaFontSettingEvent) {
        CLog.v("JDI_0808", "InfoboxSizeEvent : $wordExamples")
        // Sizes come from HanjaLayoutSizes after applyScale. The meaning text gets a new
        // LayoutParams with width -1 (MATCH_PARENT) and a height converted from dp to px.
        val layoutSizes = HanjaLayoutSizes()
        layoutSizes.applyScale()
        binding.hanja1TextMeanHanja.setTextSize(TypedValue.COMPLEX_UNIT_DIP, layoutSizes.meanSize.toFloat())
        binding.hanja1TextMeanHanja.layoutParams = LinearLayout.LayoutParams(-1, ExampleFormatter.dpToPx(layoutSizes.meanHeight))
        binding.hanja1StrokeCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, layoutSizes.strokeSize.toFloat())
        binding.hanja1ExamInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, layoutSizes.examSize.toFloat())
        // The info box resizes its own text so it matches the new scale.
        wordInfobox.applyTextSize()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingEvent) {
        CLog.d("JHCHOI_HANJA", "SETTINGS EVENT :: ${event.key}")
        // Each key refreshes only its own section. Keys not listed are ignored.
        when (event.key) {
            Key.SHOW_HANJA -> updateHanjaVisibility()
            Key.SHOW_REDI -> updateStrokeVisibility()
            Key.SHOW_MEAN -> updateMeanVisibility()
            Key.SHOW_INFO -> updateInfoVisibility()
            Key.SHOW_IMG -> updateImageBg()
            Key.SHOW_LEARNED -> updateLearnedButtons()
            Key.SHOW_GRID -> updateGridBg()
            else -> {}
        }
    }

    fun updateMeanVisibility() {
        val hideMean = Prefs.getBoolean(HanjaSetting.HIDE_MEAN_HANJA, false)
        if (binding.hanja1TextMeanHanja != null) {
            if (!hideMean) {
                binding.hanja1TextMeanHanja.visibility = View.VISIBLE
                binding.hanja1MeanShowBtn.visibility = View.GONE
            } else {
                binding.hanja1TextMeanHanja.visibility = View.GONE
                binding.hanja1MeanShowBtn.visibility = View.VISIBLE
            }
        }
    }

    fun updateStrokeVisibility() {
        val hideStroke = Prefs.getBoolean(HanjaSetting.HIDE_STROKE_HANJA, false)
        if (binding.hanja1StrokeCount != null) {
            if (!hideStroke) {
                binding.hanja1StrokeCount.visibility = View.VISIBLE
                binding.hanja1ExamInfo.visibility = View.VISIBLE
                binding.hanja1StrokeShowBtn.visibility = View.GONE
            } else {
                binding.hanja1StrokeCount.visibility = View.GONE
                binding.hanja1ExamInfo.visibility = View.GONE
                binding.hanja1StrokeShowBtn.visibility = View.VISIBLE
            }
        }
    }

    // The dialog is offered fewer than three times, and only after the popup interval has passed.
    fun showTtsDialogIfNeeded() {
        // The dialog appears only if every check passes: not in lock mode, the level flag unset,
        // isChoiceWeb true, fewer than three recorded popups, and more time since the last one
        // than getPopupInterval. For example, with an interval of 60000 ms and the last popup
        // 100000 ms ago, intervalPassed becomes true.
        if (!ScreenNavigator.getConfig().isLockMode) {
            val isLevelFlagSet = DataManager.isLevelFlagSet()
            val shouldShowDialog = !isLevelFlagSet
            var intervalPassed = false
            if (UserSettings.isChoiceWeb()) {
                val popupCount = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
                if (popupCount < 3) {
                    val lastShown = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
                    val currentTime = System.currentTimeMillis()
                    val elapsed = currentTime - lastShown
                    val cooldownPeriod = LearnStatisticsActivity.getPopupInterval()
                    intervalPassed = elapsed > cooldownPeriod
                }
            }
            if (shouldShowDialog && intervalPassed) {
                // Closing the dialog refreshes the action bar through its settings click.
                TtsNoticeDialog { refreshActionBar() }.show()
            }
        }
    }

    override fun resetLayout() {
        // Undoes the scroll lock set by the loadQuiz overrides and enterWriteMode.
        mainScroll.scrollingEnabled = true
    }

    fun unregisterEventBus() {
        // Pairs with the register call in bindFragment. It must run before this holder is dropped,
        // or EventBus keeps it reachable.
        EventBus.getDefault().unregister(this)
    }

    override fun loadQuiz(hanzi: String, strokeCount: Int, field: WebView) {
        super.loadQuiz(hanzi, strokeCount, field)
        // Same as the other quiz loaders: the base call runs first, then scrolling is locked.
        mainScroll.scrollingEnabled = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingsChangedEvent) {
        updateHanjaVisibility()
        updateStrokeVisibility()
        updateMeanVisibility()
        updateInfoVisibility()
        updateImageBg()
        updateLearnedButtons()
        updateGridBg()
        EventBus.getDefault().post(HanjaFontSettingEvent())
    }

    fun bindFragment(fragment: LearningFragment) {
        baseFragment = fragment
        // The Hanja container binding has to be handed to initViews before anything here touches
        // binding.
        val hanjaContainerBinding = fragment.binding.containerLearningContent.layoutContent.containerHanja
        super.initViews(hanjaContainerBinding)
        mainScroll = fragment.binding.containerLearningContent.layoutContent.contentScroll
        val activity = fragment.activity
        val mainActivity = activity as? MainActivity
        actionBar = mainActivity?.mActionBar
        buttonUnknown = fragment.binding.containerLearningContent.fieldLearnlevelButtons.buttonUnknown
        buttonFavorite = fragment.binding.containerLearningContent.layoutContent.buttonFavorite
        buttonLearn = fragment.binding.containerLearningContent.fieldLearnlevelButtons.buttonLearned
        // Registering last means events can only arrive after every field above has been assigned.
        EventBus.getDefault().register(this)
    }
}
