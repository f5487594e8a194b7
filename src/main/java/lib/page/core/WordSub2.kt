package lib.page.core

import lib.wordbit.LearningWordCard
import lib.wordbit.data.data3.Item3
import lib.wordbit.learning.LearningFragment

/**
 * The word item of the hanja-word categories on the learning screen's card.
 */
class WordSub2 : LearningWordCard() {

    private var container: android.view.View? = null

    /** The height of this card's content, 0 until it is laid out. */
    val contentHeight: Int
        get() = container?.height ?: 0

    /**
     * Must run before contentHeight reads anything but 0.
     */
    fun bindFragment(fragment: LearningFragment) {
        val content = fragment.binding.containerLearningContent.layoutContent
        container = content.containerWord2.root
        init(content.containerWord2)
    }

    fun setItem(item: Item3) {
        bindItem(item)
    }

    override fun onBindExtra() {
        updateExampleState()
        bindInfoBox()
    }

    /**
     * Drops the view, so contentHeight reads 0 and the view is no longer held here.
     */
    fun onDestroy() {
        container = null
    }
}
