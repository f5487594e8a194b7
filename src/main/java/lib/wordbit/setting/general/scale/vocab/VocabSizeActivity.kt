/*
 * Lets the user resize four preview texts of a vocabulary card (textMainWord, textVoiceSimbol,
 * textConcise, textExample) and restore their default sizes. onCreate assigns the binding, fills
 * each setting row's title and summary, applies theme colours, sets the preview sizes from
 * UserSettings and fills the preview from the selected category's item. Each row opens a size
 * dialog whose done callback writes UserSettings, resizes one preview view and rebuilds that row's
 * summary through getSummary, which compares the stored size with the default from ScreenNavigator
 * constants. Back and the close button both go through a native ad keyed "change_font", preloaded
 * in onCreate, before finishing with RESULT_OK.
 */
package lib.wordbit.setting.general.scale.vocab

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import lib.page.core.DefinitionFontSizeDialog
import lib.page.core.ExampleFontSizeDialog
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.PronunciationFontSizeDialog
import lib.page.core.ScreenNavigator
import lib.page.core.ScrollHelper
import lib.page.core.TextStyler
import lib.page.core.WordFontSizeDialog
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.DataItemBase
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingVocabSizeBinding

class VocabSizeActivity : LockScreenActivity2() {

	/**
	 * Assigned only in onCreate; every other method reads it, so calling any of them before
	 * onCreate throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivitySettingVocabSizeBinding

	override fun onResume() {
		super.onResume()
		ScreenNavigator.Companion.onActivityResumed(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 초기화
		binding = ActivitySettingVocabSizeBinding.inflate(this.layoutInflater)
		// Must come before the init, theme and size calls below, because all of them read binding.
		setContentView(binding.root)

		// ui 설정
		ThemeUtil.applyCustomWindowStyle(this)

		// init
		initListener()

		// init
		initWord()
		initProunciation()
		initDefinition()
		initExample()
		initDefault()

		// 스타일 적용
		applyTheme()

		// 폰트 설정
		setTextSize()

		// 예제 업데이트
		updateSample()

		// 광고 준비
		preloadAd("change_font")
	}

	/**
	 * The TextView textSize setter takes scaled pixels, so a stored value of 18 shows as 18sp.
	 */
	private fun setTextSize() {
		binding.textMainWord.textSize = UserSettings.vocbWord.toFloat()
		binding.textVoiceSimbol.textSize = UserSettings.vocbPronunce.toFloat()
		binding.textConcise.textSize = UserSettings.vocbDefine.toFloat()
		binding.textExample.textSize = UserSettings.vocbExample.toFloat()
	}

	fun updateSample() {
		// A null item leaves the preview texts as the layout defines them, because updateSampleUi
		// does nothing on null.
		val categoryId: Int = ScreenNavigator.Companion.constants.getSelectedCategoryId()
		val item: Item3? = ItemRepository.instance.getCategoryItem(categoryId)
		this.updateSampleUi(item)
	}


	private fun initWord() {
		binding.itemWord.textTitle.setText(R.string.setting_word_word_font_size_title)
		binding.itemWord.textSummary.text = getSummary("key_vocb_word")
	}

	private fun initProunciation() {
		binding.itemPronunce.textTitle.setText(R.string.setting_word_voice_font_size_title)
		binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")
	}

	private fun initDefinition() {
		binding.itemDefine.textTitle.setText(R.string.setting_word_concise_font_size_title)
		binding.itemDefine.textSummary.text = getSummary("key_vocb_define")
	}

	private fun initExample() {
		binding.itemExample.textTitle.setText(R.string.setting_word_example_font_size_title)
		binding.itemExample.textSummary.text = getSummary("key_vocb_example")
	}

	private fun initDefault() {
		binding.itemDefault.textTitle.setText(R.string.setting_word_restore_setting_title)
		// The restore row has no value to show, so its summary is hidden and takes no space.
		binding.itemDefault.textSummary.setVisibility(View.GONE)
	}

	override fun onBackPressed() {
		// Finishing happens only inside the callback given to showNativeAd, under the same key
		// that onCreate preloads.
		showNativeAd("change_font") {
			setResult(RESULT_OK, Intent())
			finish()
		}
	}

	fun initListener() {
		binding.itemWord.root.onThrottleClick {
			val dialog = WordFontSizeDialog()
			dialog.setOnDoneListener(object : WordFontSizeDialog.OnDoneListener {
				override fun onDone(value: Int) {
					// The setting is written before getSummary runs, because getSummary reads
					// UserSettings; with a default of 18, choosing 18 gives "18" followed by the
					// default label.
					UserSettings.vocbWord = value
					binding.textMainWord.textSize = value.toFloat()

					// 요약 설정
					binding.itemWord.textSummary.text = getSummary("key_vocb_word")
					// Scrolls the resized preview text into view so the user sees the effect of
					// the new size.
					ScrollHelper.instance.scrollToView(binding.textMainWord, binding.scroll, 0)
				}

			})
			dialog.show()
		}

		// Same flow as the word row: store the value, resize the preview, refresh the summary,
		// scroll to the view.
		binding.itemPronunce.root.onThrottleClick {
			val dialog = PronunciationFontSizeDialog()
			dialog.setOnDoneListener(object : PronunciationFontSizeDialog.OnDoneListener {
				override fun onDone(value: Int) {
					UserSettings.vocbPronunce = value
					binding.textVoiceSimbol.textSize = value.toFloat()

					// 요약 설정
					binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")
					ScrollHelper.instance.scrollToView(binding.textVoiceSimbol, binding.scroll, 0)
				}
			})
			dialog.show()
		}

		binding.itemDefine.root.onThrottleClick {
			val dialog = DefinitionFontSizeDialog()
			dialog.setOnDoneListener(object : DefinitionFontSizeDialog.OnDoneListener {
				override fun onDone(value: Int) {
					UserSettings.vocbDefine = value
					binding.textConcise.textSize = value.toFloat()

					// 요약 설정
					binding.itemDefine.textSummary.text = getSummary("key_vocb_define")
					ScrollHelper.instance.scrollToView(binding.textConcise, binding.scroll, 0)
				}
			})
			dialog.show()
		}

		binding.itemExample.root.onThrottleClick {
			val dialog = ExampleFontSizeDialog()
			dialog.setOnDoneListener(object : ExampleFontSizeDialog.OnDoneListener {
				override fun onDone(value: Int) {
					UserSettings.vocbExample = value
					binding.textExample.textSize = value.toFloat()

					// 요약 설정
					binding.itemExample.textSummary.text = getSummary("key_vocb_example")
					ScrollHelper.instance.scrollToView(binding.textExample, binding.scroll, 0)
				}
			})
			dialog.show()
		}

		binding.itemDefault.root.onThrottleClick {
			// Defaults come from ScreenNavigator constants, the same source getSummary compares
			// against.
			val word = ScreenNavigator.Companion.constants.getVocbWord()
			val pronunce = ScreenNavigator.Companion.constants.getVocbPronunce()
			val definitions = ScreenNavigator.Companion.constants.getVocbDefiniton()
			val example = ScreenNavigator.Companion.constants.getVocbExample()
			// UserSettings is written before the summaries are rebuilt, so every row summary shows
			// its value with the default label afterwards.
			UserSettings.vocbWord = word
			UserSettings.vocbPronunce = pronunce
			UserSettings.vocbDefine = definitions
			UserSettings.vocbExample = example

			binding.textMainWord.setTextSize(word.toFloat())
			binding.textVoiceSimbol.setTextSize(pronunce.toFloat())
			binding.textConcise.setTextSize(definitions.toFloat())
			binding.textExample.setTextSize(example.toFloat())
			// 요약 설정
			binding.itemWord.textSummary.text = getSummary("key_vocb_word")

			// 요약 설정
			binding.itemPronunce.textSummary.text = getSummary("key_vocb_pronunce")

			// 요약 설정
			binding.itemDefine.textSummary.text = getSummary("key_vocb_define")

			// 요약 설정
			binding.itemExample.textSummary.text = getSummary("key_vocb_example")


			// Returns the scroll to the top so the whole reset preview is visible.
			binding.scroll.scrollTo(0, 0)
			ToastUtil2.messageTop(R.string.restore_default, Toast.LENGTH_SHORT)

		}
		binding.buttonClose.onThrottleClick {
			// Routes through onBackPressed so closing shows the same ad and sets the same result
			// as back.
			onBackPressed()
		}
	}

	/**
	 * ui 업데이트
	 */
	fun updateSampleUi(item: Item3?) {
		// A null item is ignored; otherwise the item's content becomes the main word and the other
		// texts are filled from its item data.
		item?.let { i: Item3 ->
			val itemData: DataItemBase = i.itemData
			val bodyText: String = i.content

			val translations = itemData.translations
			// Stays the placeholder "[word]" when there are no translations; otherwise it is the
			// first translation with tags stripped.
			var definition = "[word]"
			if (translations.size > 0) {
				definition = TextStyler.stripTags(translations.get(0))
			}

			// Smart-casts itemData so the word-only fields below can be read; any other
			// DataItemBase subtype throws ClassCastException here.
			itemData as ItemDataWord

			val meanings: List<String> = itemData.meanings
			// The meanings list becomes a single string through ExampleFormatter, shown in
			// textGrammar.
			val inShort: String = ExampleFormatter.formatGrammar(meanings)

			val examples: List<String> = itemData.examples
			// The examples list becomes a single string through ExampleFormatter, shown in
			// textConcise.
			val example: String = ExampleFormatter.formatConcise(examples)
			// 숙어
			var phrases = ""
			val phs = itemData.phrases
			// With no phrases the text stays empty, which clears textExample.
			if (phs.size > 0) {
				// Uses only the first phrase entry: element 0 with tags stripped, a newline, then
				// element 1, so that entry must hold at least two strings.
				var room = phs.get(0)
				phrases = TextStyler.stripTags(room.get(0)) + "\n" + room.get(1)
			}

			// Mapping from data to views: content to main word, first translation to
			// textVoiceSimbol, meanings to textGrammar, examples to textConcise, phrases to
			// textExample.
			binding.textMainWord.text = bodyText
			binding.textVoiceSimbol.text = definition
			binding.textGrammar.text = inShort
			binding.textConcise.text = example
			binding.textExample.text = phrases
		}
	}

	private fun getSummary(key: String): String {
		// Both start at -1, so a key matching none of the four branches yields "-1" followed by
		// the default label, since the two values are equal.
		var fontDefault = -1
		var fontCustom = -1
		if (key.contentEquals("key_vocb_word")) {
			fontDefault = ScreenNavigator.Companion.constants.getVocbWord()
			fontCustom = UserSettings.vocbWord
		} else if (key.contentEquals("key_vocb_pronunce")) {
			fontDefault = ScreenNavigator.Companion.constants.getVocbPronunce()
			fontCustom = UserSettings.vocbPronunce
		} else if (key.contentEquals("key_vocb_define")) {
			fontDefault = ScreenNavigator.Companion.constants.getVocbDefiniton()
			fontCustom = UserSettings.vocbDefine
		} else if (key.contentEquals("key_vocb_example")) {
			fontDefault = ScreenNavigator.Companion.constants.getVocbExample()
			fontCustom = UserSettings.vocbExample
		}
		val customSize = fontCustom.toString()
		val defaultTitle = this.resources.getString(R.string.font_defult)
		// With default 16 and stored 16 the result is "16 " plus the font_defult string; with
		// stored 20 it is just "20".
		val text: String = if ((fontDefault == fontCustom)) "$customSize $defaultTitle" else customSize
		return text
	}

	/**
	 * 스타일 적용
	 */
	private fun applyTheme() {
		// Colours only; sizes are applied separately by setTextSize in onCreate.
		binding.scroll.setBackgroundColor(ThemeUtil.getContentBgColor())

		binding.textMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
		binding.textVoiceSimbol.setTextColor(ThemeUtil.getSelectableColorStates())
		binding.textConcise.setTextColor(ThemeUtil.getLightTextColorStates())
		binding.textExample.setTextColor(ThemeUtil.getLightTextColorStates())

		// Each row gets the shared item style for its root and title, plus summary and divider
		// colours.
		applyThemeWord()
		applyThemePronunciation()
		applyThemeDefinition()
		applyThemeExample()
		applyThemeDefault()

		binding.buttonClose.background = ThemeUtil.getPressableBackground()
		// Loads the typeface from the app's asset folder at this path.
		TextUtil.applyFontFromAsset(binding.buttonClose, "font/Quicksand-Bold.ttf")
	}

	private fun applyThemeWord() {
		// Styles the row background and title through ThemeUtil, then colours the summary and the
		// underline divider.
		ThemeUtil.applyItemSettingStyle(binding.itemWord.root, binding.itemWord.textTitle)
		binding.itemWord.textSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
		binding.itemWord.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
	}

	private fun applyThemePronunciation() {
		ThemeUtil.applyItemSettingStyle(binding.itemPronunce.root, binding.itemPronunce.textTitle)
		binding.itemPronunce.textSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
		binding.itemPronunce.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
	}

	private fun applyThemeDefinition() {
		// 테마 적용 타이틀 / 서머리 색상 / 하단 라인
		ThemeUtil.applyItemSettingStyle(binding.itemDefine.root, binding.itemDefine.textTitle)
		binding.itemDefine.textSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
		binding.itemDefine.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
	}

	private fun applyThemeExample() {
		ThemeUtil.applyItemSettingStyle(binding.itemExample.root, binding.itemExample.textTitle)
		binding.itemExample.textSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
		binding.itemExample.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
	}

	private fun applyThemeDefault() {
		// 테마 적용 타이틀 / 하단 라인
		ThemeUtil.applyItemSettingStyle(binding.itemDefault.root, binding.itemDefault.textTitle)
		binding.itemDefine.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
	}
}
