package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.LayoutQuizResult3Binding
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.result3.ResultData

/**
 * Shows the result of a submitted answer in the quiz's bottom sheet: the right panel (the item,
 * the combo count, next) or the wrong panel (the right answer, retry). QuizResultSheet drives the
 * sheet's states and calls back here.
 */
class ResultBlock {
    /**
     * Set in attachFragment; anything touching the fragment or binding before that throws.
     */
    lateinit var mBaseFragment: QuizFragment
    lateinit var binding: LayoutQuizResult3Binding
    /**
     * Set in showResult. isCorrect and getItem throw before the first result, while getQuizItem
     * returns null instead.
     */
    lateinit var data: ResultData
    val contentView = ContentView()
    private val sheet = QuizResultSheet()
    private val host = QuizHost()
    private val gestures = GestureHandler()
    private val progress = Progress()
    private val controller = Controller()
    val rightPanel = ResultRightPanel()

    fun attachFragment(fragment: Fragment) {
        // The cast throws for any fragment that is not a QuizFragment.
        mBaseFragment = fragment as QuizFragment
        binding = fragment.binding.fieldQuiz.containerQuizResult3
        sheet.bind(this)
        // the right-answer panel (its next button hides the sheet, and QuizResultSheet moves on)
        rightPanel.bindResultBlock(this)
        val wrongNavigator = fragment.binding.fieldQuiz.navigatorWrong
        // retry: the sheet hides, and QuizResultSheet puts the same item up again
        wrongNavigator.buttonRetry3.onThrottleClick { sheet.applySheetState(BottomSheetBehavior.STATE_HIDDEN) }
        // show the answer: the right answer's details open in the expanded sheet
        wrongNavigator.buttonAnswer3.onThrottleClick {
            rightPanel.showResultContent(false)
            // Page 3 shows the details and expands the sheet.
            controller.setPage(3)
        }
        // Starts in the question state: both result footers hidden, the quiz footer shown.
        host.chagneQuizTabNext()
    }

    /** Opens the sheet at its short height; its settling state then calls prepareResult. */
    fun showResult(result: ResultData) {
        data = result
        // the quiz's tool bar hides its favourite button while this item's answer shows
        ScreenNavigator.checkTarget.item = result.item
        // The coordinator gets the item before the sheet opens, and so before prepareResult runs.
        mBaseFragment.mQuizCoordinator.processItem(result.item)
        sheet.showCollapsedPeek()
    }

    /**
     * Tags are stripped from both sides, so markup alone never makes an answer wrong. A null label
     * is taken as empty text.
     */
    fun isCorrect(): Boolean = TextStyler.stripTags(data.text) == TextStyler.stripTags(data.label ?: "")

    fun getItem(): Item3 = data.item

    fun getQuizItem(): Item3? = if (this::data.isInitialized) data.item else null

    /** Puts the right or the wrong panel and its footer in place of the quiz footer. */
    fun prepareResult() {
        val quiz = mBaseFragment.binding.fieldQuiz
        // The quiz footer is hidden for both panels; chagneQuizTabNext brings it back.
        quiz.navigator.root.visibility = View.GONE
        if (isCorrect()) {
            binding.containerWrong.root.visibility = View.GONE
            quiz.navigatorWrong.root.visibility = View.GONE
            rightPanel.showResultContent(true)
        } else {
            rightPanel.hideResultContent()
            host.setWrongAnswerState(true)
            binding.containerWrong.textMainContentWrong.text = TextStyler.stripTags(data.label ?: "")
            // The combo resets before its text is read, so the wrong panel shows the count after
            // the reset.
            DataManager.resetCategoryIndex()
            binding.containerWrong.textComboWrong.text = DataManager.getCategoryIndexString()
        }
    }

    /**
     * Touch goes either to the quiz content or to the result screen: enabling the content makes
     * the result screen unclickable, and the reverse.
     */
    fun setTouchEnabled(enabled: Boolean) {
        mBaseFragment.binding.fieldQuiz.containerQuizContent.root.isEnabled = enabled
        mBaseFragment.binding.fieldQuiz.screenQuizResult3.isClickable = !enabled
    }

    fun quizHost(): QuizHost = host

    fun gestureHandler(): GestureHandler = gestures

    fun getProgress(): Progress = progress

    fun getController(): Controller = controller

    /** The quiz screen around the sheet: its footers and what may be swiped. */
    inner class QuizHost {
        fun enableSwipeFinish(enabled: Boolean) {
            mBaseFragment.binding.fieldQuiz.navigatorRight.layoutSlider.isEnabled = enabled
        }

        fun setWrongAnswerState(wrong: Boolean) {
            val v = if (wrong) View.VISIBLE else View.GONE
            binding.containerWrong.root.visibility = v
            mBaseFragment.binding.fieldQuiz.navigatorWrong.root.visibility = v
        }

        /** Back to the question: the result footers go and the quiz footer returns. */
        fun chagneQuizTabNext() {
            val quiz = mBaseFragment.binding.fieldQuiz
            setWrongAnswerState(false)
            rightPanel.hideResultContent()
            rightPanel.showResult(false)
            quiz.navigator.root.visibility = View.VISIBLE
        }

        fun enableSwipeLeftRight(enabled: Boolean) {
            // This toggles isClickable on the same view that setTouchEnabled toggles with
            // isEnabled.
            mBaseFragment.binding.fieldQuiz.containerQuizContent.root.isClickable = enabled
        }
    }

    /** Dragging of the result sheet. */
    inner class GestureHandler {
        fun resetGesture() {
            // Scrolls the detail back to the top so the next result does not open part-way down.
            binding.containerRight.scrollDetail.scrollTo(0, 0)
        }

        fun enableGestureVertical(enabled: Boolean) {
            // While false the user cannot drag the sheet; state changes in code still apply.
            sheet.mBottomSheetBehavior.isDraggable = enabled
        }
    }

    inner class Progress {
        /** The today-count bubble of the quiz footer. */
        fun updateProgress() {
            mBaseFragment.mQuizBlock.navigator.updateTodayCount()
        }
    }

    /** Pages of the result: 3 opens the details at once, 5 closes the sheet for the next item. */
    inner class Controller {
        /**
         * Page numbers other than 3 and 5 do nothing.
         */
        fun setPage(page: Int) {
            when (page) {
                3 -> {
                    rightPanel.showResult(true)
                    sheet.applySheetState(BottomSheetBehavior.STATE_EXPANDED)
                }
                5 -> sheet.applySheetState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }
    }

    inner class ContentView {
        /** Stops what the result still loads or listens to when the screen goes. */
        fun clear() {
            // Release goes through the sheet, which holds the listeners.
            sheet.release()
        }
    }
}
