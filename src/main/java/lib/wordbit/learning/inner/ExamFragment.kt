/*
 * Shows one exam item, whose itemData must be an ItemDataExam, as a question, a reading, either a
 * choice list or an O/X answer, and an information line, all in the current theme colors.
 * newInstance stores the item in the arguments, and onCreateView inflates the binding and reads it
 * back. onViewCreated then wires the report button, applies the theme and calls updateContent.
 * updateContent fills the views in a fixed order and may start auto TTS. The binding lives from
 * onCreateView until onDestroy, and code that may run late checks _binding before touching views.
 */
package lib.wordbit.learning.inner

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.TtsNoticeDialog
import lib.page.core.RemoteConfig
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnExamBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

/**
 * ExamFragment
 * exam fragment
 */
class ExamFragment : BaseInnerFragment() {
    /**
     * Set in onCreateView and set to null in onDestroy; reading binding while it is null throws,
     * so callers running after a delay check _binding first.
     */
    var _binding: FragmentLearnExamBinding? = null
    val binding: FragmentLearnExamBinding get() = _binding!!

    /**
     * update Information
     * @param itemDataExam exam data
     */
    private fun updateInformation(itemDataExam: ItemDataExam) {
        val textBuilder = itemDataExam.textBuilder
        // TextUtils.isEmpty treats null and an empty text the same, so both hide the information
        // view.
        if (!TextUtils.isEmpty(textBuilder)) {
            binding.textInformationExam.visibility = View.VISIBLE
            binding.textInformationExam.text = textBuilder
        } else {
            binding.textInformationExam.visibility = View.GONE
        }
    }

    /**
     * update the main content (question)
     */
    private fun updateMainContent() {
        val content = mItem?.itemData?.summaryOrContent ?: ""
        // The formatted main text wins; only when getMainText returns null is summaryOrContent
        // used, or "" if that is missing too. mItem must already be set, as updateContent does
        // before calling this.
        val contentFormat = ExampleFormatter.getMainText(mItem!!) ?: content
        binding.textMainExam.text = TextStyler.render(contentFormat, true)
    }

    /**
     * update the main content (answer)
     * @param itemDataExam exam data
     */
    private fun updateMean(itemDataExam: ItemDataExam) {
        if(itemDataExam is ItemDataExam) {
            // Only a level-2 item whose reading is "O" uses the O/X layout. For example, level 2,
            // reading "O" and count 1 shows the O image, centered at 26sp, while any other count
            // shows the X image.
            if(itemDataExam.level == 2) {
                val reading = itemDataExam.reading
                if (reading.equals("O")) {
                    binding.layoutTextSelect.visibility = View.GONE
                    binding.layoutOxSelect.visibility = View.VISIBLE
                    binding.textMainExam.gravity = Gravity.CENTER
                    binding.textMainExam.textSize = 26f
                    if (itemDataExam.count == 1) {
                        binding.oImg.visibility = View.VISIBLE
                        binding.xImg.visibility = View.GONE
                    } else {
                        binding.oImg.visibility = View.GONE
                        binding.xImg.visibility = View.VISIBLE
                    }

                    return
                }
            }

            // Gravity and size are reset here because an earlier O/X item may have left the text
            // centered at 26sp.
            binding.textMainExam.gravity = Gravity.START
            binding.textMainExam.textSize = 20f
            binding.layoutTextSelect.visibility = View.VISIBLE
            binding.layoutOxSelect.visibility = View.GONE
            val choices = itemDataExam.choices
            val ex = ExampleFormatter.formatChoices(choices)
            binding.textExplainExam.text = TextStyler.renderPlain(ex)
        }
    }

    /**
     * update Pronunce
     * @param itemDataExam exam data
     */
    private fun updatePronunce(itemDataExam: ItemDataExam) {
        // An empty reading hides the TTS text row instead of showing a blank line.
        if (itemDataExam.reading.isNotEmpty()) {
            val pronunciation = itemDataExam.reading
            binding.textTtsExam.visibility = View.VISIBLE
            binding.textTtsExam.text = TextStyler.renderPlain(pronunciation)
        } else {
            binding.textTtsExam.visibility = View.GONE
        }
    }

    /**
     * Update theme (colors).
     */
    fun applyTheme() {
        binding.textMainExam.setTextColor(ThemeUtil.themedMainColor)
        binding.iconTtsExam.setImageResource(ThemeUtil.ttsIconRes)
        binding.textTtsExam.setTextColor(ThemeUtil.selectableColorStates)
        binding.textExplainExam.setTextColor(ThemeUtil.lightTextColorStates)
        // The O/X drawables have separate dark-theme versions, so they are picked again on every
        // theme change.
        if (ThemeUtil.isDarkTheme()) {
            binding.oImg.setImageResource(R.drawable.exam_ox_answer_d_o)
            binding.xImg.setImageResource(R.drawable.exam_ox_answer_d_x)
        } else {
            binding.oImg.setImageResource(R.drawable.exam_ox_answer_o)
            binding.xImg.setImageResource(R.drawable.exam_ox_answer_x)
        }
        binding.buttonReportErrorExam.root.setTextColor(ThemeUtil.reportErrorColor)
        TextUtil.applyFontFromAsset(binding.buttonReportErrorExam.root, "font/Quicksand-Bold.ttf")
        binding.textInformationExam.setTextColor(ThemeUtil.settingItemTitleColor)
    }

    /**
     * The value is in the parent's coordinates and is 0 before layout.
     */
    override fun getMainBottom(): Int {
        return binding.textMainExam.bottom
    }

    /** height of the main content area without the TTS icon
     * @return int height
     * */
    fun getMainContentHeight(): Int {
        // For example, a layout from top 100 to bottom 500 with a 40px TTS icon gives 360.
        val topY = binding.layoutMainExam.top
        return binding.layoutMainExam.bottom - topY - binding.iconTtsExam.height
    }

    fun initListener() {
        // The throttled click opens the report dialog for the current mItem through reportError.
        ViewExtensions.onThrottleClick(binding.buttonReportErrorExam.root) { reportError() }
    }

    companion object {
        /**
         * Create a instance by item data
         * @param item item data
         * @return ExamFragment
         */
        fun newInstance(item: Item3?): ExamFragment {
            // The key "item" must match the one read back in onCreateView.
            val args = Bundle()
            args.putParcelable("item", item)
            val fragment = ExamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLearnExamBinding.inflate(inflater, container, false)
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // call.
        mItem =  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
            arguments?.getParcelable("item", Item3::class.java)
        else
            arguments?.getParcelable("item")

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the binding to null here is what the _binding checks in posted callbacks and the
        // web clients look for.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The TTS row starts hidden for every exam item.
        binding.layoutTtsExam.visibility = View.GONE
        initListener()
        applyTheme()
        mItem?.let { updateContent(it) }
    }

    /**
     * If it needs it, the tts helper dialog will appear.
     */
    fun showTTSHelpDialog() {
        // The skip flag wins over every other check.
        if(ScreenNavigator.constants.skipTtsHelp) return

        val levelLimit = DataManager.isLevelFlagSet()
        var showPopup = false
        // The popup needs all of these: choice-web is on, the remote show count is under 3, the
        // time since the last popup is longer than the interval, and the level flag is not set.
        if (UserSettings.isChoiceWeb() && RemoteConfig.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3) {
            val lastPopupTime = RemoteConfig.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
            showPopup = System.currentTimeMillis() - lastPopupTime > LearnStatisticsActivity.getPopupInterval()
        }

        if (!levelLimit && showPopup) {
            TtsNoticeDialog {
                try {
                    // If the context is not a MainActivity, or those fragments are not ready, the
                    // exception is caught and only printed. Both branches refresh the same repeat
                    // state.
                    if ((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.refreshRepeatState()
                    } else if ((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.refreshRepeatState()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    override fun updateContent(item: Item3?) {
        // The scroll to the top runs after the next layout pass, and by then the view may be
        // destroyed, so the callback checks _binding.
        binding.root.post {
            if (_binding ==null) return@post
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }
        mItem = item
        // The non-null cast throws if the item is null or its data is not exam data, so callers
        // must pass an exam item.
        val itemDataExam = mItem?.itemData as ItemDataExam
        updateMainContent()
        // updatePronunce runs before updateMean, so for an O/X item the reading "O" is also shown
        // as the TTS text.
        updatePronunce(itemDataExam)
        updateMean(itemDataExam)
        updateInformation(itemDataExam)
        binding.buttonReportErrorExam.root.visibility = View.VISIBLE

        if (UserSettings.isAutoTtsActive()) {
            // With auto TTS on, the item's displayText is handed to the default loader each time
            // the content changes.
            mItem?.let { ContentLoader.defaultLoader.load(it.displayText) }
        }
    }

}
