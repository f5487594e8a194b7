/*
 * Displays one sentence-type item: the main sentence, its first translation, formatted examples
 * and an optional source note, with theme colours and user font sizes. The item is passed in
 * arguments under "item" by newInstance and read back in onCreateView. onViewCreated then wires
 * click listeners, applies styling and calls updateContent, which fills every text view and
 * scrolls back to the top. Tapping the main sentence loads its display text into ContentLoader and
 * may show a one-off web TTS notice, gated by a counter and a timestamp held in Prefs.
 */
package lib.wordbit.learning.inner

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TtsNoticeDialog
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnSentenceBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class SentenceFragment: BaseInnerFragment() {
    var _binding: FragmentLearnSentenceBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroy, where _binding is
     * null.
     */
    val binding get() = _binding!!
    /**
     * Only meaningful after layout; before that the view's bottom is 0.
     */
    override fun getMainBottom(): Int =
        binding.textMainSentence.bottom

    companion object {
        fun newInstance(item: Item3): SentenceFragment {
            val args = Bundle()
            // The key "item" must match the one read in onCreateView.
            args.putParcelable("item", item)
            return SentenceFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Sentence block height minus the TTS icon height; for example a top of 100, a bottom of 400
     * and an icon 48 high give 252.
     */
    fun getMainContentHeight(): Int {
        val mainContentTop: Int = binding.layoutMainSentence.top
        val mainContentBottom: Int = binding.layoutMainSentence.bottom
        val mainContentHeight: Int = binding.iconTtsSentence.height
        return mainContentBottom - mainContentTop - mainContentHeight
    }

    private fun updateInformation(data: ItemDataSentence) {
        val information = data.source
        // A null or empty source hides the note entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(information)) {
            binding.textInformation.visibility = View.VISIBLE
            if (ScreenNavigator.getConstants().useStyledText) {
                binding.textInformation.text = TextStyler.renderPlain(information)
            } else {
                binding.textInformation.text = information
            }
        } else {
            binding.textInformation.visibility = View.GONE
        }
    }

    private fun updateMainContent() {
        val content = mItem?.content?:""
        // Requires mItem to be non-null; updateContent assigns it before calling here. A null
        // formatted sentence falls back to the raw content.
        var sentence = ExampleFormatter.formatSentence(mItem!!)
        if (sentence == null) {
            sentence = content
        }
        val displayText = TextStyler.styleText(sentence, true)
        binding.textMainSentence.text = displayText
    }

    private fun updateMean(data: ItemDataSentence) {
        val examples = data.examples
        val mean = ExampleFormatter.formatExamples(examples)
        binding.textExplain.text = mean
    }

    private fun updatePronunce(data: ItemDataSentence) {
        // Only the first translation is shown; any further entries are ignored.
        if (data.translations.size > 0) {
            val pronunce = data.translations[0]
            binding.textTtsSentence.visibility = View.VISIBLE
            binding.textTtsSentence.text = TextStyler.renderPlain(pronunce)
        } else {
            binding.textTtsSentence.visibility = View.GONE
        }
    }

    fun applyTheme() {
        binding.textMainSentence.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.iconTtsSentence.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textTtsSentence.setTextColor(ThemeUtil.getSelectableColorStates())
        binding.textExplain.setTextColor(ThemeUtil.getLightTextColorStates())

        // 문장 오류 신고 버튼
        binding.buttonReportErrorSentence.root.apply {
            setTextColor(ThemeUtil.getButtonTextColor())
            TextUtil.applyFontFromAsset(this, "font/Quicksand-Bold.ttf")
        }
    }

    /**
     * UI 이벤트 처리 등록
     */
    fun initListener() {
        // Brings the onThrottleClick extension from ViewExtensions into scope for both views.
        with(ViewExtensions) {
            // center
            binding.layoutMainSentence.onThrottleClick {
                // The array holds a single entry, which is null when there is no item.
                ContentLoader.instance().load(arrayOf<String?>(mItem?.displayText))
                showTTSHelpDialog()
            }

            // 문장 신고하기
            binding.buttonReportErrorSentence.root.onThrottleClick {
                reportError()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLearnSentenceBinding.inflate(inflater, container, false)
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // one.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable("item")
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        applyTheme()
        applyTheme()
        setTextSize()

        mItem?.let {
            updateContent(it)
        }
    }

    /**
     * 문장 글꼴 크기 적용
     */
    fun setTextSize() {
        // setTextSize(float) interprets each user setting as scaled pixels.
        binding.textMainSentence.setTextSize(UserSettings.phraseSentence.toFloat())
        // 설명 글꼴 크기
        binding.textExplain.setTextSize(UserSettings.phraseMean.toFloat())
        // 부가설명 글꼴 크기
        binding.textInformation.setTextSize(UserSettings.phraseDetail.toFloat())
    }

    fun showTTSHelpDialog() {
        // 웹 TTS 사용이고 3번 미만이며 마지막 표시 후 일정 시간이 지났을 경우
        val isTTSWeb = UserSettings.isChoiceWeb()
        var isTimePassed = false
        var isCountExceeded = false
        // When web TTS is not chosen, isTimePassed stays false, so the dialog never appears.
        if (isTTSWeb) {
            val popupCount = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
            // After three recorded showings the notice is suppressed permanently.
            if (popupCount >= 3) {
                isCountExceeded = true
            } else {
                val elapsedTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
                // Compares time since the stored last-show timestamp with the interval; a missing
                // timestamp defaults to 0, so the elapsed time is the whole current epoch time.
                isTimePassed =
                    (System.currentTimeMillis() - elapsedTime) > LearnStatisticsActivity.popupInterval()
            }
        }
        // All three gates must hold: level flag clear, interval passed, count below three.
        if (DataManager.isLevelFlagSet().not() && isTimePassed && isCountExceeded.not()) {
            TtsNoticeDialog {
                (activity as? MainActivity)?.mActionBar?.performSettingClick()
            }.show()
        }
    }


    /**
     * 문장 유형 데이터 표시
     *
     * @param item item
     */
    override fun updateContent(item: Item3?) {
        mItem = item
        // Posted so the scroll runs after the new text is laid out; the null check covers the
        // fragment being destroyed before the posted block runs.
        binding.root.post {
            if (_binding !== null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        mItem?.let { mItem ->
            val data = mItem.itemData as ItemDataSentence

            updateMainContent()
            updatePronunce(data)
            updateMean(data)
            updateInformation(data)
            binding.buttonReportErrorSentence.root.visibility = View.VISIBLE

            // 자동 tts 사용이면
            if (UserSettings.isAutoTtsActive()) {
                // With auto TTS on, the sentence is loaded on every update, without the notice
                // dialog the tap path can show.
                ContentLoader.instance().load(arrayOf<String?>(mItem.displayText))
            }
        }
    }
}
