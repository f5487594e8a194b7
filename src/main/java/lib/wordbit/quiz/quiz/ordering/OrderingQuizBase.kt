/*
 * Runs a fill-in ordering quiz: the correct words or letters of a sentence sit in numbered slots,
 * some slots are blanked, and the blanked words are laid out beneath the answer line as tappable
 * buttons in shuffled order. resetWithThisItem fixes the call order: clear state, let the subclass
 * load choices and question text, count the slots, choose the blanks, render, then build the
 * buttons. Each tap fills the next blank slot and appends to filledSlots and usedViews, which are
 * kept parallel so that undoLast and the hint can remove the same index from both. After every
 * change, renderUserAnswer redraws the colored answer and updateWordEnabled disables the views
 * already used.
 */
package lib.wordbit.quiz.quiz.ordering

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.nex3z.flowlayout.FlowLayout
import java.util.Collections
import lib.page.core.AppContext
import lib.page.core.DisplayUtil
import lib.page.core.ExampleFormatter
import lib.page.core.LetterOrderingQuiz
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.popup.PopupHelper
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizSettings

public abstract class OrderingQuizBase {
    lateinit var mBaseFragment: QuizFragment
    /**
     * Number of slots, set from computeWordCount() in resetWithThisItem before loadQuestion; every
     * slot loop runs from 0 until this value.
     */
    var wordCount: Int = 0
        private set
    open var questionText: String? = null

    lateinit var text_question: TextView
    lateinit var text_user_answer: TextView
    lateinit var button_delete: ImageButton
    lateinit var button_hint: ImageButton
    lateinit var scroll_example_rows: ScrollView
    lateinit var layout_example_rows: FlowLayout

    /**
     * Set only by tokenize(), and it selects the width-based branch of layoutWords; reset() leaves
     * it as it is.
     */
    private var useWordTokens: Boolean = false

    private var rowCount = 0
    var choices: kotlin.collections.List<String> = ArrayList() // correct words in order
    private var shownIndices: kotlin.collections.List<Int> = ArrayList() // indices of the slots the user must fill
    val slotAnswers: MutableMap<Int, String> = java.util.HashMap() // current text of each slot
    val filledSlots: kotlin.collections.MutableList<Int> = ArrayList() // slot indices in the order they were filled
    private val wordViews: kotlin.collections.MutableList<TextView> = ArrayList() // selectable word views
    private val usedViews: kotlin.collections.MutableList<android.view.View> = ArrayList() // views already placed, parallel to filledSlots

    fun interface WordClickListener {
        fun onWordClick(view: View, selectedWord: String)
    }

    /**
     * Beyond this many rows, the scroll area is held at a fixed height.
     */
    private val MAX_ROW_COUNT = 3

    /**
     * Total characters allowed in one row in the text-length branch of layoutWords.
     */
    private val maxLineLength = 19
    /**
     * Value stored in slotAnswers for a slot still to be filled; renderUserAnswer, placeWord,
     * hasBlankSlot and the hint all find blanks by comparing text with it.
     */
    var blankToken = "___"
        private set

    open var sentence = ""

    fun bind(fragment: QuizFragment) {
        mBaseFragment = fragment
    }

    fun reset() {
        layout_example_rows.removeAllViews()
        rowCount = 0
        wordCount = 0
        slotAnswers.clear()
        filledSlots.clear()
        wordViews.clear()
        usedViews.clear()
    }

    /**
     * Order matters: loadData must set choices before computeWordCount and pickShownWords index
     * into it, and wordCount must be assigned before loadQuestion because pickShownWords reads the
     * field as well as its argument.
     */
    open fun resetWithThisItem(item: Item3) {
        reset()
        loadData(item)
        showQuestion()
        wordCount = computeWordCount()
        loadQuestion(wordCount)
        layoutWords()
    }

    abstract fun computeWordCount(): Int

    abstract fun loadData(item: Item3)

    fun showQuestion() {
        text_question.setText(TextStyler.stripTags(questionText ?: ""))
    }

    // Splits the word into single characters, dropping empty pieces.
    fun tokenize(word: String): kotlin.collections.List<String> {
        useWordTokens = true
        // An empty pattern matches between every character, so splitting "cat" yields "", "c",
        // "a", "t", ""; the trailing empty piece is dropped here and the leading one in the loop
        // below.
        val tokens = Regex("").split(word, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        val tokenList: kotlin.collections.MutableList<String> = ArrayList()
        for (token in tokens) {
            if (!TextUtils.isEmpty(token)) {
                tokenList.add(token)
            }
        }
        return tokenList
    }

    /**
     * Only the words at shownIndices become buttons, and pickRandom returns those indices in
     * shuffled order, so the buttons appear shuffled; the branch taken decides how they are cut
     * into rows.
     */
    fun layoutWords() {
        val list = ArrayList<String>()
        if (useWordTokens) {
            // fill each row until the remaining screen width gets too small
            val screenWidth = DisplayUtil.getScreenWidth(mBaseFragment.activity)
            val size = shownIndices.size
            var usedWidth = 0
            for (i in 0 until size) {
                val word = choices[shownIndices[i]]
                if (!TextUtils.isEmpty(word)) {
                    // Each word counts as 52dp wide: on a 360dp-wide screen, six words use 312dp
                    // and leave 48dp, which is below the 62dp minimum, so those six form a row;
                    // the last index always closes the final row.
                    usedWidth += ExampleFormatter.dpToPx(52)
                    list.add(word)
                    if (screenWidth - usedWidth < MIN_REMAINING_WIDTH || i == shownIndices.size - 1) {
                        addExampleRow(list)
                        list.clear()
                        usedWidth = 0
                    }
                }
            }
        } else if (this is LetterOrderingQuiz) {
            val size = shownIndices.size
            for (i in 0 until size) {
                list.add(choices[shownIndices[i]])
            }
            addWordRow(list)
        } else {
            // fill each row until its total text length exceeds maxLineLength
            val size = shownIndices.size
            var lineLength = 0
            for (i in 0 until size) {
                val word = choices[shownIndices[i]]
                if (!TextUtils.isEmpty(word.trim { it <= ' ' })) {
                    // With the limit of 19, "apple", "banana" and "cherry" sum to 17; adding
                    // "kiwi" would make 21, so the first three become a row and "kiwi" starts the
                    // next.
                    if (word.length + lineLength > maxLineLength) {
                        addExampleRow(list)
                        list.clear()
                        lineLength = 0
                    }
                    lineLength += word.length
                    list.add(word)
                }
            }
            // Flushes the last partial row, which the loop never emits on its own.
            if (list.size > 0) {
                addExampleRow(list)
                list.clear()
            }
        }
    }

    fun loadQuestion(count: Int) {
        pickShownWords(count)
        renderUserAnswer()
        updateWordEnabled()
    }

    // Chooses the slots the user must fill; the other slots show the correct word.
    fun pickShownWords(count: Int) {
        try {
            val shuffler = IndexShuffler(count)
            // Blank count by difficulty: EASY, or fewer than two slots, gives 1; NORMAL gives
            // count / 2 when count exceeds 3 and 2 otherwise (8 slots give 4, 3 slots give 2); any
            // other level blanks min(count, 9), so 12 slots give 9.
            val difficulty = QuizSettings.difficulty
            if (difficulty != QuizSettings.Difficulty.EASY) {
                if (wordCount >= 2) {
                    if (difficulty == QuizSettings.Difficulty.NORMAL) {
                        shownIndices = shuffler.pickRandom(if (count > 3) count / 2 else 2)
                    } else {
                        shownIndices = shuffler.pickRandom(if (count > 9) 9 else count)
                    }
                } else {
                    shownIndices = shuffler.pickRandom(1)
                }
            } else {
                shownIndices = shuffler.pickRandom(1)
            }
            // Pre-filled slots receive their correct word, so they always match choices during the
            // hint check.
            for (i in 0 until wordCount) {
                if (shownIndices.indexOf(i) < 0) {
                    slotAnswers[i] = choices[i]
                } else {
                    slotAnswers[i] = blankToken
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** Put between the slots of the user's answer: nothing for letters. */
    open val slotSeparator = ""

    /**
     * Each slot takes one of three styles: a blank uses the blank color, a word the user placed
     * (listed in filledSlots) keeps the view's own text color, and a pre-filled word uses the
     * question color.
     */
    open fun renderUserAnswer() {

        val builder = SpannableStringBuilder()
        for (i in 0 until wordCount) {
            if (i > 0) builder.append(slotSeparator)
            val s = slotAnswers[i]
            if (!TextUtils.equals(blankToken, s)) {
                var found = false
                for (pos in filledSlots) {
                    if (i == pos) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    builder.append(s, ForegroundColorSpan(ThemeUtil.getQuizQuestionColor()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    builder.append(s)
                }
            } else {
                builder.append(s, ForegroundColorSpan(ThemeUtil.getQuizBlankColor()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text_user_answer.text = builder
    }

    /**
     * Enables every word view and then disables those in usedViews, so a view dropped from
     * usedViews by undoLast or the hint becomes tappable again without separate tracking.
     */
    fun updateWordEnabled() {
        for (v in wordViews) {
            v.isEnabled = true
        }
        for (v in usedViews) {
            v.isEnabled = false
        }
    }

    /**
     * The search starts at the most recently filled slot, which is skipped because it is not
     * blank, so words always fill forward and filledSlots stays ascending; if no blank remains,
     * the tap does nothing.
     */
    private fun placeWord(view: View, word: String) {
        // search for the next blank slot starting at the last filled one
        val start = if (filledSlots.size > 0) filledSlots[filledSlots.size - 1] else 0

        for (i in start until wordCount) {
            if (!TextUtils.equals(slotAnswers[i], blankToken))
                continue

            slotAnswers.put(i, word)
            filledSlots.add(i)

            usedViews.add(view)

            renderUserAnswer()
            updateWordEnabled()
            break
        }
    }

    private fun placeWordByText(word: String) {
        var matchedView: TextView? = null
        for (view in wordViews) {
            // With duplicate words, the last enabled matching view wins; which copy is used does
            // not change the answer text.
            if (TextUtils.equals(view.text.toString(), word) && view.isEnabled) {
                matchedView = view
            }
        }
        if (matchedView != null) {
            placeWord(matchedView, word)
        }
    }

    open fun addViews(views: ArrayList<TextView>) {
        rowCount++
        wordViews.addAll(views)

        val params = scroll_example_rows.layoutParams
        // Past MAX_ROW_COUNT rows, the scroll view is held at 170dp and scrolls; up to three rows,
        // it wraps its content.
        if (rowCount > MAX_ROW_COUNT) {
            params.height = ExampleFormatter.dpToPx(170)
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        scroll_example_rows.layoutParams = params
    }

    open fun addRow(row: LayoutQuizOrderingExampleRow) {

        // Uses the same height rule as addViews, but the row view is added to the layout here,
        // whereas addWordRow adds its letter views to the layout itself.
        layout_example_rows.addView(row)
        rowCount++
        val views = row.getViews();
        wordViews.addAll(views)

        val params = scroll_example_rows.layoutParams
        if (rowCount > MAX_ROW_COUNT) {
            params.height = ExampleFormatter.dpToPx(170)
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        scroll_example_rows.layoutParams = params
    }

    fun addExampleRow(list: ArrayList<String>) {
        // The listener routes each tap in the row to placeWord with the tapped view, which becomes
        // that placement's entry in usedViews.
        val row = LayoutQuizOrderingExampleRow(mBaseFragment.context, list, object: WordClickListener {

            override fun onWordClick(view: View, selectedWord: String) {
                placeWord(view, selectedWord);
            }
        });
        addRow(row);
    }

    fun addWordRow(list: ArrayList<String>) {

        val views = ArrayList<TextView>()
        for (s /*: String*/ in list) {

            var word: TextView = TextView(AppContext.getContext());
            word.setGravity(Gravity.CENTER);
            val params: LinearLayout.LayoutParams;
            // Pieces longer than one character get content width, while single characters get a
            // fixed 42dp square so that letter buttons line up.
            if (s.length > 1) {
                params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ExampleFormatter.dpToPx(42) , 0.0f);
            } else {
                params = LinearLayout.LayoutParams(
                        ExampleFormatter.dpToPx(42),
                        ExampleFormatter.dpToPx(42), 0.0f)
            }

            val p = ExampleFormatter.dpToPx(8);
            word.setPadding(p, p, p, p);
            word.setLayoutParams(params);
            TextUtil.applyFont(word, "sans-serif-medium");
            word.setTextSize(18.0f);
            word.setText(s)
            // The button's own text is the word that gets placed.
            word.setOnClickListener { view -> placeWord(view, (view as TextView).text.toString()) }

            word.setBackground(ThemeUtil.getDefaultLittleRoundButtonDrawable());
            word.setTextColor(ThemeUtil.getLightTextColorStates());
            layout_example_rows.addView(word);
            views.add(word);
        }
        addViews(views);
    }

    fun getTrimmedSentence(): String {
        return sentence.trim { it <= ' ' }
    }

    // Hands out random distinct indices below wordCount_.
    inner class IndexShuffler constructor(wordCount_: Int){

        private val order: kotlin.collections.MutableList<Int> = ArrayList()

        init {
            for (i in 0 until wordCount_) {
                order.add(i);
            }
        }

        /**
         * Reshuffles the full index list on every call and returns its first count entries, so the
         * indices are distinct within one result; a count above the list size throws
         * IndexOutOfBoundsException.
         */
        fun pickRandom(count: Int): kotlin.collections.List<Int> {
            Collections.shuffle(order);

            val values = ArrayList<Int>();
            for (i in 0 until count) {
                values.add(order[i]);
            }
            return values;
        }

    }

    /**
     * Pops the newest entry of both parallel lists; the popped view is re-enabled by
     * updateWordEnabled because it no longer sits in usedViews.
     */
    fun undoLast() {
        if (filledSlots.size > 0) {
            val index = filledSlots.size - 1
            val pos = filledSlots[index]

            slotAnswers[pos] = blankToken
            filledSlots.removeAt(index)
            usedViews.removeAt(usedViews.size - 1)

            renderUserAnswer()
            updateWordEnabled()
        }
    }

    // Hint: clears wrong words from the first mistake on, then places the correct word in the first blank slot.
    fun removeWrongWords(view: View) {
        // Stays 0 if no blank is found, but in that case hasBlankSlot is false and nothing is
        // placed.
        var blanked_pos = 0
        // Example: choices [I, like, red, apples] with slots 1 to 3 blank, and the user put "red"
        // in 1 and "like" in 2. Slot 0 is pre-filled and matches; slot 1 mismatches, so slots 1
        // and 2 are cleared, slot 1 is now blank, and "like" is placed there.
        for (i in 0 until wordCount) {
            if (!TextUtils.equals(choices[i], slotAnswers[i])) {
                // roll back every word placed at or after the wrong slot
                if (filledSlots.size > 0) {
                    // Iterates backwards so that removeAt does not shift indices still to be
                    // visited; usedViews is removed at the same index because it parallels
                    // filledSlots.
                    for (index in filledSlots.indices.reversed()) {
                        val pos = filledSlots[index]
                        if (pos >= i) {
                            slotAnswers[pos] = blankToken
                            filledSlots.removeAt(index)
                            usedViews.removeAt(index)
                        }
                    }
                }
            }
            // Every slot before this one matched, so this is the first blank, and placeWord's
            // forward search from the last filled slot reaches it first.
            if (TextUtils.equals(slotAnswers[i], blankToken)) {
                blanked_pos = i
                break;
            }
        }

        if (hasBlankSlot()) {
            placeWordByText(choices[blanked_pos]);
            PopupHelper.reset()
        }
    }

    /**
     * Only the chosen slots can be blank, so those are the only ones checked.
     */
    private fun hasBlankSlot(): Boolean {
        for (i in shownIndices) {
            if (TextUtils.equals(slotAnswers[i], blankToken)) {
                return true
            }
        }
        return false
    }

    fun applyColors() {
        text_question.setBackgroundColor(ThemeUtil.getStatusBarColor())
        text_user_answer.setTextColor(ThemeUtil.getAltSelectableColorStates())
        button_hint.setImageResource(ThemeUtil.getHintIconRes())
    }

    companion object {
        /**
         * Computed once when the class loads, in the units returned by dpToPx.
         */
        private val MIN_REMAINING_WIDTH = ExampleFormatter.dpToPx(62)
    }
}
