/*
 * Runs a sentence-building quiz screen. onCreate loads an item's phrases into
 * ExampleQuizViewModel, and each loadNext asks it for the next question. The question's LiveData
 * observer redraws the prompt, progress and result views, then hands the sentence to orderingView.
 * orderingView reports each answer change through answerListener, which grades the answer once it
 * is complete and colours the result panel. Check opens the bottom sheet with that result, and
 * Next hides it and requests another question, finishing the activity when none is left; an error
 * flag from the view model also closes the screen.
 */
package lib.wordbit.quiz

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.BaseActivity2
import lib.page.core.ContentLoader
import lib.page.core.ExampleQuestion
import lib.page.core.ExampleQuizType
import lib.page.core.ItemRepository
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityExampleGameBinding

class ExampleGameActivity : BaseActivity2() {
    lateinit var binding: ActivityExampleGameBinding
    lateinit var viewModel : ExampleQuizViewModel
    /**
     * Controls the result sheet; it is created from fieldBottomSheet in onCreate, so the handlers
     * that use it must not run before that.
     */
    lateinit var behavior : BottomSheetBehavior<*>

    /**
     * Must run after binding, viewModel and behavior are set in onCreate, since every observer and
     * handler here reads them.
     */
    private fun initListener() {
        val self = this@ExampleGameActivity

        // A true flag, set when the item's phrases cannot be read, closes the screen; a value set
        // before this observer was added is still delivered once the activity starts.
        viewModel.errorOccur.observe(self, Observer { errorOccur ->
            if (errorOccur == true) {
                finish()
            }
        })

        viewModel.example.observe(this, Observer<ExampleQuestion> {
            EventLogger.sendEventLog("example_game_show")
            CLog.e("meanStr : " + it.mean)

            // The mode switch needs a translation to swap to or from, so it is hidden when the
            // meaning is blank.
            binding.btnChangeMode.visibility = if(it.mean.isBlank()) View.GONE else View.VISIBLE

            // requestExample has already incremented exampleIndex, so index is the 1-based number
            // of the shown question: with 3 sentences the first shows 1/3, and the third, where
            // index equals count, relabels Next as done.
            val count = viewModel.mRawExampleList?.size ?: 0
            val index = viewModel.exampleIndex

            if (count == index) {
                binding.btnMyResultNext.text = self.getString(R.string.done)
            }

            binding.progressBar.max = count
            binding.progressBar.progress = index
            binding.textProgress.text = "$index/$count"

            // The result panel is reset to wrong for every question, so a previous result never
            // shows before the new answer is graded.
            binding.imgResult.setImageResource(R.drawable.ic_wrong_answer)
            binding.fieldResult.setBackgroundColor(getColor(R.color.quiz_result_bg_wrong))
            binding.textExample.text = TextStyler.stripTags(it.example)
            binding.textMean.text = it.mean // 뜻

            binding.textMyAnswer.text = ""

            binding.textQuizMean.text = it.mean // 퀴즈용

            // TYPE_MEAN shows the sentence and asks for its meaning, while the other two ask for
            // the sentence; TYPE_VOICE hides the text prompt and offers playback instead.
            when (it.type) {
                ExampleQuizType.TYPE_NORMAL -> {
                    binding.textTodo.text =
                        this.getString(R.string.label_translate_sentence)
                    binding.textQuizMean.visibility = View.VISIBLE
                    binding.btnTts.visibility = View.GONE

                    binding.textQuizMean.text = it.mean // 뜻
                }
                ExampleQuizType.TYPE_VOICE -> {
                    binding.textTodo.text =
                        this.getString(R.string.label_example_voice_desc)
                    binding.textQuizMean.visibility = View.GONE
                    binding.btnTts.visibility = View.VISIBLE
                }
                ExampleQuizType.TYPE_MEAN -> {
                    binding.textTodo.text =
                        this.getString(R.string.label_translate_sentence)
                    binding.textQuizMean.visibility = View.VISIBLE
                    binding.btnTts.visibility = View.GONE

                    binding.textQuizMean.text = it.example // 문장
                }
            }

            // Rebuilds the answer pieces for this question; answerListener then receives every
            // change the user makes.
            binding.orderingView.setupExampleWithType(it.type, it.example, it.mean, self.answerListener)
        })

        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.imgRemove.setOnClickListener {
            binding.orderingView.undoLastAnswer()
        }
        binding.btnHint.setOnClickListener {
            binding.orderingView.clearWrongAnswers(it)
        }

        // Only reveals the result that answerListener already drew; grading happens as pieces are
        // placed, not here.
        binding.btnDone.setOnClickListener { // 확인하기
            EventLogger.sendEventLog("example_game_check")
            binding.fieldBottomSheet.visibility = View.VISIBLE
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The sheet is hidden before the request, so the following question starts with it closed;
        // loadNext may instead finish the activity.
        binding.btnMyResultNext.setOnClickListener { // 다음
            binding.fieldBottomSheet.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            loadNext()
        }
        // Both speaker buttons read the LiveData at click time, so they play whichever question is
        // shown, including after a mode change.
        binding.btnTts.setOnClickListener {
            val example = viewModel.example.value
            if(example != null){
                ContentLoader.getInstance().playTTS(example.example)
            }
        }
        binding.btnResultTts.setOnClickListener {
            val example = viewModel.example.value
            if(example != null){
                ContentLoader.getInstance().playTTS(example.example)
            }
        }

        adaptDifficultyViews()
        // Cycles EASY, NORMAL, HARD, back to EASY, with any other value kept, then redraws the
        // icons and rebuilds the current question from its sentence and meaning.
        binding.layoutButtonDifficulty.setOnClickListener {
            val from = QuizSettings.difficulty
            val to : QuizSettings.Difficulty = when(from){
                QuizSettings.Difficulty.EASY -> QuizSettings.Difficulty.NORMAL
                QuizSettings.Difficulty.NORMAL -> QuizSettings.Difficulty.HARD
                QuizSettings.Difficulty.HARD -> QuizSettings.Difficulty.EASY
                else -> from
            }
            QuizSettings.difficulty = to
            adaptDifficultyViews()
            viewModel.example.value?.let { example ->
                // 게임 다시 시작
                binding.orderingView.setupExample(example.example, example.mean, answerListener)
            }
        }

        binding.btnChangeMode.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Re-posting the question runs the example observer again, which clears the shown answer
        // and logs another show event.
        binding.btnChangeMode.setOnClickListener {
            viewModel.changeNoneVoiceMode()
        }
    }
    /**
     * Clears all three icon tints and then tints only the current difficulty with the accent
     * colour; an unlisted value leaves all three untinted.
     */
    private fun adaptDifficultyViews() {
        binding.iconDifficultyEasy.clearColorFilter()
        binding.iconDifficultyNormal.clearColorFilter()
        binding.iconDifficultyHard.clearColorFilter()

        val selectedColor = ThemeUtil.getThemedAccentColor()
        when (QuizSettings.difficulty) {
            QuizSettings.Difficulty.EASY -> binding.iconDifficultyEasy.setColorFilter(selectedColor)
            QuizSettings.Difficulty.NORMAL -> binding.iconDifficultyNormal.setColorFilter(selectedColor)
            QuizSettings.Difficulty.HARD -> binding.iconDifficultyHard.setColorFilter(selectedColor)
            else -> {}
        }
    }
    private fun applyTheme() {
        binding.adLayout.adContainer.setBackgroundColor(ThemeUtil.getActionbarColor())
        binding.title.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.btnDone.setBackground(ThemeUtil.getPressableBackground())
        TextUtil.applyFontFromAsset(binding.btnDone, "font/Quicksand-Bold.ttf")
        ThemeUtil.applyPlainButtonStyle(binding.btnCancel)
        ThemeUtil.applyPlainButtonStyle(binding.btnMyResultNext)
        binding.progressBar.progressTintList = ColorStateList.valueOf(ThemeUtil.getStatusBarColor())
    }
    /**
     * A false result (no sentences left, a blank sentence or a read error) ends the quiz.
     */
    fun loadNext() {
        val success = viewModel.requestExample()
        if (!success) {
            finish()
        }
    }
    /**
     * Property lambda called by orderingView with the styled answer so far and whether it is
     * complete; it grades only when done is true.
     */
    val answerListener: (SpannableStringBuilder, Boolean) -> Unit = { answer, done ->
        CLog.e("onAnswerChanged: I")
        binding.textAnswer.setText(answer)

        if (done) {
            viewModel.example.value?.let { question ->

                val answerNonTag = TextStyler.stripTags(answer.toString())
                // The expected text is the sentence, except for TYPE_MEAN, where the user rebuilds
                // the meaning; tags are stripped and both sides trimmed, so markup and outer
                // spaces don't affect the match.
                var targetQuizAnswer = TextStyler.stripTags(question.example)
                when (question.type) {
                    ExampleQuizType.TYPE_MEAN -> {
                        targetQuizAnswer = TextStyler.stripTags(question.mean)
                    }
                    else -> {}
                }
                binding.textMyAnswer.setText(answerNonTag)
                if (TextUtils.equals(
                        answerNonTag.trim(),
                        targetQuizAnswer.trim()
                    )
                ) {
                    binding.imgResult.setImageResource(R.drawable.ic_right_answer)
                    binding.fieldResult.setBackgroundColor(getColor(R.color.point_color))
                } else {
                    binding.imgResult.setImageResource(R.drawable.ic_wrong_answer)
                    binding.fieldResult.setBackgroundColor(getColor(R.color.quiz_result_bg_wrong))
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_example_game)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ExampleQuizViewModel::class.java)

        behavior = BottomSheetBehavior.from(binding.fieldBottomSheet)

        // Without an item_id extra the current repository item is used; if there is none, no list
        // is loaded and the first loadNext finishes the activity.
        // A view model kept across a configuration change already holds the shown question.
        val isFirstLoad = viewModel.example.value == null
        var itemId = intent.getIntExtra("item_id", -1)
        if (isFirstLoad) {
            if (itemId == -1) {
                val currItem = ItemRepository.currentItem
                currItem?.let {
                    viewModel.initId(it.itemId)
                }
            } else {
                viewModel.initId(itemId)
            }
        }

        initListener()

        // Only on first load; otherwise every recreation would advance exampleIndex and skip a
        // sentence.
        if (isFirstLoad) {
            loadNext()
        }

        // 광고 로드
        val config = openAdConfig
        // The native ad is shown only when the ad configuration has a key for example_game;
        // otherwise its view is removed from the layout.
        val adId = config?.interstitionNativeAd?.keyset?.get("example_game")
        if (adId != null) {
            binding.rectNativeAdView.loadAd("example_game", adId)
        } else {
            binding.rectNativeAdView.visibility = View.GONE
        }

        // Consuming every touch on the sheet keeps taps from reaching the quiz views underneath
        // while it is shown.
        binding.fieldBottomSheet.setOnTouchListener { v, me ->
            return@setOnTouchListener true
        }

        applyTheme()
    }
}
