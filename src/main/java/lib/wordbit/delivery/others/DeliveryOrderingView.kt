/*
 * Builds a fill-in-the-blank ordering quiz from a sentence, or from its single characters when it
 * has no inner space. loadQuestion resets all state and splits the text into mOriginalList. It
 * chooses which positions are open by difficulty, seeds mAnswerMap with given words and blank
 * marks, and renders one tappable TextView per open position in a wrapping flexbox. Taps go
 * through onQuizItemClick to placeAnswer, which fills the next blank. mAnswerOrder and
 * selectedExampleViews grow and shrink together, so undo and clearing stay in step. Each change
 * rebuilds the answer text, sends it to listener with a completion flag and re-disables used
 * tiles.
 */
package lib.wordbit.delivery.others

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import lib.page.core.ExampleFormatter
import lib.page.core.IndexPicker
import lib.page.core.ExampleQuizType
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.popup.PopupHelper
import lib.wordbit.quiz.QuizSettings

class DeliveryOrderingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Words or characters of the current question, in order; index i here matches key i in
     * mAnswerMap.
     */
    var mOriginalList: MutableList<String> = mutableListOf()

    /**
     * Tiles built by renderWords, one per open position.
     */
    var exampleViews: MutableSet<TextView> = mutableSetOf()
    /**
     * Tiles in the order they were used; entry j pairs with mAnswerOrder[j], so both lists must
     * always be added to and removed from together.
     */
    var selectedExampleViews: MutableList<View> =
        mutableListOf()

    /**
     * Positions the player must fill, as chosen in setOpenBlank.
     */
    var mOpenIndexList: MutableList<Int> = mutableListOf()

    /**
     * Maps each position to its shown text: the original word for given positions, a blank mark
     * for open ones still empty, or the word the player placed.
     */
    var mAnswerMap: HashMap<Int, String?> = hashMapOf()
    /**
     * Positions filled by the player, oldest first; updateAnswerText also uses it to tell placed
     * words from given ones.
     */
    var mAnswerOrder: ArrayList<Int> = arrayListOf()
    var type = ExampleQuizType.TYPE_NORMAL

    /**
     * Receives the rebuilt answer text and whether no blank is left.
     */
    var listener: ((text: SpannableStringBuilder, end: Boolean) -> Unit)? = null

    var exampleQuiz = false
    var spellingQuiz = false
    var mSplitCount = 0

    companion object {
        /**
         * Blank used in spelling mode, where letters are joined without separating spaces;
         * blankMark is used in word mode.
         */
        const val spacedBlankMark = " _ "
        const val blankMark = "___"
    }

    // a plain function type: OrderingQuizBase (quiz part) is not in the build
    val onQuizItemClick: (View, String) -> Unit = { view, word ->
        placeAnswer(view, word)
    }

    /**
     * Scans from the last filled position, or from 0 when none is filled, and puts text into the
     * first blank found. With no blank left, the tap does nothing. Example: blanks at 1 and 3 with
     * the last fill at 1, so the scan starts at 1 and fills 3.
     */
    fun placeAnswer(view: View, text: String?) {
        val startIndex = if (mAnswerOrder.size > 0) mAnswerOrder[mAnswerOrder.size - 1] else 0
        for (i in startIndex until mSplitCount) {
            if (TextUtils.equals(mAnswerMap[i], if (spellingQuiz) spacedBlankMark else blankMark)) {
                mAnswerMap[i] = text
                mAnswerOrder.add(i)
                selectedExampleViews.add(view)



                updateAnswerText()
                refreshViewStates()
                break
            }
        }
    }

    /**
     * When several enabled tiles share the same text, the last one met is used, and the placed
     * text is the same either way; with no enabled match nothing is placed.
     */
    fun placeAnswerByText(text: String?) {
        var targetView: TextView? = null
        exampleViews.forEach {
            if (TextUtils.equals(it.text.toString(), text) && it.isEnabled) {
                targetView = it
            }
        }
        targetView?.let {
            placeAnswer(it, text)
        }
    }

    /**
     * Returns false and changes nothing when no answer has been placed.
     */
    fun undoLastAnswer(): Boolean {
        if (mAnswerOrder.size > 0) {
            val lastIndex = mAnswerOrder[mAnswerOrder.size - 1]
            mAnswerMap[lastIndex] = if (spellingQuiz) spacedBlankMark else blankMark
            mAnswerOrder.removeAt(mAnswerOrder.size - 1)
            selectedExampleViews.removeAt(selectedExampleViews.size - 1)
            updateAnswerText()
            refreshViewStates()
            return true
        }
        return false
    }

    // Clears answers placed at or after a wrong position, then fills the next blank with its correct word.
    fun clearWrongAnswers(view: View) {
        var nextIndex = 0
        for (i in 0 until mSplitCount) {
            if (!TextUtils.equals(
                    mOriginalList.get(i),
                    mAnswerMap[i]
                )
            ) {
                // Walks backwards so removeAt does not shift entries not yet visited, and drops
                // every answer at or after i from all three structures. Example: order [2,5,1]
                // with a mismatch at 2 removes 5 and 2, leaving [1].
                var j = mAnswerOrder.size - 1
                while (j >= 0) {
                    val userSelected = mAnswerOrder[j]
                    if (userSelected >= i) {
                        mAnswerMap[userSelected] =
                            if (spellingQuiz) spacedBlankMark else blankMark
                        mAnswerOrder.removeAt(j)
                        selectedExampleViews.removeAt(j)
                    }
                    j--
                }
            }
            // Every position before i matched its original, so the first blank after clearing is
            // the first wrong position, and the loop stops there.
            if (TextUtils.equals(
                    mAnswerMap.get(i),
                    if (spellingQuiz) spacedBlankMark else blankMark
                )
            ) {
                nextIndex = i
                break
            }
        }
        // When every word is correct no blank remains and nothing happens; otherwise the correct
        // word for nextIndex is placed through the same path as a tap.
        if (hasFilledBlank()) {
            placeAnswerByText(mOriginalList[nextIndex])
            PopupHelper.reset()
        }
    }

    // True while any open position still shows a blank mark.
    fun hasFilledBlank(): Boolean {
        for (openIndex in mOpenIndexList) {
            if (TextUtils.equals(
                    mAnswerMap[openIndex],
                    if (spellingQuiz) spacedBlankMark else blankMark
                )
            ) {
                return true
            }
        }
        return false
    }


    /**
     * Words longer than one character get wrap-content width, while single characters get a 42dp
     * square tile. Tapping sends the tile's current text to onQuizItemClick.
     */
    fun createWordView(originText: String): TextView {
        val groupLPView = TextView(context).apply {

        }
        groupLPView.gravity = Gravity.CENTER
        val textparam: LinearLayout.LayoutParams
        if (originText.length > 1) {
            textparam = LinearLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                ExampleFormatter.dpToPx(42),
                0f
            )
        } else {
            textparam = LinearLayout.LayoutParams(
                ExampleFormatter.dpToPx(42), ExampleFormatter.dpToPx(42),
                0f
            )
        }
        val margin = (ExampleFormatter.dpToPx(5)).toInt()
        textparam.setMargins(margin, margin, margin, margin)
        val padding = ExampleFormatter.dpToPx(8)
        groupLPView.setPadding(padding, padding, padding, padding)
        groupLPView.layoutParams = textparam
        TextUtil.applyFont(groupLPView, "sans-serif-medium")
        groupLPView.textSize = 18f

        groupLPView.text = originText
        groupLPView.setOnClickListener {
            val word = (it as TextView).text.toString()
            onQuizItemClick(it, word)
        }
        groupLPView.setBackgroundResource(R.drawable.button_little_round_theme2)
        groupLPView.setTextColor(
            resources.getColorStateList(
                R.color.text_light, null
            )
        )
        return groupLPView
    }

    /**
     * With n = splitCount, EASY opens 1 position, and other levels open 1 when mSplitCount < 2.
     * NORMAL opens 2, or n / 2 when n > 3 (7 words give 3). Any other level opens all n, capped at
     * 9 (12 words give 9). Each position then gets its original word or a blank mark, and any
     * exception is printed and not rethrown.
     */
    private fun setOpenBlank(splitCount: Int) {
        try {
            val util = IndexPicker(splitCount)
            when (val difficulty = QuizSettings.difficulty) {
                QuizSettings.Difficulty.EASY -> {
                    mOpenIndexList = util.pick(1).toMutableList()
                }

                else -> {
                    if (this.mSplitCount >= 2) {
                        when (difficulty) {
                            QuizSettings.Difficulty.NORMAL -> {
                                var openCount = 2
                                if (splitCount > 3) {
                                    openCount = splitCount / 2
                                }
                                mOpenIndexList = util.pick(openCount).toMutableList()
                            }
                            else -> {
                                var openCount = splitCount
                                if (splitCount > 9) {
                                    openCount = 9
                                }
                                mOpenIndexList = util.pick(openCount).toMutableList()
                            }
                        }
                    } else {
                        mOpenIndexList = util.pick(1).toMutableList()
                    }
                }
            }
            for (i in 0 until mSplitCount) {
                if (mOpenIndexList.indexOf(i) < 0) {
                    mAnswerMap[i] = mOriginalList[i]
                } else {
                    mAnswerMap[i] = if (spellingQuiz) spacedBlankMark else blankMark
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs mOriginalList and mSplitCount set first, since blanks are chosen from them; the
     * initial text reaches listener before any word is placed.
     */
    fun setupBlanks(splitCount: Int) {
        setOpenBlank(splitCount)
        updateAnswerText()
        refreshViewStates()
    }

    /**
     * Clears all state and child views first, so a new question never keeps answers or tiles from
     * the last one. TYPE_NORMAL and TYPE_VOICE use example and TYPE_MEAN uses exMean; other types
     * leave the view empty. A null chosen string throws, and an empty one leaves the view empty.
     */
    fun loadQuestion(example: String?, exMean: String?) {
        val originStr: String?
        mSplitCount = 0
        mOriginalList.clear()
        exampleViews.clear()
        selectedExampleViews.clear()
        mOpenIndexList.clear()
        mAnswerMap.clear()
        mAnswerOrder.clear()
        removeAllViews()
        when (type) {
            ExampleQuizType.TYPE_NORMAL, ExampleQuizType.TYPE_VOICE -> {
                originStr = example
                if (originStr!!.isNotEmpty()) {
                    mOriginalList = originStr.let { splitWords(it) }.filter { !it.isBlank() }
                        .toMutableList()
                    mSplitCount = mOriginalList.size
                    setupBlanks(mSplitCount)
                    renderWords()
                }

            }
            ExampleQuizType.TYPE_MEAN -> {
                originStr = exMean
                if (originStr!!.isNotEmpty()) {
                    mOriginalList =
                        originStr.let { splitWords(it) }.filter { !it.isBlank() }
                            .toMutableList()
                    mSplitCount = mOriginalList.size
                    setupBlanks(mSplitCount)
                    renderWords()
                }
            }
            else -> {

            }
        }
    }

    fun setupExample(example: String, exampleMeaning: String, responseListener: ((text: SpannableStringBuilder, end: Boolean) -> Unit)?) {
        listener = responseListener
        loadQuestion(example, exampleMeaning)
    }

    /**
     * Unlike setupExample, this marks the view as an example quiz, which changes the blank colour
     * in updateAnswerText.
     */
    fun setupExampleWithType(type: ExampleQuizType, example: String, exampleMeaning: String, responseListener: ((text: SpannableStringBuilder, end: Boolean) -> Unit)?) {
        exampleQuiz = true
        this.type = type
        listener = responseListener
        loadQuestion(example, exampleMeaning)
    }

    /**
     * Counts as a sentence only when a space appears after the first character. Otherwise the text
     * splits into single characters, with the empty ends from split("") and any spaces filtered
     * out, and spelling mode is switched on. Example: "cat" gives [c, a, t], while "a cat" gives
     * [a, cat].
     */
    fun splitWords(originStr: String) : List<String> {
        return if (originStr.indexOf(" ") > 0) {
            spellingQuiz = false
            originStr.split(" ")
        } else {
            spellingQuiz = true
            originStr.split("").filter { !it.isBlank() }
        }
    }

    /**
     * Adds tiles only for open positions, in mOpenIndexList order; in spelling mode empty
     * characters are skipped.
     */
    fun renderWords() {
        val rootFlow = FlexboxLayout(context)
        rootFlow.flexWrap = FlexWrap.WRAP
        rootFlow.justifyContent = JustifyContent.CENTER
        if (!spellingQuiz) {
            mOpenIndexList.forEach {
                val view = createWordView(mOriginalList.get(it))
                rootFlow.addView(view)
                exampleViews.add(view)
            }
        } else {
            mOpenIndexList.forEach {
                val originWord = mOriginalList.get(it)
                if (!TextUtils.isEmpty(originWord)) {
                    val view = createWordView(originWord)
                    rootFlow.addView(view)
                    exampleViews.add(view)
                }
            }
        }

        addView(rootFlow)
    }


    fun updateAnswerText() {
        val answerBuilder = SpannableStringBuilder()
        var isAllFull = true
        for (i in 0 until mSplitCount) {
            val text = mAnswerMap[i]
            if (!TextUtils.equals(if (spellingQuiz) spacedBlankMark else blankMark, text)) {
                if (!mAnswerOrder.any { it == i }) {
                    answerBuilder.append(
                        text,
                        ForegroundColorSpan(resources.getColor(R.color.review_txt_dark_color, null)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    answerBuilder.append(text)
                }
            } else {
                val color = if (exampleQuiz) R.color.quiz_blank_light else R.color.talk_blank
                answerBuilder.append(
                    text,
                    ForegroundColorSpan(resources.getColor(color, null)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                isAllFull = false
            }

            if (!spellingQuiz) answerBuilder.append(" ")
        }
        CLog.e("Answer Text: $answerBuilder, answerMap : ${mAnswerMap.size}, $mSplitCount ")
        listener?.invoke(answerBuilder, isAllFull)
    }


    /**
     * Enables every tile, then disables the used ones; reversing the order would leave used tiles
     * enabled.
     */
    fun refreshViewStates() {
        exampleViews.forEach {
            it.isEnabled = true
        }
        selectedExampleViews.forEach {
            it.isEnabled = false
        }
    }
}
