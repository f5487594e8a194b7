/*
 * Fills the word-image part of a quiz result block and also holds a separate learning-card
 * controller for the same elementary item kind. bind() must run first. It takes every view from
 * the result block's bindings, caches the block's data and item, hides the others list and applies
 * theme colors. Later calls such as reset() rely on those lateinit fields. updateDetailWordImage()
 * shows the container only for elementary items, loads the image and then fills the three
 * other-word rows, marking each row that contains the user's answer. The learning-card path stands
 * apart: bindFragment() attaches the controller to a fragment's word-image container, and
 * setItem() feeds items to it.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide

import lib.wordbit.ThemeUtil
import lib.wordbit.WordImageController
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.databinding.LayoutQuizResultDetailWordImageBinding
import lib.wordbit.databinding.LayoutQuizResultOthersBinding
import lib.wordbit.learning.LearningFragment
import lib.wordbit.quiz.result3.ResultData

class WordImageSub
/**
 * ResultBlock을 소유하되 자신의 컨테이너를 구성한다.
 */
{
    private lateinit var mResultBlock: ResultBlock
    lateinit var binding: LayoutQuizResultDetailWordImageBinding
    lateinit var otherBinding: LayoutQuizResultOthersBinding
    private lateinit var mData: ResultData
    private lateinit var mItem: Item3
    lateinit var container_detail_word_image: LinearLayout
    lateinit var image_beginner_image: ImageView
    lateinit var layout_others: LinearLayout
    lateinit var header_others: TextView
    lateinit var text_word_other1: TextView
    lateinit var text_grammar_other1: TextView
    lateinit var mark_my_answer1: LinearLayout
    lateinit var text_mean_other1: TextView
    lateinit var text_word_other2: TextView
    lateinit var text_grammar_other2: TextView
    lateinit var mark_my_answer2: LinearLayout
    lateinit var text_mean_other2: TextView
    lateinit var text_word_other3: TextView
    lateinit var text_grammar_other3: TextView
    lateinit var mark_my_answer3: LinearLayout
    lateinit var text_mean_other3: TextView


    /**
     * 초급 단어 이미지 정보를 갱신합니다.
     * 초급 단어 데이터인 경우에만 표시됩니다.
     */
    fun updateDetailWordImage() {
        // Any item type other than the elementary one hides the whole container and skips both
        // image loading and the other-word rows.
        if (mItem.type != Item3.ItemType.ELEMENTRY) {
            container_detail_word_image.visibility = View.GONE
            return
        }

        container_detail_word_image.visibility = View.VISIBLE

        // 이미지 로딩
        val source = (mItem.itemData as ItemDataElementary).source
        loadBeginnerImage(source)
        // 다른 단어 목록 표시
        bindOtherWords()
    }

    /**
     * 다른 연관 단어들을 바인딩합니다.
     * 단어 목록이 정확히 3개일 때만 표시합니다.
     */
    fun bindOtherWords() {
        val items = mData.items
        // A null list or any count other than 3, for example 2, returns early and leaves
        // layout_others as it was, which after bind() is GONE.
        if (items == null || items.size != 3) return

        layout_others.visibility = View.VISIBLE

        // 3개의 다른 단어 정보 바인딩
        items[0].let { otherItem ->
            val data = otherItem.itemData
            val word = otherItem.cleanContent
            text_word_other1.text = word
            text_grammar_other1.visibility = View.GONE
            val means = data.examples
            // Only the first example is shown, with its tags stripped, while the unstripped string
            // is what isAnswerMatch checks.
            val mean = TextStyler.stripTags(means[0])
            text_mean_other1.text = mean
            // 이 항목이 사용자의 정답와 일치하는 경우 강조 표시
            mark_my_answer1.visibility = if (isAnswerMatch(word, means[0])) View.VISIBLE else View.GONE
        }

        // Same steps as the first row, written into the second row's views.
        items[1].let { otherItem ->
            val data = otherItem.itemData
            val word = otherItem.cleanContent
            text_word_other2.text = word
            text_grammar_other2.visibility = View.GONE
            val means = data.examples
            val mean = TextStyler.stripTags(means[0])
            text_mean_other2.text = mean
            mark_my_answer2.visibility = if (isAnswerMatch(word, means[0])) View.VISIBLE else View.GONE
        }

        // Same steps again for the third row's views.
        items[2].let { otherItem ->
            val data = otherItem.itemData
            val word = otherItem.cleanContent
            text_word_other3.text = word
            text_grammar_other3.visibility = View.GONE
            val means = data.examples
            val mean = TextStyler.stripTags(means[0])
            text_mean_other3.text = mean
            mark_my_answer3.visibility = if (isAnswerMatch(word, means[0])) View.VISIBLE else View.GONE
        }
    }

    /**
     * 텍스트 색상을 적용합니다.
     */
    fun applyTextColors() {
        ThemeUtil.applyDetailHeaderStyle(header_others)

        text_word_other1.setTextColor(ThemeUtil.getNormalTextColor())

        text_word_other2.setTextColor(ThemeUtil.getNormalTextColor())

        text_word_other3.setTextColor(ThemeUtil.getNormalTextColor())
    }

    /**
     * WordImage 블록을 초기화합니다.
     */
    fun bind(resultBlock: ResultBlock) {
        mResultBlock = resultBlock
        // Both bindings come from the result block's right-hand container, and every view field
        // below is read from one of them.
        binding = mResultBlock.binding.containerRight.containerDetailWordImage
        otherBinding = mResultBlock.binding.containerRight.layoutOthers
        container_detail_word_image = binding.root
        image_beginner_image = binding.imageBeginnerImage
        layout_others = otherBinding.root
        header_others = otherBinding.headerOthers
        text_word_other1 = otherBinding.textWordOther1
        text_word_other2 = otherBinding.textWordOther2
        text_word_other3 = otherBinding.textWordOther3
        text_mean_other1 = otherBinding.textMeanOther1
        text_mean_other2 = otherBinding.textMeanOther2
        text_mean_other3 = otherBinding.textMeanOther3
        text_grammar_other1 = otherBinding.textGrammarOther1
        text_grammar_other2 = otherBinding.textGrammarOther2
        text_grammar_other3 = otherBinding.textGrammarOther3
        mark_my_answer1 = otherBinding.markMyAnswer1.root
        mark_my_answer2 = otherBinding.markMyAnswer2.root
        mark_my_answer3 = otherBinding.markMyAnswer3.root

        // Data and item are cached here, so later updates and answer checks only see the block
        // passed to the most recent bind().
        mData = mResultBlock.data
        mItem = mData.item
        // The others list stays hidden until bindOtherWords finds exactly three items.
        hideOthersLayout()
        applyTextColors()
    }

    /**
     * 초급 이미지를 동적으로 로딩합니다.
     *
     * @param address 이미지 주소
     */
    fun loadBeginnerImage(address: String) {
        // Without a current activity there is no context for Glide, so the image view is left
        // unchanged.
        val activity = ScreenNavigator.getCurrentActivity() ?: return
        // An address without the image host path is taken as a relative name and prefixed with the
        // full base, so "cat.png" becomes the base followed by "/cat.png".
        val imageAddress = if (!address.contains("cdn.example/img"))
            "https://cdn.example/img/$address"
        else address

        // Any exception while building the Glide request is printed and swallowed, so a bad
        // address does not stop the rest of the update.
        try {
            Glide.with(activity)
                .load(imageAddress)
                .into(image_beginner_image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Re-runs the full update against the data cached by the last bind().
    fun reset() = updateDetailWordImage()

    fun hideOthersLayout() {
        layout_others.visibility = View.GONE
    }

    /**
     * 주어진 단어 또는 의미가 사용자의 답안과 일치하는지 확인
     */
    fun isAnswerMatch(word: String, mean: String): Boolean {
        // mData.text is the user's answer, and an empty or null answer never matches.
        val answer = mData.text
        if (TextUtils.isEmpty(answer)) return false
        // This is a case-sensitive substring test, so the answer "run" marks a row whose word is
        // "running" as well as one whose meaning contains "run".
        return word.contains(answer) || mean.contains(answer)
    }

    /** The same item kind on the learning screen's card (ItemType.ELEMENTRY). */
    private val learningCard = object : WordImageController() {
        // The empty override means this controller binds no extra content of its own.
        override fun bindExtraContent() {}
    }
    private var learningContainer: View? = null

    // Returns 0 before bindFragment() has run, and also while the container has not yet been laid
    // out.
    val contentHeight: Int
        get() = learningContainer?.height ?: 0

    fun bindFragment(fragment: LearningFragment) {
        val content = fragment.binding.containerLearningContent.layoutContent
        // The container root is kept only for contentHeight, while the controller receives the
        // whole word-image binding.
        learningContainer = content.containerWordImage.root
        learningCard.initView(content.containerWordImage)
    }

    // Passes the item straight to the learning-card controller and leaves mItem and mData
    // untouched.
    fun setItem(item: Item3) {
        learningCard.bindItem(item)
    }
}
