package lib.page.core

import lib.wordbit.LearningWordView
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.learning.LearningFragment

/**
 * The word (vocabulary) item on the learning screen's card.
 */
class WordSub : LearningWordView() {

    /**
     * Held only to measure its height; null until bindFragment.
     */
    private var container: android.view.View? = null

    /** The height of this card's content, 0 until it is laid out. */
    val contentHeight: Int
        get() = container?.height ?: 0

    /**
     * Must run before contentHeight reads anything but 0.
     */
    fun bindFragment(fragment: LearningFragment) {
        val content = fragment.binding.containerLearningContent.layoutContent
        container = content.containerWord.root
        bind(content.containerWord)
    }

    fun setItem(item: Item3) {
        bindItem(item)
    }

    override fun bindSubclassContent() {
        refreshExampleViews()
        showInfoBox()
    }

    /** The word's details in the quiz's right-answer panel. */
    private lateinit var result: ResultBlock

    /**
     * Must be called before reset, which reads result and throws while it is unset.
     */
    fun bind(resultBlock: ResultBlock) {
        result = resultBlock
    }

    /** Only a word shows its meanings there. */
    fun reset() {
        val detail = result.binding.containerRight.containerDetailWord
        val data = result.getItem().itemData as? ItemDataWord
        // A non-word item hides the panel, which keeps whatever text it held before.
        detail.root.visibility = if (data == null) android.view.View.GONE else android.view.View.VISIBLE
        // Meanings go one per line, with tags stripped.
        if (data != null) detail.textDefinition.text = TextStyler.stripTags(data.meanings.joinToString("\n"))
    }
}
