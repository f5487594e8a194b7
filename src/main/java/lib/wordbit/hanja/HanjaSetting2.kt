/*
 * Shows a full-screen dialog that previews hanja text at different sizes and lets the user rescale
 * it with a seek bar. onCreateView binds the layout to a fresh HanjaLayoutSizes, and onViewCreated
 * fills the preview from the bundle built by newInstance, loads up to two linked items into the
 * info boxes and wires the seek bar. While the bar is dragged, sizes are derived from boxModel's
 * base sizes into the shared model field and applied to the preview. On release they are saved,
 * the percent is stored in Prefs and a SizeChangeEvent is posted, which this fragment receives
 * between onAttach and onDetach to refresh its labels and sizes.
 */
package lib.wordbit.hanja

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import lib.page.core.HanjaLayoutSizes
import lib.page.core.ItemRepository
import lib.page.core.ExampleFormatter
import lib.page.core.Prefs
import lib.page.core.SizeChangeEvent
import lib.page.core.TextStyler
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogHanjaSetting2Binding

import lib.page.core.EventBus
import lib.page.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HanjaSetting2 : BaseCoreDialogFragment() {

	var item : Item3? = null
		
	lateinit var binding : DialogHanjaSetting2Binding

	/**
	 * Created in onCreateView and bound to the layout; its base font sizes are the 100% reference
	 * the seek bar scales from, so it must exist before any progress change fires.
	 */
	lateinit var boxModel : HanjaLayoutSizes
	
	/**
	 * Null until the first progress change, then reused for every later change; because
	 * onStopTrackingTouch uses a safe call, releasing the bar before any change saves no sizes.
	 */
	var model : HanjaLayoutSizes? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		// Inflated with no parent, so the root's layout params come from the XML rather than from
		// the container.
		binding = DialogHanjaSetting2Binding.bind(inflater.inflate(R.layout.dialog_hanja_setting2, null))
		boxModel = HanjaLayoutSizes()

		binding.model = boxModel
		
		return binding.root

	}

	/**
	 * Restores stored settings into the controls, using each toggle's default when no value is
	 * stored: only the select toggle defaults to on. The progress is set after a 100 ms post, and
	 * setting it fires onProgressChanged, which resizes the preview and moves the percent label
	 * using the thumb position.
	 */
	fun initSettingValue() {
		var model = HanjaLayoutSizes()
		model.applyScale()

		binding.meanFontSizeValue.text = Prefs.getValue(MEAN_FONT_SIZE, 100).toString() + "%"

		binding.hideImgToggle.isChecked = Prefs.isOn(HIDE_IMG_HANJA, false)
		binding.hideInfoToggle.isChecked = Prefs.isOn(HIDE_INFO_HANJA, false)
		binding.hideMeanToggle.isChecked = Prefs.isOn(HIDE_MEAN_HANJA, false)
		binding.hideSelectToggle.isChecked = Prefs.isOn(HIDE_SELECT_HANJA, true)

		Handler().postDelayed({
			binding.hanjaSettingProgress.setProgress(Prefs.getValue(TEXT_SIZE_PERCENT, 100))
		}, 100)

	}

	/**
	 * Registration is guarded so a repeated attach does not register the same instance twice;
	 * onDetach removes it with the same check.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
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

	/**
	 * Runs on the main thread and rebuilds sizes from a freshly scaled HanjaLayoutSizes, so it
	 * reflects whatever was saved before the event was posted, including by this dialog's own
	 * onStopTrackingTouch.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSizeChangeEvent(event: SizeChangeEvent) {

		val model = HanjaLayoutSizes()
		model.applyScale()

		val meanValue = Prefs.getValue(MEAN_FONT_SIZE, 100)
		binding.meanFontSizeValue.text = getFontSize(meanValue)

		val summaryValue = Prefs.getValue(SUMMARY_FONT_SIZE, 100)
		binding.infoFontSizeValue.text = getFontSize(summaryValue)

		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are in dp.
		binding.textTtsWord.setTextSize(1, model.meanSize.toFloat())
		binding.strokeField.setTextSize(1, model.strokeSize.toFloat())
		binding.testField.setTextSize(1, model.examSize.toFloat())
		binding.summaryField.setTextSize(1, model.summarySize.toFloat())
	}


	/**
	 * Formats a percent label and appends the default marker only at exactly 100, for example 100
	 * gives "100%" plus the default text and 120 gives "120%".
	 */
	fun getFontSize(progress: Int): String {
		var str = "$progress%"
		if (progress == 100) {
			str += resources.getString(R.string.hanja_setting_default)
		}
		return str
	}
	
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		var root = binding.root

		val itemBox1 = root.findViewById<View>(R.id.item_infobox1) as LinearLayout
		val w4_text = itemBox1.findViewById<TextView>(R.id.text_content)
		val w5_text = itemBox1.findViewById<TextView>(R.id.text_grammer)
		val m3_text = itemBox1.findViewById<TextView>(R.id.text_mean)

		val itemBox2 = root.findViewById<View>(R.id.item_infobox2) as LinearLayout
		val w6_text = itemBox2.findViewById<TextView>(R.id.text_content)
		val w7_text = itemBox2.findViewById<TextView>(R.id.text_grammer)
		val m4_text = itemBox2.findViewById<TextView>(R.id.text_mean)


		// Keys match those written by newInstance; SUMMARY and MEAN are dereferenced with !!, so a
		// bundle built some other way without them throws.
		if (arguments != null) {
			var m = arguments?.getString("MAIN_WORD")
			if (m != null) {
				binding.textMainWord.text = TextStyler.styleText(m, true)
				binding.textMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
				binding.textMainWord.setTextSize(UserSettings.vocbWord.toFloat())
			}

			binding.textTtsWord.text = TextStyler.renderPlain(arguments?.getString("SUMMARY")!!)
			binding.textTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
			binding.textTtsWord.setTextSize(UserSettings.vocbPronunce.toFloat())
			binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())

			binding.summaryField.text = TextStyler.renderPlain(arguments?.getString("MEAN")!!)
			binding.summaryField.setTextColor(ThemeUtil.getLightTextColorStates())
			binding.summaryField.setTextSize(UserSettings.vocbDefine.toFloat())

			// An id of -1 means no linked item; a missing key would read as 0 and be looked up as
			// a real id.
			val isItem1 = arguments?.getInt("ITEM1")
			val isItem2 = arguments?.getInt("ITEM2")

			if (isItem1 != -1) {
				val item = ItemRepository.instance.getItemByNewId(arguments?.getInt("ITEM1")!!)
				if (item != null) {
					setLinkContentsUi1(item, itemBox1)
				}
				// The first box's divider is hidden whenever ITEM1 is set, even if the lookup
				// found nothing.
				var infoBoxItemDivider = itemBox1.findViewById<View>(R.id.divider_infobox_item)
				infoBoxItemDivider.visibility = View.GONE
			} else {
				binding.infoboxField.visibility = View.GONE
			}

			// The second box depends on the first: with ITEM1 = -1 and ITEM2 = 5, the whole
			// infobox field is hidden and itemBox2 is set to GONE as well.
			if (binding.infoboxField.visibility == View.VISIBLE && isItem2 != -1) {
				val item = ItemRepository.instance.getItemByNewId(arguments?.getInt("ITEM2")!!)
				if (item != null) {
					setLinkContentsUi1(item, itemBox2)
				}
			} else {
				itemBox2.visibility = View.GONE
			}

		}

		binding.closeBtn.setOnClickListener {
			dismissAllowingStateLoss()
		}

		binding.hanjaSettingProgress.setOnSeekBarChangeListener(
			object : SeekBar.OnSeekBarChangeListener {
				override fun onStartTrackingTouch(seekBar: SeekBar?) {
				}

				override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
					var progressValue = binding.hanjaSettingProgress?.progress
					binding.currentPercent.text = "$progressValue%"

					// Centers the percent label over the thumb by subtracting half the label's
					// width from the thumb's center x.
					if (progressValue != 0) {
						var step =
							binding.hanjaSettingProgress!!.width / binding.hanjaSettingProgress.max

						binding.currentPercent.x =
							(getSeekBarThumbPosX(seekBar!!) - (binding.currentPercent.width / 2)).toFloat()
					}

					if (model == null) {
						model = HanjaLayoutSizes()
					}

					// Scale the base sizes by the selected percentage
					if (progressValue != null) {
						// Each size is base / 100 * percent, truncated toward zero; for example,
						// base 20 at 150 gives 30, and base 15 at 90 gives 13.5, stored as 13.
						model!!.mainFontSize = (boxModel.baseMainFontSize / 100f * progressValue).toInt()
						model!!.subFontSize = (boxModel.baseSubFontSize / 100f * progressValue).toInt()
					}

					w4_text.setTextSize(1, model!!.mainFontSize.toFloat())

					w5_text.setTextSize(1, model!!.subFontSize.toFloat())
					m3_text.setTextSize(1, model!!.subFontSize.toFloat())

					w6_text.setTextSize(1, model!!.mainFontSize.toFloat())
					w7_text.setTextSize(1, model!!.subFontSize.toFloat())
					m4_text.setTextSize(1, model!!.subFontSize.toFloat())

					// Rebinding pushes the new sizes to any data-bound views in the layout, in
					// addition to the six views sized directly above.
					binding.model = model!!

					CLog.d("SMLEE_HANJA", "SUB_FONT_SIZE :: " + model!!.mainFontSize)

				}

				// Order matters: sizes and the percent are written before the event is posted, so
				// subscribers such as onSizeChangeEvent read the updated values.
				override fun onStopTrackingTouch(seekBar: SeekBar?) {
					model?.saveSizes()
					if (seekBar != null) {
						Prefs.setKeyValue(
							HanjaSetting2.getTextSizePercentKey(),
							seekBar.progress
						)
					}
					EventBus.getDefault().post(SizeChangeEvent())
				}
			}
		)

		var meanValue = Prefs.getValue(MEAN_FONT_SIZE, 100)
		binding.meanFontSizeValue.text = getFontSize(meanValue)

		// Opens a separate font dialog for the meaning size key, shown on the activity's fragment
		// manager rather than this fragment's child manager.
		binding.sizeMeanBtn.setOnClickListener {
			val dialog: BaseCoreDialogFragment = HanjaFontSetting.newInstance(MEAN_FONT_SIZE)
			val fm: FragmentManager = requireActivity().supportFragmentManager
			dialog.show(fm, "FONT_SIZE")
		}
	}

	/**
	 * Thumb bounds are in the seek bar's own coordinates, so the value is the thumb center
	 * measured from the bar's left edge.
	 */
	fun getSeekBarThumbPosX(seekBar: SeekBar): Int {
		return seekBar.thumb.bounds.centerX()
	}

  /**
   * Fills one info box from a linked item; itemData must be an ItemDataWord or the cast throws
   * ClassCastException.
   */
  fun setLinkContentsUi1(linkItem: Item3, itemLayout: LinearLayout) {
     val lineView = itemLayout.findViewById<View>(R.id.divider_infobox_item)
     val contentText = itemLayout.findViewById<TextView>(R.id.text_content)
     val attrText = itemLayout.findViewById<TextView>(R.id.text_grammer)
     val meanText = itemLayout.findViewById<TextView>(R.id.text_mean)
     val imageMore = itemLayout.findViewById<ImageView>(R.id.image_more)

     itemLayout.visibility = View.VISIBLE

     val item = linkItem.itemData as ItemDataWord

     contentText.text = linkItem.content
     attrText.text = ExampleFormatter.format(item.meanings, 2)
     meanText.text = ExampleFormatter.format(item.examples, 3)

     // Apply theme colors
     contentText.setTextColor(ThemeUtil.getDetailTextColor())
     attrText.setTextColor(ThemeUtil.getSecondaryTextColor())
     meanText.setTextColor(ThemeUtil.getSecondaryTextColor())
  }

	/* Settting */
	companion object {
		/**
		 * Prefs sees the string values, not the constant names, which differ for some keys;
		 * changing a string would orphan values already stored under the old key.
		 */
		private  val HIDE_WORD1 = "HIDE_WORD1"
		private  val HIDE_WORD2 = "HIDE_WORD2"
		private  val HIDE_IMG_HANJA = "HIDE_IMG_WORD"
		private  val HIDE_MEAN_HANJA = "HIDE_MEAN_WORD"
		private  val HIDE_INFO_HANJA = "HIDE_INFO_HANJA"
		private  val HIDE_SELECT_HANJA = "HIDE_SELECT_HANJA"

		private val TEXT_SIZE_PERCENT = "TEXT_SIZE_PERCENT"

		//default font-size
		private val WORD1_FONT_SIZE = "WORD1_FONT_SIZE"
		private val WORD2_FONT_SIZE = "WORD2_FONT_SIZE"
		private val MEAN_FONT_SIZE = "MEAN_FONT_SIZE_WORD"
		private val SUMMARY_FONT_SIZE = "SUMMARY_FONT_SIZE"


		/**
		 * Exposes the private key so the seek bar listener and other classes share one preference
		 * name.
		 */
		fun getTextSizePercentKey(): String {
			return TEXT_SIZE_PERCENT
		}

		/**
		 * Packs all values into the fragment arguments so the fragment can read them again after
		 * it is recreated; pass -1 for item1Id or item2Id when there is no linked item.
		 */
		fun newInstance(
			mainWord: String,
			mean: String,
			stroke: String,
			examInfo: String,
			summary: String,
			item1Id: Int,
			item2Id: Int
		): HanjaSetting2 {
			val hanjaSetting = HanjaSetting2()
			val bundle = Bundle()
			bundle.putString("MAIN_WORD", mainWord)
			bundle.putString("MEAN", mean)
			bundle.putString("STROKE", stroke)
			bundle.putString("EXAM_INFO", examInfo)
			bundle.putString("SUMMARY", summary)
			bundle.putInt("ITEM1", item1Id)
			bundle.putInt("ITEM2", item2Id)
			hanjaSetting.arguments = bundle
			return hanjaSetting
		}
	}
}
