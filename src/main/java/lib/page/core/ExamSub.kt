package lib.page.core

import lib.wordbit.ExamItemView
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.learning.LearningFragment

/**
 * The exam question item on the learning screen's card.
 */
class ExamSub : ExamItemView() {

    private var container: android.view.View? = null

    /** The height of this card's content, 0 until it is laid out. */
    val contentHeight: Int
        get() = container?.height ?: 0

    fun bindFragment(fragment: LearningFragment) {
        val content = fragment.binding.containerLearningContent.layoutContent
        container = content.containerExam.root
        bindViews(content.containerExam)
    }

    fun setItem(item: Item3) {
        bind(item)
    }

    /** The exam's details in the quiz's right-answer panel. */
    private lateinit var result: ResultBlock

    fun bind(resultBlock: ResultBlock) {
        result = resultBlock
    }

    /** An exam shows its explanation where a word shows its meanings. */
    fun reset() {
        val data = result.getItem().itemData as? ItemDataExam ?: return
        val detail = result.binding.containerRight.containerDetailWord
        detail.root.visibility = android.view.View.VISIBLE
        detail.textDefinition.text = data.textBuilder
    }
}
