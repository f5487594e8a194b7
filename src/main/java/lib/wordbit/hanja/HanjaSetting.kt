/*
 * Shows a full-screen dialog where the user adjusts hanja display settings and previews them on
 * sample text and on up to two linked word rows. The sample text and row ids arrive in the
 * arguments built by newInstance. onViewCreated fills the samples and wires a size SeekBar, three
 * per-field font buttons and seven hide toggles; each control writes Prefs and posts an event. The
 * fragment is on the event bus from onAttach to onDetach, so the SizeChangeEvent it posts after a
 * SeekBar drag comes back to onSizeChangeEvent, which rereads Prefs and resizes the samples. The
 * reset button rewrites every key to its default and pushes those values back into the controls.
 */
package lib.wordbit.hanja

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import lib.page.core.ExampleFormatter
import lib.page.core.HanjaSettingEvent
import lib.page.core.HanjaLayoutSizes
import lib.page.core.HanjaSettingsChangedEvent
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.SizeChangeEvent
import lib.page.core.TextStyler
import lib.page.core.Subscribe
import lib.page.core.EventBus
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.DialogHanjaSettingBinding
import org.greenrobot.eventbus.ThreadMode

/**
 * 한자 설정 다이얼로그
 */
class HanjaSetting : BaseCoreDialogFragment() {
    /**
     * Assigned in onCreateView; every method that touches views goes through it, so none of them
     * may run before onCreateView.
     */
    lateinit var binding: DialogHanjaSettingBinding
    /**
     * Bound to the layout at creation; its baseMainFontSize and baseSubFontSize are the 100%
     * reference that the SeekBar percentage scales in onProgressChanged.
     */
    lateinit var boxModel: HanjaLayoutSizes
    /**
     * Created lazily on the first SeekBar change and then rebound to the layout in place of
     * boxModel; if the bar never changes it stays null, and onStopTrackingTouch skips saveSizes.
     */
    var model: HanjaLayoutSizes? = null
    var item: Item3? = null

    companion object {

        /**
         * Prefs keys for the seven hide toggles; onViewCreated reads them with default true for
         * the grid and false for the rest, matching what the reset button writes.
         */
        val HIDE_GRID_HANJA = "HIDE_GRID_HANJA"
        val HIDE_IMG_HANJA = "HIDE_IMG_HANJA"
        val HIDE_HANJA = "HIDE_HANJA"
        val HIDE_INFO_HANJA = "HIDE_INFO_HANJA"
        val HIDE_MEAN_HANJA = "HIDE_MEAN_HANJA"
        val HIDE_SELECT_HANJA = "HIDE_SELECT_HANJA"
        val HIDE_STROKE_HANJA = "HIDE_STROKE_HANJA"
        /**
         * TEXT_SIZE_PERCENT stores the SeekBar progress; the three FONT_SIZE keys store per-field
         * percents where 100 shows as the default label and each is edited through
         * HanjaFontSetting.
         */
        val TEXT_SIZE_PERCENT = "TEXT_SIZE_PERCENT"
        val MEAN_FONT_SIZE = "MEAN_FONT_SIZE"
        val STROKE_FONT_SIZE = "STROKE_FONT_SIZE"
        val SUMMARY_FONT_SIZE = "SUMMARY_FONT_SIZE"
        // Nothing in this app turns hanja mode on, so the key reads false.
        val hanjaModeKey = "HANJA_MODE"

        /**
         * item1 and item2 are ids later passed to getItemByNewId, with -1 meaning no linked row;
         * mean and summary must stay non-null because onViewCreated reads them with !!.
         */
        fun newInstance(
            mean: String,
            stroke: String,
            examInfo: String,
            summary: String,
            item1: Int,
            item2: Int
        ): HanjaSetting {

            val args = Bundle().apply {
                putString("MEAN", mean)
                putString("STROKE", stroke)
                putString("EXAM_INFO", examInfo)
                putString("SUMMARY", summary)

                putInt("ITEM1", item1)
                putInt("ITEM2", item2)
            }

            return HanjaSetting().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style must be set before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHanjaSettingBinding.bind(inflater.inflate(R.layout.dialog_hanja_setting, null))
        // A fresh size model per view; the SeekBar later replaces the binding's model but keeps
        // reading its base sizes from this one.
        boxModel = HanjaLayoutSizes()
        binding.model = this.boxModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered checks keep registration to one per attach, and onDetach undoes it the
        // same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // FontSize 변경시
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSizeChangeEvent(event: SizeChangeEvent) {
        // A new HanjaLayoutSizes on every call, so the preview sizes come from whatever applyScale
        // derives, not from model or boxModel.
        val so = HanjaLayoutSizes()
        so.applyScale()

        // 크기값 텍스트 출력
        val meanFontSize = Prefs.getInt(MEAN_FONT_SIZE, 100)
        // For example, a stored 85 shows as "85%", while 100 gets the default-label string
        // appended.
        binding.meanFontSizeValue.text = getFontSize(meanFontSize)

        val strokeFontSize = Prefs.getInt(STROKE_FONT_SIZE, 100)
        binding.strokeFontSizeValue.text = getFontSize(strokeFontSize)

        val summaryFontSize = Prefs.getInt(SUMMARY_FONT_SIZE, 100)
        binding.infoFontSizeValue.text = getFontSize(summaryFontSize)

        // 샘플
        binding.meanField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, so.meanSize.toFloat())
        // LayoutParams take pixels, so the dip height from the model goes through dpToPx while
        // text sizes are passed in dip directly.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ExampleFormatter.dpToPx(so.meanHeight.toFloat())
        )
        binding.meanField.layoutParams = layoutParams
        binding.strokeField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, so.strokeSize.toFloat())
        binding.testField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, so.examSize.toFloat())
        binding.summaryField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, so.summarySize.toFloat())
    }

    /**
     * Builds the label as the number, a percent sign, then the default string only when the value
     * is exactly 100.
     */
    fun getFontSize(fontSize: Int) =
        fontSize.toString() + "%" + if (fontSize == 100) resources.getString(R.string.hanja_setting_default) else ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called directly so labels and sample sizes are set before any event arrives.
        onSizeChangeEvent(SizeChangeEvent())

        // FontSize Item1, Item2
        val item13 = binding.root.findViewById<LinearLayout>(R.id.item_infobox1)
        val contentField1 = item13.findViewById<TextView>(R.id.text_content)
        val grammarField1 = item13.findViewById<TextView>(R.id.text_grammer)
        val meanField1 = item13.findViewById<TextView>(R.id.text_mean)

        val item23 = binding.root.findViewById<LinearLayout>(R.id.item_infobox2)
        val contentField2 = item23.findViewById<TextView>(R.id.text_content)
        val grammarField2 = item23.findViewById<TextView>(R.id.text_grammer)
        val meanField2 = item23.findViewById<TextView>(R.id.text_mean)

        // Sample
        arguments?.let { bundle ->
            binding.meanField.text =
                TextStyler.renderPlain(bundle.getString("MEAN")!!)

            binding.strokeField.text = bundle.getString("STROKE")

            binding.testField.text = bundle.getString("EXAM_INFO")

            binding.summaryField.text =
                TextStyler.renderPlain(bundle.getString("SUMMARY")!!)


            val item1Id = bundle.getInt("ITEM1")
            // The first row is filled only when the lookup finds the item; a null result leaves it
            // as the layout declared it.
            if (item1Id != -1) {
                ItemRepository.instance.getItemByNewId(item1Id)?.let { item1 ->
                    setLinkContentsUi1(item1, item13)
                }
                // The first row's divider is hidden whenever an id was given, even if the lookup
                // returned null.
                val divider = item13.findViewById<View>(R.id.divider_infobox_item);
                divider.visibility = View.GONE
            } else {
                // Hiding the whole infobox here also blocks the second row in the check below.
                binding.infoboxField.visibility = View.GONE

            }

            val item2Id = bundle.getInt("ITEM2")
            // The second row appears only while the infobox is still visible and has its own id,
            // so it never shows without the first.
            if (binding.infoboxField.visibility == View.VISIBLE && item2Id != -1) {
                ItemRepository.instance.getItemByNewId(item2Id)?.let { item2 ->
                    setLinkContentsUi1(item2, item23)
                }
            } else {
                // item2가 없으면 UI에서도 완전히 제거
                item23.visibility = View.GONE
            }
        }

        // 닫기 버튼
        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 크기 조절용 Progress
        binding.hanjaSettingProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reads progress from the bound SeekBar, which is the same bar the listener is
                // attached to.
                val progressVal = binding.hanjaSettingProgress?.progress

                // 퍼센트 텍스트를 썸 위치에 맞춰 이동
                binding.currentPercent.text = "$progressVal%"
                // At 0 the label text still updates, but its position is left where it was.
                if (progressVal != 0) {
                    val thumbWidth =
                        binding.hanjaSettingProgress.width / binding.hanjaSettingProgress.max
                    // Centers the label over the thumb; for example a thumb center at 300 px and a
                    // label 80 px wide gives x = 260.
                    binding.currentPercent.x =
                        getSeekBarThumbPosX(bar!!).toFloat() - (binding.currentPercent.width / 2).toFloat()
                }

                if (model == null) {
                    model = HanjaLayoutSizes()
                }

                progressVal?.let {
                    // Scales each base size by the percent and truncates; for example base 20 at
                    // 150 gives 30, and base 15 at 55 gives 8.25, stored as 8.
                    model!!.mainFontSize = (boxModel.baseMainFontSize / 100f * it).toInt()
                    model!!.subFontSize = (boxModel.baseSubFontSize / 100f * it).toInt()
                }

                contentField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.mainFontSize.toFloat())
                grammarField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.subFontSize.toFloat())
                meanField1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.subFontSize.toFloat())
                contentField2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.mainFontSize.toFloat())
                grammarField2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.subFontSize.toFloat())
                meanField2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.subFontSize.toFloat())

                // Rebinding makes layout expressions read the scaled sizes instead of boxModel's.
                binding.model = model!!

                CLog.d("DEV_HANJA", "SUB_FONT_SIZE :: ${model!!.mainFontSize}");
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Sizes and the percent are written before the post, so every receiver, including
                // this fragment's onSizeChangeEvent, reads the new values.
                model?.saveSizes()
                bar?.progress?.let { Prefs.putInt(Companion.TEXT_SIZE_PERCENT, it) }
                EventBus.getDefault().post(SizeChangeEvent())
            }
        })
        // 크기값 텍스트 출력
        val meanFontSize = Prefs.getInt(Companion.MEAN_FONT_SIZE, 100)
        binding.meanFontSizeValue.text = getFontSize(meanFontSize)

        // 크기 세부 조정 (+, -)
        binding.sizeMeanBtn.setOnClickListener {
            // 폰트 Dialog (Single)
            HanjaFontSetting.newInstance(Companion.MEAN_FONT_SIZE)
                .show(requireActivity().supportFragmentManager, "FONT_SIZE")
        }
        // Each font button opens HanjaFontSetting with the Prefs key it edits, all under the same
        // fragment tag.
        val strokeFontSize = Prefs.getInt(Companion.STROKE_FONT_SIZE, 100)
        binding.strokeFontSizeValue.text = getFontSize(strokeFontSize)
        binding.sizeStrokeBtn.setOnClickListener {
            // 폰트 Dialog (Single)
            HanjaFontSetting.newInstance(Companion.STROKE_FONT_SIZE)
                .show(requireActivity().supportFragmentManager, "FONT_SIZE")
        }
        val summaryFontSize = Prefs.getInt(Companion.SUMMARY_FONT_SIZE, 100)
        binding.infoFontSizeValue.text = getFontSize(summaryFontSize)
        binding.sizeSummaryBtn.setOnClickListener {
            // 폰트 Dialog (Single)
            HanjaFontSetting.newInstance(Companion.SUMMARY_FONT_SIZE)
                .show(requireActivity().supportFragmentManager, "FONT_SIZE")
        }


        // 격자 숨기기
        binding.hideGridToggle.isChecked = Prefs.getBoolean(Companion.HIDE_GRID_HANJA, true)
        // The row button flips the toggle, so the change goes through the toggle's listener below.
        binding.hideGridBtn.setOnClickListener {
            binding.hideGridToggle.isChecked = !binding.hideGridToggle.isChecked
        }
        // The listener is attached after the initial isChecked is set, so loading the stored value
        // neither writes nor posts; any later change, including one made by initSettingValue,
        // writes Prefs and posts the event.
        binding.hideGridToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_GRID_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_GRID))
        }

        // 한자 숨기기
        binding.hideHanjaToggle.isChecked = Prefs.getBoolean(Companion.HIDE_HANJA, false)
        binding.hideHanjaBtn.setOnClickListener {
            binding.hideHanjaToggle.isChecked = !binding.hideHanjaToggle.isChecked
        }
        binding.hideHanjaToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_HANJA))
        }

        // 예시 이미지 숨기기
        binding.hideImgToggle.isChecked = Prefs.getBoolean(Companion.HIDE_IMG_HANJA, false)
        binding.hideImgBtn.setOnClickListener {
            binding.hideImgToggle.isChecked = !binding.hideImgToggle.isChecked
        }
        binding.hideImgToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_IMG_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_IMG))
        }

        // 한자 정보(한자창/단어장) 숨기기
        binding.hideInfoToggle.isChecked = Prefs.getBoolean(Companion.HIDE_INFO_HANJA, false)
        binding.hideInfoBtn.setOnClickListener {
            binding.hideInfoToggle.isChecked = !binding.hideInfoToggle.isChecked
        }
        binding.hideInfoToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_INFO_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_INFO))
        }

        // 뜻 음 숨기기
        binding.hideMeanToggle.isChecked = Prefs.getBoolean(Companion.HIDE_MEAN_HANJA, false)
        binding.hideMeanBtn.setOnClickListener {
            binding.hideMeanToggle.isChecked = !binding.hideMeanToggle.isChecked
        }
        binding.hideMeanToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_MEAN_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_MEAN))
        }

        // 선택학습 격자 숨기기
        binding.hideSelectToggle.isChecked = Prefs.getBoolean(Companion.HIDE_SELECT_HANJA, false)
        binding.hideSelectBtn.setOnClickListener {
            binding.hideSelectToggle.isChecked = !binding.hideSelectToggle.isChecked
        }
        binding.hideSelectToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_SELECT_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_LEARNED))
        }

        // 획순 및 2차원권 숨기기
        binding.hideStrokeToggle.isChecked = Prefs.getBoolean(Companion.HIDE_STROKE_HANJA, false)
        binding.hideStrokeBtn.setOnClickListener {
            binding.hideStrokeToggle.isChecked = !binding.hideStrokeToggle.isChecked
        }
        binding.hideStrokeToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            Prefs.putBoolean(Companion.HIDE_STROKE_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Settings.Key.SHOW_REDI))
        }

        // 세부설정 Progress 적용
        Handler().postDelayed({
            // Setting progress runs onProgressChanged only if the value differs from the bar's
            // current progress; that callback is what sizes the sample rows and places the label.
            binding.hanjaSettingProgress.progress = Prefs.getInt(Companion.TEXT_SIZE_PERCENT, 100)
        }, 100)

        // 기본값으로 되돌리기
        binding.initBtn.setOnClickListener {
            // 불린값
            Prefs.putBoolean(Companion.HIDE_GRID_HANJA, true)
            // Each value written here matches the default used when the control was first loaded.
            Prefs.putBoolean(Companion.HIDE_HANJA, false)
            Prefs.putBoolean(Companion.HIDE_IMG_HANJA, false)
            Prefs.putBoolean(Companion.HIDE_INFO_HANJA, false)
            Prefs.putBoolean(Companion.HIDE_MEAN_HANJA, false)
            Prefs.putBoolean(Companion.HIDE_SELECT_HANJA, false)
            Prefs.putBoolean(Companion.HIDE_STROKE_HANJA, false)
            // 값
            Prefs.putInt(Companion.TEXT_SIZE_PERCENT, 100)
            Prefs.putInt(Companion.MEAN_FONT_SIZE, 100)
            Prefs.putInt(Companion.STROKE_FONT_SIZE, 100)
            Prefs.putInt(Companion.SUMMARY_FONT_SIZE, 100)

            // Runs after the writes so it reads the defaults back; toggles it changes fire their
            // listeners and post HanjaSettingEvent again.
            initSettingValue()

            // Posted last, after Prefs and the controls already hold the defaults.
            EventBus.getDefault().post(HanjaSettingsChangedEvent())
        }
    }

    /**
     * Returns the center x of the thumb drawable's bounds, used to place the percent label.
     */
    fun getSeekBarThumbPosX(seekBar: SeekBar) =
        seekBar.thumb.bounds.centerX()

    fun initSettingValue() {
        // Sets the mean and summary labels as plain percent text and reloads every toggle from
        // Prefs; the select toggle here reads with default true.
        HanjaLayoutSizes().applyScale()
        binding.meanFontSizeValue.text = "${Prefs.getInt(MEAN_FONT_SIZE, 100)}%"
        binding.infoFontSizeValue.text = "${Prefs.getInt(SUMMARY_FONT_SIZE, 100)}%"
        binding.hideGridToggle.isChecked = Prefs.getBoolean(HIDE_GRID_HANJA, true)
        binding.hideHanjaToggle.isChecked = Prefs.getBoolean(HIDE_HANJA, false)
        binding.hideImgToggle.isChecked = Prefs.getBoolean(HIDE_IMG_HANJA, false)
        binding.hideInfoToggle.isChecked = Prefs.getBoolean(HIDE_INFO_HANJA, false)
        binding.hideMeanToggle.isChecked = Prefs.getBoolean(HIDE_MEAN_HANJA, false)
        binding.hideSelectToggle.isChecked = Prefs.getBoolean(HIDE_SELECT_HANJA, true)
        binding.hideStrokeToggle.isChecked = Prefs.getBoolean(HIDE_STROKE_HANJA, false)
        // Programmatic progress reaches onProgressChanged but not onStopTrackingTouch, so this
        // path neither calls saveSizes nor posts SizeChangeEvent.
        Handler().postDelayed({
            binding.hanjaSettingProgress.progress = Prefs.getInt(TEXT_SIZE_PERCENT, 100)
        }, 100)
    }

    /**
     * UI 셋팅 아이템 1
     */
    fun setLinkContentsUi1(linkItem: Item3, itemLayout: LinearLayout) {
        val infoboxItemDivider = itemLayout.findViewById<View>(R.id.divider_infobox_item)
        val infoboxItemHanji = itemLayout.findViewById<TextView>(R.id.text_content)
        val infoboxItemSabu = itemLayout.findViewById<TextView>(R.id.text_grammer)
        val infoboxItemMean = itemLayout.findViewById<TextView>(R.id.text_mean)
        val infoboxItemArrow = itemLayout.findViewById<ImageView>(R.id.image_more)

        // Makes the row visible even if it was hidden earlier by the layout.
        itemLayout.visibility = View.VISIBLE
        // The item must carry ItemDataWord; any other itemData type makes this cast throw.
        val wordData: ItemDataWord = linkItem.itemData as ItemDataWord
        infoboxItemHanji.text = linkItem.content
        // The content goes in the main field, and the meanings and examples, formatted with the
        // counts 2 and 3, go in the two smaller fields.
        infoboxItemSabu.text = ExampleFormatter.format(
            wordData.meanings, 2
        )
        infoboxItemMean.text = ExampleFormatter.format(
            wordData.examples, 3
        )

        // Colors come from ThemeUtil on each fill, so the rows follow the current theme rather
        // than the colors in the XML.
        infoboxItemHanji.setTextColor(ThemeUtil.getDetailTextColor())
        infoboxItemSabu.setTextColor(ThemeUtil.getSecondaryTextColor())
        infoboxItemMean.setTextColor(ThemeUtil.getSecondaryTextColor())
    }


}
