package lib.page.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.LayoutQuizContentBinding
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.quiz.QuizSettings
import lib.wordbit.quiz.quiz.ordering.OrderingQuizBase

/**
 * Lays out one quiz question for the current item: a four-way choice (word to meaning, or meaning
 * to word with the switch type), an exam's own choices (up to five) or an ordering quiz (letters
 * of the word, words of its example).
 * The footer (QuizNavigator) reads the user's and the correct answer from here on submit.
 */
class QuizBlock {
    /**
     * attachFragment must run before showItem or isVisible, or these lateinit fields throw.
     */
    lateinit var mBaseFragment: QuizFragment
    lateinit var binding: LayoutQuizContentBinding
    val navigator = QuizNavigator()
    val contentView = ContentView()
    val timer = StepHintTimer()

    private var item: Item3? = null
    private var correctAnswer = ""
    private var chosenAnswer = ""
    private val choiceItems = ArrayList<Item3>()
    private var ordering: OrderingQuizBase? = null

    var isVisible: Boolean = true
        set(value) {
            field = value
            val v = if (value) View.VISIBLE else View.GONE
            // The footer is shown and hidden together with the question.
            binding.root.visibility = v
            navigator.navigator.visibility = v
        }

    fun attachFragment(fragment: Fragment) {
        // Only a QuizFragment works here; any other fragment throws ClassCastException.
        mBaseFragment = fragment as QuizFragment
        binding = fragment.binding.fieldQuiz.containerQuizContent
        navigator.bindViews(fragment)
    }

    /** The item controller hands each item here; the question type follows QuizSettings.type. */
    fun showItem(item: Item3?) {
        // A null item is ignored, and the previous question stays on screen.
        if (item == null) return
        this.item = item
        mBaseFragment.currentItem = item
        chosenAnswer = ""
        val storedType = QuizSettings.type
        // The picked type is put in QuizSettings only while this item is built, so the coordinator
        // and showOrdering read it.
        QuizSettings.type = pickType(item)
        mBaseFragment.mQuizCoordinator.updateQuizTypeLayout()
        mBaseFragment.mQuizCoordinator.processItem(item)
        when (QuizSettings.type) {
            QuizSettings.QuizType.x1CHOICE_SWITCH -> showChoice(item, true)
            QuizSettings.QuizType.ORDERING_EXAM -> showExam(item)
            QuizSettings.QuizType.SPELLING, QuizSettings.QuizType.ORDERING_WORD_SPELLING -> showOrdering(item, spelling = true)
            QuizSettings.QuizType.ORDERING_SENTENCE, QuizSettings.QuizType.ORDERING_PATTERN -> showOrdering(item, spelling = false)
            else -> showChoice(item, false)
        }
        navigator.updateTodayCount()
        // Restarted for every question, so the step hint hides three seconds after each one.
        timer.start()
        // The user's own setting, such as RANDOM, is restored for the next item.
        QuizSettings.type = storedType
    }

    /**
     * An exam item gets its choice quiz. A stored type is kept when the item can carry it; otherwise
     * words get the choice quiz (or, in random mode, any of the word quizzes) and sentences and
     * patterns the word-ordering quiz.
     */
    private fun pickType(item: Item3): QuizSettings.QuizType {
        val isWord = item.itemData is ItemDataWord
        val hasExample = !item.itemData.firstExample.isNullOrBlank()
        var type = QuizSettings.type
        // Random mode draws a type for every item. A draw may still be replaced below, for example
        // ORDERING_SENTENCE on a word with no example becomes x1CHOICE.
        if (QuizSettings.mode == QuizSettings.QuizMode.RANDOM || type == QuizSettings.QuizType.RANDOM) {
            type = listOf(QuizSettings.QuizType.x1CHOICE, QuizSettings.QuizType.x1CHOICE_SWITCH,
                QuizSettings.QuizType.SPELLING, QuizSettings.QuizType.ORDERING_SENTENCE).random()
        } else if (QuizSettings.mode == QuizSettings.QuizMode.SWITCH && type == QuizSettings.QuizType.x1CHOICE) {
            type = QuizSettings.QuizType.x1CHOICE_SWITCH
        }
        return when {
            // Exams are tested first, so an exam item never reaches the sentence rule.
            item.itemData is ItemDataExam -> QuizSettings.QuizType.ORDERING_EXAM
            // A non-word item with a space, such as "How are you", gets word ordering; a single
            // word gets the choice quiz.
            !isWord -> if (item.content.contains(' ')) QuizSettings.QuizType.ORDERING_SENTENCE else QuizSettings.QuizType.x1CHOICE
            type == QuizSettings.QuizType.ORDERING_SENTENCE || type == QuizSettings.QuizType.ORDERING_PATTERN ->
                if (hasExample) type else QuizSettings.QuizType.x1CHOICE
            type == QuizSettings.QuizType.x1CHOICE_SWITCH || type == QuizSettings.QuizType.SPELLING
                    || type == QuizSettings.QuizType.ORDERING_WORD_SPELLING -> type
            else -> QuizSettings.QuizType.x1CHOICE
        }
    }

    private fun meaningOf(item: Item3): String {
        // Falls back to summaryOrContent for non-word items and for words with no meanings.
        return (item.itemData as? ItemDataWord)?.meanings?.firstOrNull() ?: item.itemData.summaryOrContent
    }

    /** The question shows the word (or its meaning when switched); one option is right, three come from random items. */
    private fun showChoice(item: Item3, switched: Boolean) {
        ordering = null
        val b = binding.layoutQuizType4x1
        val s = binding.layoutQuizType4x1Switch
        val main = if (switched) s.textMainWord4x1Switch else b.textMainWord4x1
        val options = if (switched)
            listOf(s.textExample14x1Switch, s.textExample24x1Switch, s.textExample34x1Switch, s.textExample44x1Switch)
        else
            listOf(b.textExample14x1, b.textExample24x1, b.textExample34x1, b.textExample44x1)

        choiceItems.clear()
        choiceItems.add(item)
        // a few tries, since a random item may repeat the item or an option already taken
        for (i in 0 until 12) {
            if (choiceItems.size >= options.size) break
            val other = ItemRepository.randomItem ?: break
            // An option with the same text as another would read as right too, so it is skipped.
            if (choiceItems.none { it.itemId == other.itemId || answerText(it, switched) == answerText(other, switched) }) {
                choiceItems.add(other)
            }
        }
        // Shuffled so the right answer is not always in the first slot.
        choiceItems.shuffle()

        main.text = TextStyler.stripTags(if (switched) meaningOf(item) else item.content)
        // Kept unstripped; the hint strips it before comparing it with the option texts.
        correctAnswer = answerText(item, switched)
        options.forEachIndexed { index, view ->
            val option = choiceItems.getOrNull(index)
            view.visibility = if (option == null) View.GONE else View.VISIBLE
            view.isSelected = false
            view.text = option?.let { TextStyler.stripTags(answerText(it, switched)) } ?: ""
            // A tap on a hidden, empty slot does nothing, because selectChoice returns on a null
            // option.
            view.setOnClickListener { selectChoice(options, view, option) }
        }
        val hint = if (switched) s.buttonHint4x1Switch else b.buttonHint4x1
        hint.setOnClickListener { removeWrongChoice(options) }
    }

    /** The question and the exam's own choices; the one that count numbers is right, and a tap answers. */
    private fun showExam(item: Item3) {
        ordering = null
        val b = binding.layoutQuizType5x1ExamSwitch
        val data = item.itemData as ItemDataExam
        val options = listOf(b.textExample15x1Switch, b.textExample25x1Switch, b.textExample35x1Switch,
            b.textExample45x1Switch, b.textExample55x1Switch)
        choiceItems.clear()
        choiceItems.add(item)
        b.textMainWord5x1Switch.text = TextStyler.stripTags(item.content)
        // count is 1-based: a count of 2 picks choices[1]. A count out of range gives "", which
        // matches no option.
        correctAnswer = data.choices.getOrElse(data.count - 1) { "" }
        options.forEachIndexed { index, view ->
            val choice = data.choices.getOrNull(index)
            view.visibility = if (choice == null) View.GONE else View.VISIBLE
            view.isSelected = false
            view.text = choice?.let { TextStyler.stripTags(it) } ?: ""
            view.setOnClickListener {
                // An exam answers on tap, while the four-way choice waits for the footer to
                // submit.
                selectChoice(options, view, item)
                navigator.submitAnswer()
            }
        }
        b.buttonHint5x1Switch.setOnClickListener { removeWrongChoice(options) }
    }

    private fun answerText(item: Item3, switched: Boolean): String = if (switched) item.content else meaningOf(item)

    private fun selectChoice(options: List<TextView>, view: TextView, option: Item3?) {
        if (option == null) return
        options.forEach { it.isSelected = it === view }
        chosenAnswer = view.text.toString()
    }

    /** Hint: hides one wrong option that is still shown. */
    private fun removeWrongChoice(options: List<TextView>) {
        // Hides the first wrong option still shown. Once only the right one remains, a tap does
        // nothing.
        options.firstOrNull { it.visibility == View.VISIBLE && TextStyler.stripTags(correctAnswer) != it.text.toString() }
            ?.visibility = View.GONE
    }

    private fun showOrdering(item: Item3, spelling: Boolean) {
        val quiz = if (spelling) SpellingQuiz(this) else SentenceQuiz(this)
        quiz.bind(mBaseFragment)
        if (spelling) {
            // QuizSettings.type here is the type showItem picked, not the user's setting.
            val b = if (QuizSettings.type == QuizSettings.QuizType.SPELLING) null else binding.layoutQuizTypeOrderingWordSpelling
            if (b == null) {
                val sb = binding.layoutQuizTypeSpelling
                quiz.bindViews(sb.textQuestionSpelling, sb.textUserAnswerSpelling, sb.buttonDeleteSpelling,
                    sb.buttonHintSpelling, sb.scrollExampleRowsSpelling, sb.layoutExampleRowsSpelling)
            } else {
                quiz.bindViews(b.textQuestionOrderingWordSpelling, b.textUserAnswerOrderingWordSpelling, b.buttonDeleteOrderingWordSpelling,
                    b.buttonHintOrderingWordSpelling, b.scrollExampleRowsOrderingWordSpelling, b.layoutExampleRowsOrderingWordSpelling)
            }
        } else if (QuizSettings.type == QuizSettings.QuizType.ORDERING_PATTERN) {
            val b = binding.layoutQuizTypeOrderingPattern
            quiz.bindViews(b.textQuestionOrderingPattern, b.textUserAnswerOrderingPattern, b.buttonDeleteOrderingPattern,
                b.buttonHintOrderingPattern, b.scrollExampleRowsOrderingPattern, b.layoutExampleRowsOrderingPattern)
        } else {
            val b = binding.layoutQuizTypeOrderingSentence
            quiz.bindViews(b.textQuestionOrderingSentence, b.textUserAnswerOrderingSentence, b.buttonDeleteOrderingSentence,
                b.buttonHintOrderingSentence, b.scrollExampleRowsOrderingSentence, b.layoutExampleRowsOrderingSentence)
        }
        quiz.applyColors()
        // Reset after the views are bound, so the item's tiles fill those views.
        quiz.resetWithThisItem(item)
        ordering = quiz
        // Built from the item's own choices after the reset: letters join without spaces, and
        // words join with one space.
        correctAnswer = quiz.joined(quiz.choices)
    }

    fun setShowIcon(show: Boolean) {
        binding.buttonSimpleActionbar.isSelected = show
    }

    fun getUserAnswer(): String {
        val quiz = ordering ?: return chosenAnswer
        // An empty slot gives "", so the words "I", empty, "here" read "I  here" and cannot match.
        return quiz.joined((0 until quiz.wordCount).map { quiz.slotAnswers[it] ?: "" })
    }

    fun getCorrectAnswer(): String = correctAnswer

    /** The items the question was built from: the options of a choice quiz, or the item alone. */
    fun getItemList(): List<Item3> = if (ordering == null) ArrayList(choiceItems) else listOfNotNull(item)

    /** Ordering of the letters of the word; the question shows its meaning. */
    private class SpellingQuiz(val block: QuizBlock) : LetterOrderingQuiz() {
        override fun computeWordCount(): Int = choices.size
        override fun loadData(item: Item3) {
            sentence = TextStyler.stripTags(item.content)
            questionText = block.meaningOf(item)
            // Spaces are dropped, so "ice cream" gives eight letter tiles.
            choices = sentence.filter { !it.isWhitespace() }.map { it.toString() }
        }
    }

    /** Ordering of the words of the first example (or of the sentence item itself); the question shows its translation. */
    private class SentenceQuiz(val block: QuizBlock) : OrderingQuizBase() {
        override fun computeWordCount(): Int = choices.size
        override fun loadData(item: Item3) {
            val example = item.itemData.firstExample
            val data = item.itemData
            if (data is ItemDataWord && !example.isNullOrBlank()) {
                sentence = TextStyler.stripTags(example)
                questionText = data.translations.firstOrNull() ?: block.meaningOf(item)
            } else {
                sentence = TextStyler.stripTags(item.content)
                // the question is the sentence's translation, not the sentence to be ordered
                questionText = data.translations.firstOrNull() ?: block.meaningOf(item)
            }
            // Blank parts are dropped, so a double space makes no empty tile.
            choices = getTrimmedSentence().split(" ").filter { it.isNotBlank() }
        }

        /** Words, unlike letters, read with a space between them. */
        override val slotSeparator = " "
    }

    private fun OrderingQuizBase.bindViews(question: TextView, answer: TextView, delete: android.widget.ImageButton,
                                           hint: android.widget.ImageButton, scroll: android.widget.ScrollView,
                                           rows: com.nex3z.flowlayout.FlowLayout) {
        text_question = question
        text_user_answer = answer
        button_delete = delete
        button_hint = hint
        scroll_example_rows = scroll
        layout_example_rows = rows
        delete.setOnClickListener { undoLast() }
        hint.setOnClickListener { removeWrongWords(it) }
    }

    private fun OrderingQuizBase.joined(words: List<String>): String =
        if (this is LetterOrderingQuiz) words.joinToString("") else words.joinToString(" ")

    inner class ContentView {
        /** Quiz mode ends: the settings are stored. */
        fun finishQuiz() {
            // Stopped so the pending hide cannot run after the quiz has ended.
            timer.stop()
            QuizSettings.enabled = false
            QuizSettings.saveSettings()
        }
    }

    /** Hides the step hint ("drag for next" / "try again") a few seconds after a new question shows. */
    inner class StepHintTimer {
        private val handler = Handler(Looper.getMainLooper())
        private val hide = Runnable { mBaseFragment.binding.fieldQuiz.iconQuizStep.visibility = View.GONE }

        fun start() {
            // Any earlier hide is dropped, so only one is ever pending and the three seconds start
            // again.
            stop()
            handler.postDelayed(hide, 3000)
        }

        fun stop() {
            handler.removeCallbacks(hide)
        }
    }
}
