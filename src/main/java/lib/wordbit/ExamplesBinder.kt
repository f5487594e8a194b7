/*
 * Turns a word item's example phrases into up to five example rows on screen. bindItem stores the
 * item, wraps the five row layouts in ExampleHolder objects and calls fillLists, which splits each
 * phrase into parallel lists by column and then calls showExamples. showExamples hides every row
 * and then, for each example up to the fifth, shows its row and calls bindExample to set its
 * texts, covers, theme and click-to-speak. The holders and lists are shared state, so bindItem
 * must run before fillLists, showExamples or bindExample.
 */
package lib.wordbit

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.Prefs
import lib.page.core.StringUtils
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutItemExamplesBinding

/**
 * LayoutItemExamplesBinding 의 예문 영역(최대 5개)을 관리하는 컴포넌트.
 *
 * bindItem()이 호출되면 Item3의 예문 데이터를 파싱해 리스트들을 채우고,
 * showExamples()를 호출해 각 아이템 영역을 그린다.
 *
 * 테마(dark/light)에 따른 배경/색상은 ThemeUtil을 통해 결정하며,
 * 커버(cover), pinyin 표시처럼 동적인 부분은 여기서 visibility를 직접 토글한다.
 */
class ExamplesBinder(
    val binding: LayoutItemExamplesBinding,
) {
    /**
     * The header is styled once, at construction, and not again on later binds.
     */
    init {
        initViews()
    }

    fun initViews() {
        ThemeUtil.applyDetailHeaderStyle(binding.headerExample)
    }

    /**
     * This is set only in bindItem, so reading it before the first bind throws.
     */
    lateinit var mItem: Item3
    /**
     * The list is empty until bindItem fills it, so bindExample throws an index error if it is
     * called before bindItem.
     */
    val holders: MutableList<ExampleHolder> = mutableListOf()
    val examples: MutableList<String> = mutableListOf()
    val ttsTexts: MutableList<String> = mutableListOf()
    val meanings: MutableList<String> = mutableListOf()
    val pinyins: MutableList<String> = mutableListOf()
    val userPinyins: MutableList<String> = mutableListOf()

    /**
     * 아이템의 예문 중 뜻풀이(인덱스 1)가 비어 있지 않은 것이 하나라도 있으면 true를 반환한다.
     * 데이터가 ItemDataWord가 아니거나 파싱 중 예외가 나면 false.
     */
    fun hasMeanings(item3: Item3): Boolean {
        // Because forEach is inline, each "return true" returns from hasMeanings itself at the
        // first non-blank meaning. A failed cast to ItemDataWord is caught below and gives false.
        return try {
            val itemData = item3.itemData as ItemDataWord
            // Both branches read only column 1, so pinyin mode and the other mode give the same
            // answer.
            itemData.phrases.forEach { phrase ->
                if (ConsentManager.isPinyinMode()) {
                    phrase.forEachIndexed { pos, english ->
                        when (pos) {
                            1 -> if (!StringUtils.isBlank(english)) return true
                            4 -> !TextUtils.isEmpty(english)
                        }
                    }
                } else {
                    phrase.forEachIndexed { pos, english ->
                        when (pos) {
                            1 -> if (!StringUtils.isBlank(english)) return true
                        }
                    }
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * examples(예문), meanings(뜻풀이) 등을 구분해 담는다.
     * - pinyin 모드 여부에 따라 다르게 파싱한다.
     * - pinyin 모드: 5개 컬럼([예문, 뜻풀이, 발음기호, 사용자발음, TTS텍스트])을 모두 사용
     * - 그 외: 3개 컬럼([예문, 뜻풀이, TTS텍스트]) 중 0, 1, 2(TTS)만 사용
     * TTS텍스트가 비어 있으면 예문을 대신 쓴다.
     */
    fun fillLists(itemData: ItemDataWord) {
        val phrases = itemData.phrases
        // All five lists are cleared together so that entries from the previous item cannot shift
        // the indexes of the new one.
        examples.clear()
        ttsTexts.clear()
        meanings.clear()
        pinyins.clear()
        userPinyins.clear()
        // The lists stay index-aligned only when every phrase has at least the columns the current
        // mode reads. A phrase with fewer columns adds nothing to the later lists.
        phrases.forEach { phrase ->
            if (ConsentManager.isPinyinMode()) {
                phrase.forEachIndexed { pos, english ->
                    when (pos) {
                        0 -> examples.add(english)
                        1 -> meanings.add(english)
                        2 -> pinyins.add(english)
                        3 -> userPinyins.add(english) // 사용자 발음
                        // Example: for the phrase ["A", "B", "C", "D", ""], ttsTexts gets "A"
                        // because column 4 is empty.
                        4 -> if (TextUtils.isEmpty(english)) ttsTexts.add(phrase[0]) else ttsTexts.add(english)
                    }
                }
            } else {
                phrase.forEachIndexed { pos, english ->
                    when (pos) {
                        0 -> examples.add(english)
                        1 -> meanings.add(english)
                        2 -> if (TextUtils.isEmpty(english)) ttsTexts.add(phrase[0]) else ttsTexts.add(english)
                    }
                }
            }
        }
        // Showing the rows here means every caller of fillLists redraws the rows at once.
        showExamples()
    }

    fun hideAll() {
        // The header is hidden along with the rows, and nothing in showExamples shows it again, so
        // showing it is left to setHeaderVisible.
        binding.headerExample.visibility = View.GONE
        binding.itemExample1.root.visibility = View.GONE
        binding.itemExample2.root.visibility = View.GONE
        binding.itemExample3.root.visibility = View.GONE
        binding.itemExample4.root.visibility = View.GONE
        binding.itemExample5.root.visibility = View.GONE
    }

    /**
     * 아이템을 저장하고 예문 홀더 다섯 개를 만든 뒤 예문 데이터를 파싱해 화면에 그린다.
     */
    fun bindItem(item: Item3) {
        mItem = item
        // The five holders are rebuilt on each bind. The underlying views are the same ones each
        // time, so they keep whatever visibility the earlier bind gave them.
        holders.clear()
        holders.add(0, ExampleHolder(binding.itemExample1.layoutItem))
        holders.add(1, ExampleHolder(binding.itemExample2.layoutItem))
        holders.add(2, ExampleHolder(binding.itemExample3.layoutItem))
        holders.add(3, ExampleHolder(binding.itemExample4.layoutItem))
        holders.add(4, ExampleHolder(binding.itemExample5.layoutItem))
        // This is an unchecked cast, so an item whose data is not ItemDataWord throws
        // ClassCastException here.
        fillLists(mItem.itemData as ItemDataWord)
    }

    /**
     * @param index: examples 리스트의 인덱스 (0~4). holders[index]에 그린다.
     *
     * examples, meanings, pinyins, userPinyins 리스트가 모두 같은 index를 공유한다.
     *
     * TTS: 아이템 영역 클릭 시 ttsTexts[index]를 ContentLoader로 재생한다.
     *
     * 커버 처리: 설정값(key_example_mode = 'origin'|'hide_mean'|'hide_example')에 따라
     * 뜻/예문 위에 커버뷰를 덮어 가린다. meanCover/exampleCover 클릭 시
     * 로그 전송 후 visibility=GONE으로 숨긴다.
     */
    fun bindExample(index: Int) {
        val holder = holders[index]
        holder.exampleText.text = TextStyler.renderPlain(examples[index])
        // The bounds check keeps a phrase list without meanings from throwing. An empty or missing
        // meaning hides the text view.
        holder.meanText.visibility =
            if (index < meanings.size) {
                holder.meanText.text = meanings[index]
                if (!TextUtils.isEmpty(meanings[index])) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }

        if (ConsentManager.isPinyinMode()) {
            if (pinyins.size > index) {
                holder.pinyinText.visibility =
                    if (!TextUtils.isEmpty(pinyins[index])) {
                        holder.pinyinText.text = TextStyler.renderPlain(pinyins[index])
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if (userPinyins.size > index) {
                holder.userPinyinText.visibility =
                    if (!TextUtils.isEmpty(userPinyins[index])) {
                        holder.userPinyinText.text = TextStyler.renderPlain(userPinyins[index])
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // TextView.setTextSize(float) takes scaled pixels, so every text in the row follows
            // the user's example size setting.
            holder.pinyinText.setTextSize(UserSettings.vocbExample.toFloat())
            holder.userPinyinText.setTextSize(UserSettings.vocbExample.toFloat())
        } else {
            holder.pinyinText.visibility = View.GONE
            holder.userPinyinText.visibility = View.GONE
        }

        holder.exampleText.setTextSize(UserSettings.vocbExample.toFloat())
        holder.meanText.setTextSize(UserSettings.vocbExample.toFloat())
        // Both covers are reset before the mode is applied, so a cover left visible by an earlier
        // item or mode does not carry over.
        holder.meanCover.visibility = View.GONE
        holder.exampleCover.visibility = View.GONE

        // With the default "origin" or any unknown value, both covers stay hidden after the reset
        // above.
        val type = Prefs.getString("key_example_mode", "origin")

        if (type != null) {
            when (type) {
                "origin" -> {
                    holder.meanCover.visibility = View.GONE
                    holder.exampleCover.visibility = View.GONE
                }
                "hide_mean" -> {
                    // A cover is placed only over a non-blank meaning. The example cover in the
                    // next branch is shown without such a check.
                    if (!StringUtils.isBlank(holder.meanText.text)) {
                        holder.meanCover.visibility = View.VISIBLE
                    }
                    // The listener is set again on every bind. A tap hides only this row's cover
                    // until the next bind resets it.
                    holder.meanCover.setOnClickListener {
                        // The logged name uses a 1-based index, so the third row (index 2) sends
                        // "click_cover_mean_3".
                        EventLogger.sendEventLog("click_cover_mean_${index + 1}")
                        holder.meanCover.visibility = View.GONE
                    }
                }
                "hide_example" -> {
                    holder.exampleCover.visibility = View.VISIBLE
                    holder.exampleCover.setOnClickListener {
                        EventLogger.sendEventLog("click_example_cover_mean_${index + 1}")
                        holder.exampleCover.visibility = View.GONE
                    }
                }
            }
        }

        // The theme is applied after the visibility is set, and it changes colors and backgrounds
        // only.
        holder.applyTheme()

        // The lambda captures index, and the check reads ttsTexts when the tap happens. A list
        // that is shorter by then does nothing instead of throwing.
        holder.root.setOnClickListener { v ->
            if (index < ttsTexts.size) {
                CLog.d("jdoe", "TTS ::  ${ttsTexts[index]}")
                ContentLoader.getInstance().speak(arrayOf(ttsTexts[index]))
            }
        }
    }

    /**
     * 실제 데이터가 있는 인덱스만 순서대로 visibility=VISIBLE로 켜고 bindExample을 호출한다.
     */
    fun showExamples() {
        // Hiding everything first makes sure that rows used by an earlier item with more examples
        // do not stay visible.
        hideAll()
        // The when branches cover only indexes 0 to 4, so any example past the fifth is parsed but
        // never shown.
        examples.forEachIndexed { index, example ->
            when (index) {
                0 -> {
                    binding.itemExample1.root.visibility = View.VISIBLE
                    bindExample(index)
                }
                1 -> {
                    binding.itemExample2.root.visibility = View.VISIBLE
                    bindExample(index)
                }
                2 -> {
                    binding.itemExample3.root.visibility = View.VISIBLE
                    bindExample(index)
                }
                3 -> {
                    binding.itemExample4.root.visibility = View.VISIBLE
                    bindExample(index)
                }
                4 -> {
                    binding.itemExample5.root.visibility = View.VISIBLE
                    bindExample(index)
                }
            }
        }
    }

    /** 예문 헤더의 표시 여부를 설정한다. */
    fun setHeaderVisible(visible: Boolean) {
        // Any exception from setting the visibility is sent to Crashlytics instead of being thrown
        // to the caller.
        try {
            binding.headerExample.visibility = if (visible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * 각 예문 아이템의 뷰 모음을 담는 홀더.
     * ExamplesBinder가 bindItem() 시점에 itemExample1~5의 layoutItem 각각을
     * 이 클래스로 감싸 holders 리스트에 저장한다. 인덱스 0~4는 example1~example5에 순서대로 대응.
     */
    inner class ExampleHolder(itemView: LinearLayout) {
        val root: LinearLayout = itemView
        /**
         * These views are looked up once when the holder is built, and bindExample then writes to
         * them directly.
         */
        val ttsIcon: ImageView = itemView.findViewById(R.id.icon_tts)
        val exampleText: TextView = itemView.findViewById(R.id.text_example)
        val exampleCover: TextView = itemView.findViewById(R.id.text_example_cover)
        val meanText: TextView = itemView.findViewById(R.id.text_mean)
        val meanCover: TextView = itemView.findViewById(R.id.text_cover)
        val pinyinText: TextView = itemView.findViewById(R.id.text_pinyin)
        val userPinyinText: TextView = itemView.findViewById(R.id.text_user_pinyin)

        fun applyTheme() {
            root.setBackgroundResource(ThemeUtil.getItemDetailExampleBgRes())
            ttsIcon.setImageResource(ThemeUtil.getTtsIconRes())
            exampleText.setTextColor(ThemeUtil.getThemedTitleColor())
            // The meaning color is changed only in pinyin mode. In the other mode it keeps
            // whatever color it already had.
            if (ConsentManager.isPinyinMode()) {
                meanText.setTextColor(ThemeUtil.getThemedTitleColor())
            }
            // Both covers get the same background for the same theme, so the two kinds of cover
            // look alike.
            meanCover.setBackgroundResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_cover_dark
                else R.drawable.bg_example_cover,
            )
            exampleCover.setBackgroundResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_cover_dark
                else R.drawable.bg_example_cover,
            )
        }
    }
}
