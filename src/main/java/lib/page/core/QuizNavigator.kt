/*
 * Drives the bottom area of a quiz screen. A submit button records the user's answer and shows a
 * result. A slide control shows a count bubble and memo while dragged, and when pushed past 70
 * percent it ends the quiz and closes the activity. bindViews must run first, since it fills every
 * lateinit view field and then themes the views and attaches the slide listener. The slide
 * callbacks share slideCompleted and a captured restrictModeHidden flag, so the finish callback
 * can undo what the start callback hid. Store work runs on Dispatchers.IO in the fragment's
 * lifecycleScope, and UI updates are switched back to Main.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.NoSuchElementException
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.NavigatorQuizBinding
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizSettings
import lib.wordbit.quiz.result3.ResultData
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

class QuizNavigator {
    lateinit var mFragment: QuizFragment
    lateinit var binding: NavigatorQuizBinding
    lateinit var navigator: LinearLayout
    lateinit var layoutSlider: SlideLayout
    lateinit var sliderThumb: FrameLayout
    lateinit var imgSliderThumb: ImageView
    lateinit var bgSliderThumb: ImageButton
    lateinit var buttonSubmit: LinearLayout
    lateinit var textButtonSubmit: TextView
    lateinit var bubbleTodayCount: ConstraintLayout
    lateinit var textBubbleTodayCount: TextView
    lateinit var textBubbleUntillCount: TextView
    lateinit var onlyBubbleLayout: ConstraintLayout
    lateinit var fieldMyMemo: ConstraintLayout

    /**
     * Always set to the same value as slideCompleted in onSlideProgress.
     */
    var slidingActive = false
    /**
     * Set from the latest slide progress and read in onSlideFinish to choose between ending the
     * quiz and resetting the slider.
     */
    var slideCompleted = false


    private fun onSubmitClick(view: View) {
        EventLogger.sendEventLog("action_click_quiz_submit")
        submitAnswer()
    }

    fun setSlideListener() {
        buttonSubmit.setOnClickListener { onSubmitClick(it) }
        // 슬라이드 중 숨긴 제한 모드 화면을 슬라이드 종료 시 다시 보이기 위한 표시
        var restrictModeHidden = false
        layoutSlider.addSlideListener(object : SlideLayoutListener {
            override fun onSlideProgress(slider: SlideLayout, progress: Float) {
                // Strictly greater than 0.7, so a progress of exactly 0.7f (slightly below 0.7 as
                // a double) does not count, while 0.71 does.
                slideCompleted = progress > 0.7
                slidingActive = slideCompleted
            }

            override fun onSlideFinish(slider: SlideLayout, isFinished: Boolean) {
                bgSliderThumb.isPressed = false
                // The restrict-mode view is restored only if onSlideStart hid it, so a view that
                // was already gone stays gone.
                if (restrictModeHidden) {
                    restrictModeHidden = false
                    val b = (mFragment.activity as MainActivity).binding.fieldRestrictMode
                    b.root.visibility = View.VISIBLE
                }
                if (slideCompleted) {
                    // The theme cache clear, the preference removal and quizEnd run off the main
                    // thread, and only then does the activity finish on Main.
                    mFragment.lifecycleScope.launch(Dispatchers.IO) {
                        CLog.d("JDOE", "quiz state finish ")
                        ThemeUtil.clearCachedThemeName()
                        Prefs.remove("KEY_LEAREND_UNTILL")
                        CongratulationReceiver.quizEnd()
                        withContext(Dispatchers.Main) {
                            mFragment.activity?.finish()
                        }
                    }

                } else {
                    // An incomplete drag snaps the slider back, so the user can try again.
                    layoutSlider.reset()
                }
                bubbleTodayCount.visibility = View.GONE

                animateHideBubble(onlyBubbleLayout, 0L)

            }

            override fun onSlideStart(slider: SlideLayout) {
                bgSliderThumb.isPressed = true
                val b = (mFragment.activity as MainActivity).binding.fieldRestrictMode
                if (b.root.visibility == View.VISIBLE) {
                    restrictModeHidden = true
                    b.root.visibility = View.GONE
                }
                MemoRenderer.render(
                    fieldMyMemo,
                    visible = Prefs.getBoolean(MyMemoDeliverySettingActivity.myMemoBubbleKey, true),
                    memo = (mFragment.activity as? BaseActivity2)?.mUserContent
                )
                bubbleTodayCount.visibility = View.VISIBLE
                // Dims the bubble background during the drag; the hide animation's end callback
                // sets it back to transparent.
                bubbleTodayCount.setBackgroundColor(mFragment.resources.getColor(R.color.deem_color, null))
                animateShowBubble(onlyBubbleLayout, 0L)

            }
        })
    }

    fun setTodayCount(count: String) {
        textBubbleTodayCount.text = count

        // A missing key reads as 0, so the text becomes "+ " followed by
        // ExampleFormatter.format(0).
        textBubbleUntillCount.text= "+ "+ExampleFormatter.format(Prefs.getInt("KEY_LEAREND_UNTILL", 0))


    }

    /**
     * 오늘 카운트를 백그라운드에서 읽어 말풍선에 표시함.
     */
    fun updateTodayCount() {
        // Reading the count happens on IO and the text is set on Main; lifecycleScope cancels the
        // job if the fragment's lifecycle is destroyed first.
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            val c = DataManager.getTotalCountPlusToday()
            withContext(Dispatchers.Main) {
                setTodayCount(c)
            }
        }
    }


    fun hideBubble(show: Boolean) {
        bubbleTodayCount.visibility = View.GONE
    }

    /**
     * animation : hide
     */
    fun animateHideBubble(view: View, delay: Long) {
        val anim = AnimationUtils.loadAnimation(AppContext.context, R.anim.disappear_today_record)
        // fillAfter keeps the final animation frame applied after the animation ends.
        anim.fillAfter = true
        anim.startOffset = delay
        view.animation = anim
        view.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                // Clears the deem_color background that onSlideStart set, once the fade has
                // finished.
                bubbleTodayCount.setBackgroundColor(mFragment.resources.getColor(R.color.transparent, null))
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        ExampleFormatter.fadeOut(fieldMyMemo, 0L)
    }

    /**
     * animiation : show
     */
    fun animateShowBubble(view: View, delay: Long) {
        val anim = AnimationUtils.loadAnimation(AppContext.context, R.anim.show_today_record)
        // Keeps the shown state after the animation ends, mirroring animateHideBubble.
        anim.fillAfter = true
        anim.startOffset = delay
        view.animation = anim
        view.startAnimation(anim)
        ExampleFormatter.fadeIn(fieldMyMemo, 0L)
    }


    fun applyTheme() {
        // Theme styling uses background drawables only, so any earlier tint on the thumb image is
        // removed first.
        imgSliderThumb.clearColorFilter()
        if (ThemeUtil.isDarkTheme()) {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_dark)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_dark)
        } else {
            layoutSlider.setBackgroundResource(R.drawable.quiz_slide_bg_light)
            bgSliderThumb.setBackgroundResource(R.drawable.quiz_slide_thumb_light)
        }
        ThemeUtil.applyButtonStyleWithText(buttonSubmit, textButtonSubmit, null)

        textBubbleTodayCount.setTextColor(ThemeUtil.statusBarColor)
    }

    fun isAnswerCorrect(userAnswer: String, correctAnswer: String): Boolean {
        // Both sides go through TextStyler.stripTags before comparison, so answers that differ
        // only in what it removes count as equal.
        val userAnswerDesc = TextStyler.stripTags(userAnswer)
        val correctAnswerDesc = TextStyler.stripTags(correctAnswer)
        return TextUtils.equals(userAnswerDesc, correctAnswerDesc)
    }

    /**
     * submit answer
     */
    fun submitAnswer() {
        val quizType = QuizSettings.type
        val userAnswer = mFragment.mQuizBlock.getUserAnswer()
        val correctAnswer = mFragment.mQuizBlock.getCorrectAnswer()
        val itemList = mFragment.mQuizBlock.getItemList()

        // The result is shown only when an answer was recorded, which requires a current item.
        if (recordAnswer(userAnswer, correctAnswer)) {
            val result = ResultData(quizType, mFragment.currentItem, userAnswer, correctAnswer, itemList)
            mFragment.mResultBlock3.showResult(result)
        }


    }

    /**
     * 답안 저장 : 퀴즈 입력이 정상 처리 되었는지 여부를 반환함.
     */
    fun recordAnswer(userAnswer: String, correctAnswer: String): Boolean {
        // Returns true for any non-null current item, correct or not; the correctness check only
        // decides whether the item is added to the study store.
        val item = mFragment.currentItem
        if (item != null) {
            if (!isAnswerCorrect(userAnswer, correctAnswer)) {
                // Only wrong answers add the item through existsOrInsert.
                UserStudyStore.existsOrInsert(item)
            }
            return true
        } else {
            return false
        }
    }

    fun bindViews(fragment: QuizFragment) {
        this.mFragment = fragment
        binding = fragment.binding.fieldQuiz.navigator
        navigator = binding.root
        layoutSlider = binding.layoutSlider
        sliderThumb = binding.sliderThumb
        imgSliderThumb = binding.imgSliderThumb
        bgSliderThumb = binding.bgSliderThumb
        buttonSubmit = binding.buttonSubmit
        textButtonSubmit = binding.textButtonSubmit

        // The count bubble lives in the fragment's own binding, outside the navigator layout.
        bubbleTodayCount = fragment.binding.bubbleTodayCount.root as ConstraintLayout

        textBubbleTodayCount = fragment.binding.bubbleTodayCount.textBubbleTodayCount
        textBubbleUntillCount = fragment.binding.bubbleTodayCount.textBubbleUntillCount

        onlyBubbleLayout = fragment.binding.bubbleTodayCount.onlyBubbleLayout
        fieldMyMemo = fragment.binding.bubbleTodayCount.fieldMyMemo

        // These lookups assign the same fields again from the navigator's view tree, and these
        // later values are the ones used.
        layoutSlider = navigator.findViewById(R.id.layout_slider)
        sliderThumb = navigator.findViewById(R.id.slider_thumb)
        imgSliderThumb = navigator.findViewById(R.id.img_slider_thumb)
        bgSliderThumb = navigator.findViewById(R.id.bg_slider_thumb)
        buttonSubmit = navigator.findViewById(R.id.button_submit)
        textButtonSubmit = navigator.findViewById(R.id.text_button_submit)

        // Theming and the listener need the views assigned above, so they come last.
        applyTheme()
        setSlideListener()
    }


    /**
     * quiz 종료
     */
    fun completeQuiz() {
        // Advancing to the next item happens only when the OK-button-next setting is on; the
        // activity finishes either way.
        if (UserSettings.isOkButtonNext()) {
            val store = DataManager
            // For this category, the next item comes from ItemRepository and its category and item
            // ids are stored; running out raises NoSuchElementException, which is logged and
            // leaves the stored position unchanged.
            if (store.getCategoryId() == EditedItemsDb.Flags.one) {
                try {
                    val item3 = ItemRepository.moveNext()!!
                    store.setCategoryIds("", item3.categoryId, item3.itemId)
                } catch (e: NoSuchElementException) {
                    CLog.e("saveNextItem() fail cause last item")
                }
            } else {
                // Moves forward only while still in range; for example, with index 4 and 5 item
                // ids, nextIndex 5 is not below 5, so nothing is stored.
                val nextIndex = store.getListIndex() + 1
                if (nextIndex < UserStudyStore.getItemIds().size) {
                    store.setEditLevels("", nextIndex)
                }
            }
            // Posted after the position update, so listeners see the new index or ids.
            EventBus.getInstance().post(MessageEvent("category_show"))
        }
        ThemeUtil.clearCachedThemeName()
        mFragment.activity?.finish()


    }


}
