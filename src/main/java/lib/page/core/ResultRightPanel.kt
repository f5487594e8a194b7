/*
 * Drives the right-hand result panel of a quiz page. It captures views from the result block's
 * binding and from the fragment's navigator and bubble bindings, wires the click and slide
 * listeners, and fills the panel with the current item's text, pronunciation, combo count and
 * detail sections. bindResultBlock must run before anything else, because every other method reads
 * the lateinit views and resultBlock it sets. showResultContent shows a compact fixed-height
 * result, and showResult(true) later expands it to full height with detail sections and themed
 * colours. Favourite updates and TTS loading run in the fragment's lifecycleScope, and the panel
 * passes itself to StorageManager3.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.popup.PopupHelper
import lib.wordbit.quiz.QuizSettings
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

class ResultRightPanel {

    /**
     * Set only by bindResultBlock; reading it earlier throws UninitializedPropertyAccessException,
     * as does reading any lateinit view below.
     */
    private lateinit var resultBlock: ResultBlock

    /**
     * The detail helpers are constructed at the end of bindResultBlock, after showResult(false).
     * That order works because the false branch of showResult never touches them.
     */
    lateinit var detailWordImage: WordImageSub
    lateinit var detailWordSub: WordSub
    lateinit var detailSentenceSub: QuizResultSentenceView
    lateinit var detailPatternSub: QuizResultPatternHolder
    lateinit var detailExamSub: ExamSub

    lateinit var containerRight: LinearLayout
    lateinit var layoutResultRight: LinearLayout

    //col1
    lateinit var iconDragHandleRight: ImageView
    lateinit var buttonSkipSimpleRight: LinearLayout
    lateinit var layoutSimpleInfoRight: RelativeLayout
    lateinit var guideCheckSkipSimpleRight: TextView
    lateinit var layoutMainContentRight2: LinearLayout
    lateinit var textMainContentRight: TextView
    lateinit var textMainMean3: TextView
    lateinit var textTts3: TextView
    lateinit var layoutTts3: LinearLayout
    lateinit var textComboRight: TextView
    lateinit var checkSkipSimpleRight: CheckBox

    //col2
    lateinit var layoutDetailContent3: ConstraintLayout
    lateinit var scrollDetail: ScrollView
    lateinit var buttonFavoriteRight: ImageButton
    lateinit var buttonReportErrorRight: Button
    lateinit var dividerOther: View

    //footer
    lateinit var navigatorRight: LinearLayout
    lateinit var buttonNext3: LinearLayout
    lateinit var textButtonNext3: TextView
    lateinit var iconNext3: ImageView

    lateinit var layoutSlider: SlideLayout
    lateinit var sliderThumb: FrameLayout
    lateinit var imgSliderThumb: ImageView
    lateinit var bgSliderThumb: ImageButton

    lateinit var bubbleTodayCount: ConstraintLayout
    lateinit var fieldMyMemo: ConstraintLayout

    /**
     * sliderPastThreshold2 is the flag onSlideFinish consults. sliderPastThreshold receives a copy
     * of it on every progress event.
     */
    private var sliderPastThreshold = false
    private var sliderPastThreshold2 = false
    /**
     * Holds the pending five-second fade of the skip guide. It is cancelled by a tap on the guide
     * and replaced on each startGuideTimer.
     */
    private var guideTimer: Timer? = null

    /**
     * Captures every view, attaches the listeners, collapses the panel with showResult(false) and
     * then creates the detail helpers. The footer and bubble views come from the fragment's
     * binding, not from containerRight. The slider views are looked up by id inside
     * navigatorRight, which must therefore contain them.
     */
    fun bindResultBlock(resultBlock: ResultBlock) {

        this.resultBlock = resultBlock
        val binding = resultBlock.binding.containerRight

        //col1
        containerRight = binding.root
        layoutResultRight = binding.layoutResultRight
        iconDragHandleRight = binding.iconDragHandleRight
        layoutSimpleInfoRight = binding.layoutSimpleInfoRight
        buttonSkipSimpleRight = binding.buttonSkipSimpleRight
        guideCheckSkipSimpleRight = binding.guideCheckSkipSimpleRight
        layoutMainContentRight2 = binding.layoutMainContentRight
        textMainContentRight = binding.textMainContentRight
        textMainMean3 = binding.textMainMean3
        textTts3 = binding.textTts3
        layoutTts3 = binding.layoutTts3
        textComboRight = binding.textComboRight
        checkSkipSimpleRight = binding.checkSkipSimpleRight

        //col2
        layoutDetailContent3 = binding.layoutDetailContent3
        scrollDetail = binding.scrollDetail
        buttonFavoriteRight = binding.buttonFavoriteRight
        buttonReportErrorRight = binding.buttonReportErrorRight.root as Button
        dividerOther = binding.dividerOther

        navigatorRight = resultBlock.mBaseFragment.binding.fieldQuiz.navigatorRight.root
        buttonNext3 = resultBlock.mBaseFragment.binding.fieldQuiz.navigatorRight.buttonNext3
        textButtonNext3 = resultBlock.mBaseFragment.binding.fieldQuiz.navigatorRight.textButtonNext3
        iconNext3 = resultBlock.mBaseFragment.binding.fieldQuiz.navigatorRight.iconNext3

        bubbleTodayCount = resultBlock.mBaseFragment.binding.bubbleTodayCount.containerBubbleToday
        fieldMyMemo = resultBlock.mBaseFragment.binding.bubbleTodayCount.fieldMyMemo

        layoutSlider = navigatorRight.findViewById(R.id.layout_slider)
        sliderThumb = navigatorRight.findViewById(R.id.slider_thumb)
        imgSliderThumb = navigatorRight.findViewById(R.id.img_slider_thumb)
        bgSliderThumb = navigatorRight.findViewById(R.id.bg_slider_thumb)

        setupListeners()
        showResult(false)

        detailWordImage = WordImageSub()
        detailWordSub = WordSub()
        detailSentenceSub = QuizResultSentenceView()
        detailPatternSub = QuizResultPatternHolder()
        detailExamSub = ExamSub()
    }

    /**
     * Shows the compact result. Its height comes from the two-line dimension, with bottom padding
     * for the ad gap, until showResult(true) swaps in MATCH_PARENT and zero padding. The result
     * flag is passed to updateCountSettings, where true increments the counters and false resets
     * the category index.
     */
    fun showResultContent(result: Boolean) {

        containerRight.visibility = View.VISIBLE
        navigatorRight.visibility = View.VISIBLE

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, AppContext.context.resources.getDimension(R.dimen.quiz_result_layout_height_2line).toInt()
        )

        layoutResultRight.setLayoutParams(layoutParams)
        layoutResultRight.setPadding(0, 0, 0, AppContext.context.resources.getDimension(R.dimen.ad_gap_quiz_with_controller).toInt())

        resultBlock.getProgress().updateProgress()

        bindResultText()
        updateCountSettings(result)

        // syncSkipCheckbox both copies the stored review flag into the checkbox and returns it.
        // When the flag is set, the controller moves straight to page 3.
        if(syncSkipCheckbox()) {
            resultBlock.getController().setPage(3)
        }

        // Auto TTS loads the item's display text, but never for EXAM items.
        if(UserSettings.isAutoTtsActive()) {
            if(resultBlock.getItem().getType() != Item3.ItemType.EXAM) {
                ContentLoader.instance().load(arrayOf(resultBlock.getItem().getDisplayText()))
            }
        }
    }

    fun hideResultContent() {
        containerRight.visibility = View.GONE
        navigatorRight.visibility = View.GONE
    }

    /**
     * Passing true expands the panel: it binds and resets the detail sections, starts the guide
     * timer, loads TTS and applies theme colours. Passing false shows the drag handle, hides the
     * details and restores the default background.
     */
    fun showResult(result: Boolean) {

        if (result) {

            iconDragHandleRight.visibility = View.INVISIBLE
            layoutDetailContent3.visibility = View.VISIBLE
            bindDetailSections()
            resetDetailViews()
            startGuideTimer()
            // Requires currentItem to be non-null, because the !! throws otherwise.
            loadItemTts(resultBlock.mBaseFragment.currentItem!!)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            layoutResultRight.setLayoutParams(layoutParams)
            layoutResultRight.setPadding(0, 0, 0, 0)

            applyResultTheme()

        } else {

            iconDragHandleRight.visibility = View.VISIBLE
            layoutDetailContent3.visibility = View.GONE
            // Scrolls the detail area back to the top, so the next expansion starts from its first
            // section.
            scrollDetail.fullScroll(View.FOCUS_UP)

            resetResultBackground()
        }
    }

    /**
     * Non-EXAM items render the formatted text, or the raw content when ExampleFormatter returns
     * null. EXAM items ignore that text and show one field of ItemDataExam chosen by count: count
     * 3 shows example, for instance. A count outside 1 to 5 leaves the previous text on screen.
     */
    fun bindResultText() {

        val item = resultBlock.getItem()

        var text = item.getContent()

        val formatted = ExampleFormatter.formatText(item)
        if (formatted != null) text = formatted

        if (item.getType() == Item3.ItemType.EXAM) {
            val itemData = item.itemData as ItemDataExam
            when (itemData.count) {
                1 -> textMainContentRight.text = itemData.reading
                2 -> textMainContentRight.text = itemData.meaning
                3 -> textMainContentRight.text = itemData.example
                4 -> textMainContentRight.text = itemData.translation
                5 -> textMainContentRight.text = itemData.note
            }
            textMainMean3.visibility = View.GONE
            layoutTts3.visibility = View.GONE
        } else {
            textMainContentRight.text = TextStyler.renderQuiz(text, true, true)
            layoutTts3.visibility = View.VISIBLE

            // Only the first example is shown; an empty list hides textMainMean3.
            if (item.getItemData().examples.size != 0) {
                // If reading or stripping the first example throws, the trace is printed and
                // textMainMean3 keeps its earlier text and visibility.
                try {
                    textMainMean3.text =
                        TextStyler.stripTags(item.getItemData().examples.get(0))
                    textMainMean3.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                textMainMean3.visibility = View.GONE
            }
        }

        // Runs last, so its EXAM branch can hide layoutTts3 again when translations exist.
        updateTtsText()
    }

    fun bindDetailSections() {
        detailWordImage.bind(resultBlock)
        detailWordSub.bind(resultBlock)
        detailSentenceSub.bind(resultBlock)
        detailPatternSub.bind(resultBlock)
        detailExamSub.bind(resultBlock)
    }

    fun resetDetailViews() {
        detailWordImage.reset()
        detailWordSub.reset()
        detailSentenceSub.updateSentenceVisibility()
        detailPatternSub.bindPattern()
        detailExamSub.reset()
    }

    /**
     * Reads currentItem on the IO dispatcher, then switches to Main to call
     * updateFavoriteCoroutine with this panel. A null item does nothing.
     */
    fun updateFavoriteItem() {
        resultBlock.mBaseFragment.lifecycleScope.launch(Dispatchers.IO) {
            val item = resultBlock.mBaseFragment.currentItem
            if (item != null) {
                withContext(Dispatchers.Main) {
                    StorageManager3.instance().updateFavoriteCoroutine(item, this@ResultRightPanel)
                }
            }
        }
    }

    /**
     * Flashes the button, sets its selected state to the new value and shows a top toast: saved
     * when it is a favourite, deleted otherwise.
     */
    fun updateBookmarkState(isFavorite: Boolean) {
        ExampleFormatter.flash(buttonFavoriteRight)
        setFavoriteSelected(isFavorite)

        if (isFavorite) {
            ToastUtil2.messageTop(R.string.bookmark_saved, 0)
        } else {
            ToastUtil2.messageTop(R.string.bookmark_delete, 0)
        }
    }

    fun syncSkipCheckbox(): Boolean {
        val checked = isSkipSimpleEnabled()
        checkSkipSimpleRight.isChecked = checked
        return checked
    }

    fun isSkipSimpleEnabled(): Boolean {
        return DataManager.isReviewFlagSet()
    }

    fun showMemoDialog() {
        val dialog = DetailDialog()
        dialog.item = resultBlock.getItem()
        dialog.show()
    }

    /**
     * Clears the text first, so an item with no translations shows nothing rather than the
     * previous item's text. For WORD items, the uk voice picks the second translation when there
     * is one: with ["a","b"] it shows "b", and with ["a"] it stays "a". EXAM items hide the row.
     * Other types show the first translation only when it is non-empty.
     */
    fun updateTtsText() {
        textTts3.text = ""

        val item = resultBlock.getItem()
        val itemData = item.getItemData()

        if (itemData.translations.size > 0) {

            var tts = itemData.translations.get(0)

            if(item.getType() == Item3.ItemType.WORD) {
                if (UserSettings.voiceType.compareTo("uk") == 0) {
                    if (itemData.translations.size > 1) {
                        tts = itemData.translations.get(1)
                    }
                }
                textTts3.text = TextStyler.renderPlain(tts)
            }else if(item.getType() == Item3.ItemType.EXAM) {
                layoutTts3.visibility = View.GONE
            }else{
                if(!TextUtils.isEmpty(tts)) {
                    textTts3.text = TextStyler.renderPlain(tts)
                }
            }
        }
    }

    fun setFavoriteVisible(isVisible: Boolean) {
        buttonFavoriteRight.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setFavoriteSelected(isSelected: Boolean) {
        buttonFavoriteRight.isSelected = isSelected
    }

    fun setupListeners() {

        // Tapping the main content of a non-EXAM item re-renders it with formatTextWithMode(item,
        // true), falling back to raw content, and loads its display text for playback. Taps on
        // EXAM items do nothing.
        layoutMainContentRight2.onThrottleClick {
            val item = resultBlock.getItem()
            if(item.getType() == Item3.ItemType.EXAM) {}else {
                val content = item.getContent()
                var text = ExampleFormatter.formatTextWithMode(item, true)
                if (text == null) text = content

                textMainContentRight.text = TextStyler.renderQuiz(text, true, true)
                ContentLoader.instance().load(arrayOf(item.getDisplayText()))
            }
        }

        // The row flips the checkbox itself, then persists the new state and shows the first
        // dialog with it, so the checkbox and DataManager stay in step.
        buttonSkipSimpleRight.onThrottleClick {
            val isChecked = checkSkipSimpleRight.isChecked
            checkSkipSimpleRight.isChecked = !isChecked
            DataManager.setReviewFlag(!isChecked)
            PopupHelper.instance.showFirstDialog(!isChecked)
        }

        buttonFavoriteRight.onThrottleClick {
            updateFavoriteItem()
        }

        // Hides the navigator before moving the controller to page 5.
        buttonNext3.onThrottleClick {
            navigatorRight.visibility = View.GONE
            resultBlock.getController().setPage(5)
        }

        // Cancels the pending timer so the guide is not faded a second time later.
        guideCheckSkipSimpleRight.onThrottleClick {
            guideTimer?.cancel()
            fadeOutGuide()
        }

        buttonReportErrorRight.onThrottleClick {
            showMemoDialog()
        }

        layoutSlider.addSlideListener(object : SlideLayoutListener {

            override fun onSlideProgress(slider: SlideLayout, progress: Float) {
                // The flag is recomputed on every progress event, so dragging back below the
                // threshold disarms it before release. For example, 0.71 arms it, while 0.7
                // exactly does not.
                setSliderPastThreshold(progress > 0.7f)
                setLastSliderPastThreshold(isSliderPastThreshold())
            }

            override fun onSlideFinish(slider: SlideLayout, completed: Boolean) {

                bgSliderThumb.isPressed = false

                // Releasing the slider past the threshold closes the current screen
                if (isSliderPastThreshold()) {
                    // Clears the cached theme name before finishing the current activity. If no
                    // activity is current, nothing is finished.
                    ThemeUtil.clearCachedThemeName()
                    val activity = ScreenNavigator.currentActivity()
                    activity?.finish()
                } else {
                    layoutSlider.reset()
                }

                // The today bubble is hidden whether or not the slide completed.
                bubbleTodayCount.visibility = View.GONE
                hideTodayRecord(bubbleTodayCount, 0)
            }

            override fun onSlideStart(slider: SlideLayout) {

                bgSliderThumb.isPressed = true

                // The memo bubble preference defaults to true when unset. If the fragment's
                // activity is not a BaseActivity2, null user content is passed to MemoRenderer.
                val deliveryActive = Prefs.getBoolean(MyMemoDeliverySettingActivity.myMemoBubbleKey, true)
                val baseActivity = resultBlock.mBaseFragment?.activity as? BaseActivity2
                MemoRenderer.render(fieldMyMemo, deliveryActive, baseActivity?.mUserContent)

                bubbleTodayCount.visibility = View.VISIBLE
                showTodayRecord(bubbleTodayCount, 0)
            }
        })
    }

    /**
     * verify true increments the counters, and false resets the category index. Both paths then
     * turn QuizSettings.enabled off and show the current category index string as the combo text.
     */
    fun updateCountSettings(verify: Boolean) {

        if(verify) {
            DataManager.incrementCounters()
        }else{
            DataManager.resetCategoryIndex()
        }

        QuizSettings.enabled = false

        val categoryIndexString = DataManager.getCategoryIndexString()

        textComboRight.text = categoryIndexString
    }

    /**
     * Restores the collapsed look: the drawable background, the white slider and the white
     * next-button style.
     */
    fun resetResultBackground() {

        containerRight.setBackgroundResource(R.drawable.quiz_result_bg_right)

        resetSliderStyle()
        ThemeUtil.applyWhiteButtonStyle(buttonNext3, textButtonNext3, iconNext3)
    }

    /**
     * Applies the theme's point colour to the panel, the content background to the details, and
     * themed icon, text colour, font, divider and slider to the remaining controls.
     */
    fun applyResultTheme() {

        containerRight.setBackgroundColor(ThemeUtil.getPointColor())

        layoutDetailContent3.setBackgroundColor(ThemeUtil.getContentBgColor())

        buttonFavoriteRight.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        buttonReportErrorRight.setTextColor(ThemeUtil.getReportErrorTextColor())
        TextUtil.applyFontFromAsset(
            buttonReportErrorRight,
            "font/Quicksand-Bold.ttf"
        )

        dividerOther.setBackgroundResource(ThemeUtil.getDividerModuleRes())

        updateSliderColors()

        ThemeUtil.applyButtonStyleWithText(
            buttonNext3,
            textButtonNext3,
            iconNext3
        )
    }

    fun resetSliderStyle() {
        // Clears any earlier tint before applying the point colour to the thumb icon.
        imgSliderThumb.clearColorFilter()
        imgSliderThumb.setColorFilter(ThemeUtil.getPointColor())
        layoutSlider.setBackgroundResource(R.drawable.swipe_white_button_bg)
        bgSliderThumb.setBackgroundResource(R.drawable.swipe_white_button)
    }

    fun updateSliderColors() {

        // In the themed state the thumb icon keeps no tint; only the drawables change between dark
        // and light.
        imgSliderThumb.clearColorFilter()

        if (ThemeUtil.isDarkTheme()) {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_dark)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_dark)
        } else {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_light)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_light)
        }
    }

    /**
     * Written on every slide progress event and read in onSlideFinish.
     */
    fun setSliderPastThreshold(pastThreshold: Boolean) {
        sliderPastThreshold2 = pastThreshold
    }

    fun isSliderPastThreshold(): Boolean {
        return sliderPastThreshold2
    }

    fun setLastSliderPastThreshold(value: Boolean) {
        sliderPastThreshold = value
    }

    /**
     * When the interval flag is set, the guide stays hidden. Otherwise each call increments the
     * interval count, shows the guide and restarts a 5000 ms timer that fades it out.
     */
    fun startGuideTimer() {

        if (DataManager.isIntervalEnabled()) {
            guideCheckSkipSimpleRight.visibility = View.GONE
        } else {
            DataManager.incrementIntervalCount()

            ExampleFormatter.showGuide(guideCheckSkipSimpleRight)

            try {
                guideTimer?.cancel()
            } catch (e: IllegalStateException) {
            }
            guideTimer = Timer()
            // TimerTask.run executes on the Timer's own thread. fadeOutGuide moves its view work
            // onto Main itself.
            guideTimer?.schedule(object : TimerTask() {
                override fun run() {
                    fadeOutGuide()
                }
            }, 5000)

            guideCheckSkipSimpleRight.visibility = View.VISIBLE

            guideCheckSkipSimpleRight.isEnabled = true
        }
    }

    fun fadeOutGuide() {

        // Launching on Main lets callers on the timer thread touch views. Once the fragment's
        // lifecycle is destroyed, the scope is cancelled and the guide is not hidden.
        resultBlock.mBaseFragment.lifecycleScope.launch(Dispatchers.Main) {

            ExampleFormatter.hideGuide(guideCheckSkipSimpleRight)

            guideCheckSkipSimpleRight.isEnabled = false
        }
    }

    /**
     * Runs loadItemTtsCoroutine on the IO dispatcher with this panel as its second argument.
     */
    fun loadItemTts(item: Item3) {
        resultBlock.mBaseFragment.lifecycleScope.launch(Dispatchers.IO) {
            StorageManager3.instance().loadItemTtsCoroutine(item, this@ResultRightPanel)
        }
    }

    /**
     * duration is used as the start offset, not the animation length. setFillAfter keeps the final
     * frame after the animation ends. When it ends, the bubble's background is made transparent,
     * and the memo field is hidden with a zero value as well.
     */
    fun hideTodayRecord(targetView: View, duration: Long) {

        val anim = AnimationUtils.loadAnimation(AppContext.context, R.anim.disappear_today_record)
        anim.setFillAfter(true)
        anim.startOffset = duration

        targetView.setAnimation(anim)
        targetView.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {

                bubbleTodayCount.setBackgroundColor(AppContext.context.resources.getColor(R.color.transparent, null))
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        ExampleFormatter.animateHide(fieldMyMemo, 0)
    }

    /**
     * Mirrors hideTodayRecord. duration is used as the start offset, and the final frame is kept
     * after the animation ends. The memo field is shown together with the bubble.
     */
    fun showTodayRecord(targetView: View, duration: Long) {

        val anim = AnimationUtils.loadAnimation(AppContext.context, R.anim.show_today_record)
        anim.setFillAfter(true)
        anim.startOffset = duration
        targetView.setAnimation(anim)
        targetView.startAnimation(anim)

        ExampleFormatter.animateShow(fieldMyMemo, 0)
    }

    /**
     * Only toggles clickability; the throttled click listener stays attached.
     */
    fun setButtonNext3Clickable(isClickable: Boolean) {
        buttonNext3.isClickable = isClickable
    }
}
