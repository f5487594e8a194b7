/*
 * Shows one pattern learning item: its main sentence, meanings, explanation and a collapsible
 * detail panel holding short forms, vocabulary groups, a reminder of a linked item and an infobox.
 * The item travels as a parcelable argument from newInstance and is read back in onCreateView.
 * onViewCreated then wires listeners, theme and text sizes before updateContent fills every
 * section from the item's ItemDataPattern. updateContent can run again for a new item; it scrolls
 * back to the top and rebuilds each section, hiding those whose data is empty. The detail panel's
 * open state lives in mIsOpenDetail, which the more button toggles and DataManager stores.
 */
package lib.wordbit.learning.inner

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import com.bumptech.glide.Glide

import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.PatternInfobox
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.TtsNoticeDialog
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnPatternBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class PatternFragment : BaseInnerFragment() {

    var _binding: FragmentLearnPatternBinding? = null
    /**
     * Non-null view of _binding; the !! throws if it is read before onCreateView or after
     * onDestroy has cleared it.
     */
    val binding: FragmentLearnPatternBinding get() = _binding!!

    /**
     * Starts open; showDetail flips it, stores the new value through DataManager, and then redraws
     * the detail panel.
     */
    var mIsOpenDetail = true

    /**
     * Sizes come from UserSettings; phraseDetail is shared by the explanation and all three
     * detail-panel texts.
     */
    private fun setTextSize() {
        binding.run {
            textMainPattern.setTextSize(UserSettings.phraseSentence.toFloat())
            textMeanPattern.setTextSize(UserSettings.phraseMean.toFloat())
            textExplanationPattern.setTextSize(UserSettings.phraseDetail.toFloat())
            //detailPattern
            layoutDetailPattern.run{
                textShortFormPattern.setTextSize(UserSettings.phraseDetail.toFloat())
                textVocabularyPattern.setTextSize(UserSettings.phraseDetail.toFloat())
                textReminderPattern.setTextSize(UserSettings.phraseDetail.toFloat())
            }
        }
    }

    private fun showTextPatternForm(itemData: ItemDataPattern) {
        // The form label shows only for basic patterns and is removed from layout (GONE)
        // otherwise.
        if(itemData.isBasicPattern()) {
            binding.textPatternForm.visibility = View.VISIBLE
        } else {
            binding.textPatternForm.visibility = View.GONE
        }
    }

    /**
     * Colours the whole string with text_sub, so the reminder's explanation line stands apart from
     * the bold content above it.
     */
    private fun spanExplanation(text: String): SpannableString {
        val s = SpannableString(text)
        s.setSpan(
            ForegroundColorSpan(AppContext.getContext().resources.getColor(R.color.text_sub)),
            0,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }

    private fun updateExplanation(itemData: ItemDataPattern) {
        val text = itemData.pattern
        if (!TextUtils.isEmpty(text)) {
            binding.textExplanationPattern.visibility = View.VISIBLE
            binding.textExplanationPattern.setText(text)
        } else {
            binding.textExplanationPattern.visibility = View.GONE
        }
    }

    private fun updateMainContent() {
        // A missing item yields an empty styled string rather than leaving the previous text in
        // place.
        val text = mItem?.content ?: ""
        binding.textMainPattern.setText(TextStyler.styleText(text, true))
    }

    private fun updateMean(itemData: ItemDataPattern) {
        val examples = itemData.examples
        val content = ExampleFormatter.formatMeans(examples)
        binding.textMeanPattern.setText(content)
        // Several examples read as a left-aligned list; one or zero examples are centred.
        if(examples.size > 1) {
            binding.textMeanPattern.gravity = Gravity.START
        } else {
            binding.textMeanPattern.gravity = Gravity.CENTER
        }
    }

    private fun updateRemainderEx(itemData: ItemDataPattern) {
        // The item's level is used as the id of the item to recall; when no such item exists, the
        // reminder box is hidden.
        val item = ItemRepository.getItemByNewId(itemData.level)
        if(item != null) {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.VISIBLE
            // The cast assumes the recalled item also holds pattern data; any other type throws
            // ClassCastException.
            val patterns = item.itemData as ItemDataPattern
            val builder = SpannableStringBuilder()

            // data content
            val bs = StyleSpan(Typeface.BOLD)
            val s = SpannableString(item.cleanContent)
            s.setSpan(bs, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(s)

            // data example
            if(patterns.examples.size > 0) {
                builder.append("\n").append(ExampleFormatter.formatMeansInline(patterns.examples))
            }

            // data pattern
            if(!TextUtils.isEmpty(patterns.pattern)) {
                builder.append("\n").append(spanExplanation(patterns.pattern))
            }
            binding.layoutDetailPattern.textReminderPattern.setText(builder)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    private fun updateReminder(itemData: ItemDataPattern) {
        // Only positive levels can name a recalled item; zero or below hides the reminder box
        // without a lookup.
        if(itemData.level > 0) {
            updateRemainderEx(itemData)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    private fun updateShortForm(itemData: ItemDataPattern) {
        val meaning = itemData.meaning
        if (!TextUtils.isEmpty(meaning)) {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.VISIBLE

            val builder = SpannableStringBuilder()
            // Trailing empty lines are dropped by cutting after the last non-empty entry. For
            // example, "a\nb\n\n" gives ["a","b",""], lastIndex is 1, and the result is ["a","b"].
            // A meaning made only of newlines leaves nothing, so the box shows with empty text.
            var texts = meaning.split("\n".toRegex()).toTypedArray()

            val lastIndex = texts.indexOfLast { it.isNotEmpty() }
            texts = texts.copyOfRange(0, lastIndex + 1)

            // A single line is shown plain; two or more become one marked line each.
            if(texts.size == 1) {
                builder.append(texts[0])
            } else if(texts.size > 1) {
                for (i in texts.indices) {
                    val index = i

                    val item = texts[index]

                    // The image span covers index 0 to 1, so the leading asterisk is drawn as the
                    // oval_3 drawable on the text baseline.
                    val imgSpan = ImageSpan(AppContext.getContext(), R.drawable.oval_3, DynamicDrawableSpan.ALIGN_BASELINE)
                    val itemSpan = SpannableString("* $item")
                    itemSpan.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if (index > 0) {
                        builder.append("\n")
                    }
                    builder.append(itemSpan)
                }
            }
            binding.layoutDetailPattern.textShortFormPattern.setText(builder)
        } else {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.GONE
        }
    }

    private fun updateSimilar(itemData: ItemDataPattern) {
        if(mItem != null) {
            // Each read of mPatternInfobox builds a new PatternInfobox over the container, and it
            // is bound to the current item here.
            mPatternInfobox.bind(mItem!!)
        }
    }

    private fun updateVocabulary(itemData: ItemDataPattern) {
        val patternGroups = itemData.patternGroups
        // Each group needs at least two entries. g[0] is bold with three trailing spaces and g[1]
        // follows plain, so ["x","y"] becomes a bold "x   " followed by "y". Groups are separated
        // by newlines.
        if (patternGroups.size > 0) {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            for (i in patternGroups.indices) {
                if (i > 0) {
                    builder.append("\n")
                }
                val g = patternGroups[i]
                val bs = StyleSpan(Typeface.BOLD)
                val s = SpannableString(g[0] + "   ")
                s.setSpan(bs, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(s)

                builder.append(g[1])
            }
            binding.layoutDetailPattern.textVocabularyPattern.text = builder
        } else {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnPatternBinding.inflate(inflater, container, false)
        // On API 33 (TIRAMISU) and above the typed getParcelable is used, and older versions fall
        // back to the deprecated untyped call. Both read the "item" key that newInstance writes.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java);
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("item") as Item3?
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding here is why the posted scroll in updateContent checks _binding
        // before it runs.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: listeners, theme and sizes are applied to empty views before
        // updateContent fills them with text.
        initListener()
        applyTheme()
        setTextSize()
        mItem?.let { updateContent(it) }
    }

    fun applyTheme() {
        binding.run {
            textMainPattern.setTextColor(ThemeUtil.getAltSelectableColorStates())
            iconTtsPattern.setImageResource(ThemeUtil.getTtsIconRes())
            textExplanationPattern.setTextColor(ThemeUtil.getDividerButtonColors())
            textPatternForm.setBackgroundColor(ThemeUtil.getHighlightColor())
            textPatternForm.setTextColor(ThemeUtil.getAltSelectableColorStates())
            textMeanPattern.setTextColor(ThemeUtil.getLightTextColorStates())
            // Font assets are loaded by relative path inside the app's assets; that file must
            // exist under assets/font.
            TextUtil.applyFontFromAsset(textMorePattern, "font/Quicksand-Bold.ttf")

            // detail
            layoutDetailPattern.run {
                // The report button is an included layout, so its root is cast to Button to style
                // it.
                val reportButton = buttonReportErrorPattern.root as Button
                reportButton.setTextColor(ThemeUtil.getButtonTextColor())
                TextUtil.applyFontFromAsset(reportButton, "font/Quicksand-Bold.ttf")
                layoutShortFormPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
                layoutVocabularyPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
                layoutReminderPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
                ThemeUtil.applySecondaryStyle(headerShortFormPattern)
                ThemeUtil.applySecondaryStyle(headerVocabularyPattern)
                ThemeUtil.applySecondaryStyle(headerReminderPattern)
                textShortFormPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
                textVocabularyPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
                textReminderPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
            }
        }
    }

    fun initListener() {
        // with(ViewExtensions) brings the onThrottleClick extension into scope for the views
        // below.
        with(ViewExtensions) {
            binding.run {
                buttonMorePattern.onThrottleClick { showDetail() }
                // Tapping the main sentence plays the current item's display text, and nothing is
                // passed when there is no item.
                layoutMainPattern.onThrottleClick { ContentLoader.getInstance().play(mItem?.displayText) }

                layoutDetailPattern.run {
                    buttonReportErrorPattern.root.onThrottleClick { reportError() }
                }
            }
        }
    }

    fun loadImage(imgView: ImageView, address: String) {
        // A view without a context skips the load entirely.
        if (imgView.context != null) {
            var url = address
            // Addresses without this one URL get the image host prefix; an address that already
            // contains it, or is already absolute, is used as is.
            if (!url.contains("cdn.example/img/number/number001-number.jpg") && !url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://cdn.example/img/" + url
            }
            CLog.d("DEVLOG_HANJA", "URL :: $url")
            try {
                // Glide is bound to the current app context, not this fragment, and the !! throws
                // if there is none. Exceptions in this block are printed and swallowed, so a
                // failed setup leaves the view unchanged.
                Glide.with(AppContext.getCurrentContext()!!)
                    .load(url)
                    .fitCenter()
                    .listener(PatternImageListener(url, imgView))
                    .into(imgView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showDetail() {
        // The toggled value is stored before the panel is redrawn, so the saved flag and the
        // visible panel match.
        mIsOpenDetail = !mIsOpenDetail
        DataManager.setEnabledFlag(mIsOpenDetail)

        updateDetailUi(mIsOpenDetail)
    }

    /**
     * TTS 설정 추천 안내창 띄우기
     */
    fun showTTSHelpDialog() {
        // Suppressed popups end the check before any preference is read.
        if (ScreenNavigator.constants.isPopupSuppressed) {
            return
        }

        // All conditions must hold for the dialog to show: the level flag is unset, the web choice
        // is active, fewer than three shows are counted, and more than getIntervalMillis() has
        // passed since the stored time. For example, count 2 with a stored time of 0 passes the
        // interval test at once.
        val showTTSDialogPopup = !DataManager.isLevelFlagSet()
        var isHideTTSSetting = true
        if (UserSettings.isChoiceWeb()) {
            val count = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
            if (count < 3) {
                val lastTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
                if (System.currentTimeMillis() - lastTime > LearnStatisticsActivity.getIntervalMillis()) {
                    isHideTTSSetting = false
                }
            }
        }

        if(showTTSDialogPopup && !isHideTTSSetting) {
            TtsNoticeDialog({
                try {
                    // The settings click is made only while one of the activity's learning
                    // fragments is attached. A context that is not a MainActivity throws, and the
                    // exception is caught and printed.
                    if((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.performSettingClick()
                    } else if((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.performSettingClick()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).show()
        }
    }

    override fun updateContent(item: Item3?) {
        mItem = item
        // The scroll is posted so it runs after the new content is laid out, and it is skipped if
        // the view was destroyed in between.
        binding.root.post {
            if (_binding != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        // Both mItem and its itemData must be present and must be pattern data; a null item or
        // another data type throws at this cast.
        val itemData = mItem?.itemData as ItemDataPattern

        updateMainContent()
        updateMean(itemData)
        updateExplanation(itemData)
        updateShortForm(itemData)
        updateSimilar(itemData)
        updateVocabulary(itemData)
        updateReminder(itemData)
        showTextPatternForm(itemData)

        // Auto play starts only when the setting is on and the item has display text.
        if(UserSettings.isAutoTtsActive() && mItem != null) {
            val t = mItem?.displayText
            if(t != null) {
                ContentLoader.getInstance().play(t)
            }
        }
    }

    /**
     * Open selects the button and clears its label; closed restores the "more detail" label and
     * removes the panel from layout.
     */
    fun updateDetailUi(isEnabledFlag: Boolean) {
        if(isEnabledFlag) {
            binding.buttonMorePattern.isSelected = true
            binding.textMorePattern.text = ""
            binding.layoutDetailPattern.root.visibility = View.VISIBLE
        } else {
            binding.buttonMorePattern.isSelected = false
            binding.textMorePattern.setText(R.string.text_button_more_detail)
            binding.layoutDetailPattern.root.visibility = View.GONE
        }
    }

    val mPatternInfobox: PatternInfobox get() {
        // Builds a new wrapper on every access, so it holds no state between calls.
        return PatternInfobox(binding.layoutDetailPattern.containerPatternInfobox)
    }

    override fun getMainBottom(): Int {
        // This is the bottom edge of the main text in its parent's coordinates, valid only after
        // layout.
        return binding.textMainPattern.bottom
    }

    fun getMainContentHeight(): Int {
        // The layout's height minus the TTS icon height. For example, top 100, bottom 400 and an
        // icon of 48 give 252.
        return (binding.layoutMainPattern.bottom - binding.layoutMainPattern.top) - binding.iconTtsPattern.height
    }

    companion object {
        fun newInstance(item: Item3): PatternFragment {
            val fragment = PatternFragment()
            val args = Bundle()
            // The key must stay "item" to match what onCreateView reads.
            args.putParcelable("item", item)

            fragment.arguments = args
            return fragment
        }
    }
}
