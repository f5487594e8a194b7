/*
 * Shows one word item on a learning screen. The binding is inflated and the Item3 argument is read
 * in onCreateView; onViewCreated then wires the click handlers, applies theme colours and the
 * user's text sizes, and renders the item. updateContent passes the item to helpers that fill the
 * main text, pronunciation, grammar, meaning and detail sections, and updateDetail calls
 * updateExample to show examples in the mode saved in Prefs. The example-type button moves that
 * saved mode through origin, game, hide_mean and hide_example. The binding lives in _binding from
 * onCreateView until onDestroy, so posted callbacks check it before use.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.EventBus
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.TtsNoticeDialog
import lib.wordbit.WordInfoBox
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExamplesBinder
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class WordFragment : BaseInnerFragment() {
	
	companion object {
		/**
		 * Stores the item under the key "item", which onCreateView reads back; a null item is
		 * allowed, and then onViewCreated renders nothing.
		 */
		fun newInstance(item: Item3?): WordFragment {
			val bundle = Bundle().apply {
				putParcelable("item", item)
			}
			return WordFragment().apply {
				arguments = bundle
			}
		}
	}
	var _binding: FragmentLearnWordBinding? = null
	/**
	 * Throws a NullPointerException if read before onCreateView or after onDestroy, when _binding
	 * is null.
	 */
	val binding: FragmentLearnWordBinding get() = _binding!!
	/**
	 * Builds a new ExamplesBinder over fieldExamples on every access, so no binder state carries
	 * over between calls.
	 */
	val mWordExamples: ExamplesBinder get() = ExamplesBinder(binding.fieldExamples)
	/**
	 * Like mWordExamples, this creates a fresh WordInfoBox on each access.
	 */
	val mWordInfobox: WordInfoBox get() = WordInfoBox(binding.containerWordInfobox)
	/**
	 * Height of the main word block without the TTS row, e.g. top 100, bottom 400 and a TTS row of
	 * 60 give 400 - 100 - 60 = 240.
	 */
	val mainContentHeight: Int get() = (binding.layoutMainWord.bottom - binding.layoutMainWord.top) - binding.layoutTtsWord.height
	override fun getMainBottom(): Int = binding.textMainWord.bottom
	
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentLearnWordBinding.inflate(inflater, container, false)
		// On API 33 and later the typed getParcelable is used, and older versions use the
		// deprecated untyped call; both read the "item" key written by newInstance.
		mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getParcelable("item", Item3::class.java)
		} else {
			@Suppress("DEPRECATION")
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
		// setTextSize must run before updateContent, because updatePronunce overrides the TTS text
		// size in compact mode and would otherwise be overwritten.
		initListener()
		applyTheme()
		setTextSize()
		mItem?.let {
			updateContent(it)
		}
	}
	
	
	/**
	 * The sizes come from UserSettings and go through TextView.setTextSize(float), which uses sp
	 * units.
	 */
	private fun setTextSize() {
		binding.textMainWord.setTextSize(UserSettings.vocbWord.toFloat())
		binding.textTtsWord.setTextSize(UserSettings.vocbPronunce.toFloat())
		binding.textMeanWord.setTextSize(UserSettings.vocbDefine.toFloat())
	}
	
	
	fun applyTheme() {
		TextUtil.applyFontFromAsset(binding.textMoreWord, "font/Quicksand-Bold.ttf")
		binding.textMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
		binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())
		binding.textTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
		binding.textVoice2SymbolWord.setTextColor(ThemeUtil.getSelectableColorStates())
		binding.textMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())
		
		
		binding.buttonReportErrorWord.root.setTextColor(ThemeUtil.getReportTextColor())
		TextUtil.applyFontFromAsset(binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf")


		// Each themed element picks a dark or light drawable or a fixed colour from
		// ThemeUtil.isDarkTheme().
		binding.btnSwitchExampleType.background = if (ThemeUtil.isDarkTheme()) {
			ContextCompat.getDrawable(binding.btnSwitchExampleType.context, R.drawable.bg_example_type_dark)
		} else {
			ContextCompat.getDrawable(binding.btnSwitchExampleType.context, R.drawable.bg_example_type_light)
		}
		binding.textExampleType.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#cdcdcd") else Color.parseColor("#7c7c7c"))
		binding.layoutExampleGame.setBackgroundResource(
			if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light
		)
		
		// In compact mode the switch icon is hidden completely instead of being themed.
		if(ScreenNavigator.constants.compactMode) {
			binding.imgSwitchExample.visibility = View.GONE
		} else {
			binding.imgSwitchExample.setImageResource(
				if (ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark else R.drawable.ic_example_switch_light
			)
		}
		binding.textExampleStart.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor("#4a4a4a"))
		binding.imgExampleStart.setImageResource(if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket)
		
	
		
		// When game mode is enabled the divider line is hidden; otherwise it gets a theme colour.
		if(AppContext.getInstance().isGameModeEnabled) {
			binding.lineSwitchExample.visibility = View.GONE
		} else {
			binding.lineSwitchExample.setBackgroundColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#7e7e7e") else Color.parseColor("#b0b0b0"))
		}
		
	}
	
	
	fun initListener() {
		ViewExtensions.onThrottleClick(binding.buttonMoreWord) {
			showDetail()
		}
		// Tapping the main word area reads the word aloud, but only once an item is set.
		ViewExtensions.onThrottleClick(binding.layoutMainWord) {
			mItem?.let {
				onClickVoiceButton(it)
			}
		}
		
		// Starting the game swaps the launcher for the example list and posts GameStartEvent; the
		// event takes false only when the hosting context is not MainActivity.
		ViewExtensions.onThrottleClick(binding.layoutExampleGame) {
			binding.layoutExampleGame.visibility = View.GONE
			binding.fieldExamples.root.visibility = View.VISIBLE
			EventLogger.sendEventLog("example_game_start")
			if(binding.layoutExampleGame.context is lib.wordbit.MainActivity) {
				EventBus.getDefault().post(GameStartEvent())
			} else {
				EventBus.getDefault().post(GameStartEvent(false))
			}
		}
		ViewExtensions.onThrottleClick(binding.buttonReportErrorWord.root) {
			reportError()
		}

		// Setting the guide count to 5 meets the "< 5" limit in updateDetail, so the emoji guide
		// stops appearing after the user has switched once.
		ViewExtensions.onThrottleClick(binding.btnSwitchExampleType) {
			Prefs.putInt("example_new_guide_count", 5)
			binding.textEmojiGuide.visibility = View.INVISIBLE
			// A stored value that matches no branch leaves Prefs unchanged, but updateExample
			// still runs below.
			when(Prefs.getString("key_example_mode", "origin")) {
				"origin" -> {
					EventLogger.sendEventLog("example_switch_origin")
					Prefs.putString("key_example_mode", "game")
					binding.textExampleType.text = binding.textExampleType.context.getString(R.string.example_game)
					binding.layoutExampleGame.visibility = View.VISIBLE
					binding.fieldExamples.root.visibility = View.GONE
				}
				"game" -> {
					EventLogger.sendEventLog("example_switch_game")
					// game moves to hide_mean only if the item has meanings, otherwise back to
					// origin; if mItem is null the mode stays "game" while the examples are still
					// shown.
					mItem?.let {
						if (mWordExamples.hasMeanings(it)) {
							Prefs.putString("key_example_mode", "hide_mean")
							binding.textExampleType.text = binding.textExampleType.context.getString(R.string.hide_meaning)
						} else {
							Prefs.putString("key_example_mode", "origin")
							binding.textExampleType.text = binding.textExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
						}
					}


					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
				
				"hide_mean" -> {
					EventLogger.sendEventLog("example_switch_mean")
					Prefs.putString("key_example_mode", "hide_example")
					binding.textExampleType.text = binding.textExampleType.context.getString(R.string.hide_example)
					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
				"hide_example" -> {
					EventLogger.sendEventLog("example_switch_mean")
					Prefs.putString("key_example_mode", "origin")
					binding.textExampleType.text = binding.textExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
			}
			
			// updateExample reads the mode just written and rebinds the examples; if the
			// example_finish flag is set, it only clears it and keeps the label set above.
			updateExample()
		}
	}
	
	
	/**
	 * The flag is set on the IO dispatcher, then WordDetailContinuation runs on the main thread;
	 * lifecycleScope cancels the work when the fragment's lifecycle is destroyed.
	 */
	fun showDetail() {
		lifecycleScope.launch(Dispatchers.IO) {
			
			DataManager.setEnabledFlag(true)
			
			withContext(Dispatchers.Main, WordDetailContinuation(this@WordFragment))
		}
	}
	
	
	/**
	 * The dialog appears only outside compact mode, when the level flag is unset,
	 * UserSettings.isChoiceWeb() is true, the stored popup count is below 3, and more than
	 * getPopupTermMillis() has passed since the stored popup time. Example: count 2 with an old
	 * timestamp shows it. This method reads the count and time but does not write them.
	 */
	fun showTTSHelpDialog() {
		if (ScreenNavigator.constants.compactMode) {
			return
		}
		
		val paidMode = DataManager.isLevelFlagSet()
		val isShowableGapPassed = paidMode.not()
		val isShowableTryWeb = UserSettings.isChoiceWeb().not()
		
		var isShowable = false
		if (!isShowableTryWeb) {
			val popUpCount = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0)
			if (popUpCount < 3) {
				val lastTimePopup = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
				isShowable = System.currentTimeMillis() - lastTimePopup > LearnStatisticsActivity.getPopupTermMillis()
			}
		}
		
		if (isShowableGapPassed && isShowable) {
			// The dialog's action casts the context to MainActivity and triggers the settings
			// click if either learning fragment is added; any exception from the casts or calls is
			// caught and printed.
			TtsNoticeDialog{
				try{
					when {
						(binding.root.context as MainActivity).mLearningFragment.isAdded -> {
							(binding.root.context as MainActivity).mActionBar.performSettingClick()
						}
						(binding.root.context as MainActivity).mCoverLearningFragment.isAdded -> {
							(binding.root.context as MainActivity).mActionBar.performSettingClick()
						}
					}
					
				}catch (e : Exception ) {
					e.printStackTrace()
				}

			}.show()
		}
	}

	
	/**
	 * Re-renders the main text from getVoiceMainText, falling back to summaryOrContent, then plays
	 * displayText. In compact mode, items with status 1 or 3 get the new text but no playback.
	 */
	fun onClickVoiceButton(mItem: Item3) {
		
		val mString_main = mItem.itemData.summaryOrContent
		val holden: String? = ExampleFormatter.getVoiceMainText(mItem, true)
		val mainText = holden ?: mString_main
		binding.textMainWord.text = TextStyler.styleText(mainText,true)
		
		
		
		if (ScreenNavigator.constants.compactMode) {
			if (mItem.itemData.status == 3 || mItem.itemData.status == 1) return
			ContentLoader.getInstance().play(arrayOf(mItem.displayText))
		} else {
			ContentLoader.getInstance().play(arrayOf(mItem.displayText))
		}
	}
	
	
	/**
	 * itemData must be an ItemDataWord, because the "as" cast throws otherwise. Auto TTS plays on
	 * every call while it is active.
	 */
	override fun updateContent(item: Item3?) {
		mItem = item
		// The scroll-to-top runs after layout, by which time the view may be destroyed, hence the
		// null check.
		_binding?.root?.post {
			if (_binding != null) {
				binding.scrollView.fullScroll(View.FOCUS_UP)
			}
		}
		mItem?.let {
			val item = it.itemData as ItemDataWord
			updateVoice2(item)
			updateMainContent()
			updatePronunce(item)
			updateGrammar(item)
			updateMean(item)
			updateDetail()
			
			if (UserSettings.isAutoTtsActive()) {
				ContentLoader.getInstance().play(arrayOf(it.displayText))
			}
		}
	}
	
	
	private fun updateMainContent() {
		val strOriginText = mItem?.itemData?.summaryOrContent ?: ""
		// The !! holds because updateContent calls this only inside mItem?.let.
		val strNewText = ExampleFormatter.getMainText(mItem!!) ?: strOriginText
		binding.textMainWord.text = TextStyler.styleText(strNewText, true)
	}
	
	
	private fun updatePronunce(dataWord: ItemDataWord) {
		when {
			dataWord.translations.isNotEmpty() -> {
				val originTranslate = dataWord.translations[0]
				// The second transcription is used only when there are exactly two and voiceType
				// is "uk", e.g. ["a","b"] with "uk" gives "b"; three entries always give the
				// first.
				val newTranslate = if (dataWord.translations.size == 2 && UserSettings.voiceType.`equals`("uk")) {
					dataWord.translations[1]
				} else {
					originTranslate
				}
				binding.textTtsWord.visibility = View.VISIBLE
				binding.textTtsWord.text = TextStyler.renderPlain(newTranslate)
				
				// Compact mode replaces the size set by setTextSize with compactTtsTextSize and
				// hides the TTS icon.
				if (ScreenNavigator.constants.compactMode) {
					binding.textTtsWord.setTextSize(ScreenNavigator.constants.compactTtsTextSize)
					binding.iconTtsWord.visibility = View.GONE
				}
			}
			else -> {
				binding.textTtsWord.visibility = View.GONE
				if (ScreenNavigator.constants.compactMode) {
					binding.iconTtsWord.visibility = View.GONE
				}
			}
		}
	}
	
	
	private fun updateVoice2(dataWord: ItemDataWord) {
		val voice2String = dataWord.pronunciation
		// A null or empty pronunciation hides the row.
		if (TextUtils.isEmpty(voice2String).not()) {
			binding.textVoice2SymbolWord.visibility = View.VISIBLE
			binding.textVoice2SymbolWord.text = TextStyler.renderPlain(voice2String)
		} else {
			binding.textVoice2SymbolWord.visibility = View.GONE
		}
	}
	
	
	private fun updateGrammar(dataWord: ItemDataWord) {
		val gram = dataWord.meanings
		val isShowGrammer = gram.size > 0
		if (isShowGrammer) {
			binding.layoutGrammerWord.visibility = View.VISIBLE
			binding.textGrammerWord.text = ExampleFormatter.formatGrammar(gram)
		} else {
			// INVISIBLE keeps the row's space in the layout, unlike the GONE used elsewhere.
			binding.layoutGrammerWord.visibility = View.INVISIBLE
		}
	}
	
	
	private fun updateMean(itemDataWord: ItemDataWord) {
		// The meaning line is built from the examples field of the word data.
		binding.textMeanWord.text = ExampleFormatter.formatMeaning(itemDataWord.examples)
	}
	
	
	fun updateDetail() {
		// Special-category items hide the whole detail section, so examples, the info box and the
		// guide are skipped.
		if (mItem?.isSpecialCategory() == true) {
			binding.layoutDetailWord.visibility = View.GONE
		} else {
			binding.layoutDetailWord.visibility = View.VISIBLE
			updateExample()
			mItem?.let {
				mWordInfobox.bind(it)
			}
			
			// The guide is shown on up to five detail updates, counting one per update, unless the
			// example switch sets the count to 5 first.
			if (!ScreenNavigator.constants.compactMode && Prefs.getInt("example_new_guide_count", 0) < 5) {
				Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
				binding.textEmojiGuide.visibility = View.VISIBLE

				// Mirror the guide for right-to-left layouts, once the view is attached
				if (ViewCompat.isAttachedToWindow(binding.textEmojiGuide)) {
					if(binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) binding.textEmojiGuide.scaleX = -1f
				} else {
					binding.textEmojiGuide.addOnAttachStateChangeListener(RtlEmojiAttachListener(binding.textEmojiGuide, this))
				}

				// One half-second fade plus five reversed repeats gives six runs, about 3 seconds,
				// after which the guide is hidden.
				val fade = AlphaAnimation(1f, 0f).apply {
					duration = 500
					repeatMode = Animation.REVERSE
					repeatCount = 5
					setAnimationListener(object : Animation.AnimationListener {
						override fun onAnimationStart(animation: Animation?) {}
						override fun onAnimationEnd(animation: Animation?) {
							binding.root.post {
								_binding?.textEmojiGuide ?.visibility = View.GONE
							}
						}
						override fun onAnimationRepeat(animation: Animation?) {}
					})
				}
				binding.textEmojiGuide.startAnimation(fade)
			} else {
				binding.textEmojiGuide.visibility = View.GONE
			}
		}
	}
	
	
	fun updateExample() {
		
		val itemDataWord = mItem?.itemData
		// With no phrases, all example UI is hidden and nothing is bound; items whose data is not
		// an ItemDataWord skip this check.
		if(itemDataWord is ItemDataWord && itemDataWord.phrases.isEmpty()) {
			binding.fieldSwitchExample.visibility = View.GONE
			binding.layoutExampleGame.visibility = View.GONE
			binding.fieldExamples.root.visibility = View.GONE
			return
		}
		
		// example_finish is a one-shot flag: when set, it is cleared and the mode label and panels
		// are left as they are for this call, but examples are still bound below.
		if (Prefs.getBoolean("example_finish", false)) {
			Prefs.putBoolean("example_finish", false)
		} else {
			when(Prefs.getString("key_example_mode", "origin")) {
				"origin" -> {
					binding.textExampleType.text = binding.root.context.getString(R.string.quiz_result_detail_example_start_text)
					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
				"game" -> {
					binding.textExampleType.text = binding.root.context.getString(R.string.example_game)
					binding.layoutExampleGame.visibility = View.VISIBLE
					binding.fieldExamples.root.visibility = View.GONE
				}
				"hide_mean" -> {
					binding.textExampleType.text = binding.root.context.getString(R.string.hide_meaning)
					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
				"hide_example" -> {
					binding.textExampleType.text = binding.root.context.getString(R.string.hide_example)
					binding.layoutExampleGame.visibility = View.GONE
					binding.fieldExamples.root.visibility = View.VISIBLE
				}
			}
		}
		

		
		mItem?.let{ item ->
			mWordExamples.bindItem(item)
		}
	}
	
	
	/**
	 * Special-category items get no more button; otherwise the button shows in its selected state
	 * and its text label is hidden.
	 */
	fun updateMoreButton() {
		if (mItem?.isSpecialCategory() == true) {
			binding.buttonMoreWord.visibility = View.GONE
		} else {
			binding.buttonMoreWord.visibility = View.VISIBLE
			
			binding.buttonMoreWord.isSelected = true
			binding.textMoreWord.visibility = View.GONE
		}
	}
	

}
