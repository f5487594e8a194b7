/*
 * Controls the example sentence panel in a quiz result block. bind must run first: it stores the
 * block, its result data and item, looks up the panel views, hides the description and applies
 * theme colors. updateSentenceVisibility then shows the panel only for sentence items and fills it
 * through showSentence.
 */
package lib.page.core

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.databinding.LayoutQuizResultDetailSentenceBinding
import lib.wordbit.quiz.result3.ResultData

// 결과에 표시되는 예문 뷰를 관리하는 클래스
class QuizResultSentenceView {

    /**
     * Set in bind, and every other method uses views taken from it, so calling them before bind
     * fails on an unset lateinit field.
     */
    lateinit var binding: LayoutQuizResultDetailSentenceBinding

    private lateinit var mResultBlock: ResultBlock
    lateinit var mItem: Item3
    private lateinit var mData: ResultData

    lateinit var container_detail_sentence: LinearLayout
    lateinit var layout_description: LinearLayout
    lateinit var header_description: TextView
    lateinit var text_descrption: TextView

    fun bind( resultBlock: ResultBlock ) {
        this.mResultBlock = resultBlock
        this.mData = resultBlock.data
        this.mItem = mData.item

        // binding 초기화 및 관련된 뷰 할당
        val blockBinding = resultBlock.binding
        // The sentence panel sits inside the block's right container.
        binding = blockBinding.containerRight.containerDetailSentence

        container_detail_sentence = binding.root
        layout_description = binding.layoutDescription
        header_description = binding.headerDescription
        text_descrption = binding.textDescrption

        // The description starts hidden; only showSentence makes it visible again.
        hideLayoutDescription()
        applyColors()
    }

    fun applyColors() {
        ThemeUtil.applyDetailHeaderStyle(header_description)
        text_descrption.setTextColor( ThemeUtil.getNormalTextColor() )
    }

    fun hideLayoutDescription() {
        layout_description.visibility = View.GONE
    }

    fun updateSentenceVisibility() {
        if ( mItem.type == Item3.ItemType.SENTENCE) {
            container_detail_sentence.visibility = View.VISIBLE
            showSentence()
        } else {
            container_detail_sentence.visibility = View.GONE
        }
    }

    fun showSentence() {
        val data =  mItem.itemData as? ItemDataSentence
        val sentence = data?.source
        // A missing or empty source, or item data of another type, leaves the description hidden
        // as bind set it.
        if ( sentence != null && sentence.isNotEmpty() ) {
            layout_description.visibility = View.VISIBLE
            text_descrption.text = sentence
        }
    }
}
