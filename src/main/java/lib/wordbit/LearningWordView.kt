/*
 * Renders one vocabulary item as a learning card on a view-binding layout and handles the taps on
 * it. A subclass first calls bind, which stores the binding and applies listeners, theme colours,
 * text sizes and the pronunciation style. Only after that can bindItem store the item, fill the
 * text fields, optionally load a hanja image with Glide, and hand over to the subclass hook. The
 * example area cycles through modes that are kept in Prefs under "key_example_mode". A tap on the
 * switch button writes the next mode, and refreshExampleViews then reads it back to set the label
 * and choose which example layout is visible.
 */
package lib.wordbit

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.DetailDialog
import lib.page.core.EventBus
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.ImageSizeCache
import lib.page.core.Prefs
import lib.page.core.ScriptLanguage
import lib.page.core.TextStyler
import lib.wordbit.WordInfoBox
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningWordBinding

// 학습 단어 화면의 공통 뷰: 바인딩, 클릭 리스너, 테마 적용
abstract class LearningWordView {

    /**
     * Set by bindItem and read by almost every method, so calling them before bindItem throws
     * UninitializedPropertyAccessException; only showReportDialog checks isInitialized first.
     */
    lateinit var mItem: Item3
    /**
     * Set by bind, and every method here writes to it, so bind must run before any of them.
     */
    lateinit var binding:LayoutLearningWordBinding //viewBinding

    /**
     * Each access builds a new ExamplesBinder over binding.fieldExamples, so no state is kept
     * between calls through this property.
     */
    val examplesView: ExamplesBinder
        get() = ExamplesBinder(binding.fieldExamples)

    /**
     * Like examplesView, each access wraps containerWordInfobox in a new WordInfoBox.
     */
    val infoBox: WordInfoBox
        get() = WordInfoBox(binding.containerWordInfobox)

    /**
     * The binding is stored first because the four setup calls that follow all read it. Theme,
     * text sizes and voice style are applied once here, not on every bindItem.
     */
    fun bind(binding: LayoutLearningWordBinding) {
        this.binding = binding
        setupClickListeners()
        applyTheme()
        applyTextSizes()
        applyVoiceStyle()
    }

    /**
     * True when the item's itemId equals either of the two level constants in AppConfig.constants.
     */
    val isTargetLevel: Boolean
        get() = mItem.itemId == AppConfig.constants.primaryLevel || mItem.itemId == AppConfig.constants.secondaryLevel

    open fun setupClickListeners(){
        with(ViewExtensions) {
            binding.layoutMainWord.onThrottleClick { playMainWordSound() }
            binding.layoutExampleGame.onThrottleClick {
                it.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")
                // The event posted with no argument is used when the view's context is
                // MainActivity, and GameStartEvent(false) is posted in every other host.
                if (it.context is MainActivity) {
                    EventBus.instance.post(GameStartEvent())
                }
                else {
                    EventBus.instance.post(GameStartEvent(false))
                }
            }
            binding.btnSwitchExampleType.onThrottleClick {

                // In simple mode the switch button does nothing: no mode change, no guide change
                // and no refresh.
                if (!AppConfig.constants.isSimpleMode) {
                    // Writes 5 to the guide counter and hides the emoji guide before the mode
                    // advances.
                    Prefs.setInt("example_new_guide_count", 5)
                    binding.textEmojiGuide.visibility=View.INVISIBLE

                    // With nothing stored the mode counts as "origin", so the first tap moves to
                    // "game".
                    val currentMode = Prefs.getString("key_example_mode", "origin")
                    // Cycle is origin → game → hide_mean → hide_example → origin. If the stored
                    // value is none of these four, no branch runs and the mode stays as it is,
                    // although the example views are still refreshed afterwards.
                    when (currentMode) {
                        "origin" -> {
                            // 다음 상태: 2단계 게임 모드로 교체
                            EventLogger.sendEventLog("example_switch_origin")
                            Prefs.putString("key_example_mode", "game")
                            binding.textExampleType.text = binding.textExampleType.context.getString(R.string.example_game)
                            binding.layoutExampleGame.visibility = View.VISIBLE
                            binding.fieldExamples.root.visibility = View.GONE
                        }
                        "game" -> {
                            EventLogger.sendEventLog("example_switch_game")
                            var hasMean = false
                            // The hide-meaning step is offered only when the example binder
                            // reports meanings for this item. Without them, game returns straight
                            // to origin.
                            if (examplesView.hasMeanings(mItem)) { hasMean = true }

                            if (hasMean) {
                                // 다음 상태: 3단계 의미 가리기 모드
                                Prefs.putString("key_example_mode", "hide_mean")
                                binding.textExampleType.text = it.context.getString(R.string.hide_meaning)
                            } else {
                                Prefs.putString("key_example_mode", "origin")
                                binding.textExampleType.text = it.context.getString(R.string.quiz_result_detail_example_start_text)
                            }
                            binding.layoutExampleGame.visibility = View.GONE
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }
                        "hide_mean" -> {
                            // 다음 상태: 4단계 예문 가리기 모드
                            EventLogger.sendEventLog("example_switch_mean")
                            Prefs.putString("key_example_mode", "hide_example")
                            binding.textExampleType.text = it.context.getString(R.string.hide_example)
                            binding.layoutExampleGame.visibility = View.GONE
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }
                        "hide_example" -> {
                            // 다음 상태: 1단계 원상태로 교체
                            EventLogger.sendEventLog("example_switch_mean")
                            Prefs.putString("key_example_mode", "origin")
                            binding.textExampleType.text = binding.textExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
                            binding.layoutExampleGame.visibility = View.GONE
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }
                    }
                    // 상태 변경 후 UI 즉시 새로고침
                    refreshExampleViews()
                }
            }
            binding.buttonReportErrorWord.root.onThrottleClick { showReportDialog() }
        }
    }

    // 설정값에 따라 테마(색상, 폰트, 배경) 적용
    open fun applyTheme() {
        // Each colour state list comes from ThemeUtil, so these text colours follow the current
        // theme rather than fixed values.
        this.binding.textMainWord.setTextColor(ThemeUtil.getAltSelectableColorStates())
        this.binding.iconTtsWord.setImageResource(ThemeUtil.getTtsIconRes())
        this.binding.textTtsWord.setTextColor(ThemeUtil.getSelectableColorStates())
        this.binding.textVoice2SymbolWord.setTextColor(ThemeUtil.getSelectableColorStates())
        this.binding.textMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())
        this.binding.buttonReportErrorWord.root.setTextColor(ThemeUtil.getButtonTextColor())
        TextUtil.applyFontFromAsset(this.binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf")

        // 예문 보기 버튼 배경 및 텍스트 색상 설정
        this.binding.btnSwitchExampleType.background = if (ThemeUtil.isDarkTheme()) ContextCompat.getDrawable(
            this.binding.btnSwitchExampleType.context, R.drawable.bg_example_type_dark
        ) else ContextCompat.getDrawable(
            this.binding.btnSwitchExampleType.context, R.drawable.bg_example_type_light
        )
        // Dark theme uses a light grey label and light theme a darker grey, so the label contrasts
        // with whichever background drawable was picked above.
        this.binding.textExampleType.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#cdcdcd") else Color.parseColor("#7c7c7c"))
        this.binding.layoutExampleGame.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light
        )

        // Simple mode hides the switch icon completely, which matches the click handler ignoring
        // taps in that mode.
        if (AppConfig.constants.isSimpleMode) {
            this.binding.imgSwitchExample.visibility = View.GONE
        } else {
            this.binding.imgSwitchExample.setImageResource(
                if (ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark else R.drawable.ic_example_switch_light
            )
        }
        this.binding.textExampleStart.setTextColor(if (ThemeUtil.isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor("#4a4a4a"))
        this.binding.imgExampleStart.setImageResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket
        )

        // 예문 구분선 색상 설정 (구분선 숨김 설정 시 숨김)
        if (AppContext.getInstance().hideLineSwitch) {
            this.binding.lineSwitchExample.visibility = View.GONE
        } else {
            this.binding.lineSwitchExample.setBackgroundColor(
                if (ThemeUtil.isDarkTheme()) Color.parseColor("#7e7e7e") else Color.parseColor(
                    "#b0b0b0"
                )
            )
        }
    }

    /**
     * Does nothing when the view has no context. Any exception thrown while building the Glide
     * request is printed and swallowed, so a bad address never stops bindItem.
     */
    fun loadHanjaImage(imgView: ImageView, address: String) {
        if (imgView.context != null) {
            var addr = address
            // 상대 경로면 이미지 서버 주소를 앞에 붙인다
            if (!addr.contains("content.example/img/number/number001-number.jpg") && !addr.startsWith("http://") && !addr.startsWith("https://")) {
                addr = "https://content.example/img/" + addr
            }
            CLog.d("WB_HANJA", "URL :: " + addr)
            try {
                Glide.with(AppContext.getInstance()).load(addr).fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only bitmap results are logged and recorded. The view's current
                            // width and height are passed to ImageSizeCache as both size and
                            // bounds.
                            if (resource is BitmapDrawable) {
                                val bitmap = resource.bitmap
                                val message = String.format(
                                    "bitmap %,d btyes, size: %d x %d",
                                    bitmap.byteCount, bitmap.width, bitmap.height
                                )
                                CLog.d("WB_GLIDE", message)
                                ImageSizeCache.updateSize(imgView.width, imgView.height)
                                ImageSizeCache.updateBounds(imgView.width, imgView.height)
                            }
                            // Returning false lets Glide go on and set the drawable into imgView.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.printStackTrace()
                            CLog.d("WB_GLIDE", "GLIDE LOD ERROR!! " + addr)
                            // Returning false also on failure leaves Glide's normal error handling
                            // to the target.
                            return false
                        }
                    }).into(imgView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun applyVoiceStyle() {
        // Only phonetic or character scripts get the 20sp medium font and guide colour. For all
        // other languages the layout's own styling stays in place.
        if (ScriptLanguage.usesPhoneticScript() || ScriptLanguage.usesCharacterScript()) {
            binding.textVoice2SymbolWord.setTextSize(20f)
            TextUtil.applyFont(binding.textVoice2SymbolWord, "sans-serif-medium")
            binding.textVoice2SymbolWord.setTextColor(AppContext.getContext().resources.getColor(R.color.guide_option))
        }
    }

    /**
     * Re-renders the main word using formatMainText with the flag set, falling back to
     * summaryOrContent when that returns null, and then plays displayText through ContentLoader.
     */
    fun playMainWordSound() {
        val summary = mItem.itemData.summaryOrContent
        val styledText = ExampleFormatter.formatMainText(mItem, true)
        val mainText = styledText ?: summary
        binding.textMainWord.setText(TextStyler.styleText(mainText, true))
        if (AppConfig.constants.isSimpleMode) {
            // In simple mode, items with status 3 or 1 are redrawn but not played. Outside simple
            // mode every tap plays.
            if (mItem.itemData.status != 3 && mItem.itemData.status != 1) {
                ContentLoader.instance.play(arrayOf(mItem.displayText))
            }
        } else {
            ContentLoader.instance.play(arrayOf(mItem.displayText))
        }
    }

    fun showReportDialog() {
        // Guards against a report tap that comes before bindItem has run.
        if(::mItem.isInitialized) {
            val detailDialog = DetailDialog()
            detailDialog.item = mItem
            detailDialog.show()
        }
    }

    fun applyTextSizes() {
        // setTextSize with a float uses sp units, so these user settings scale with the system
        // font size.
        binding.textMainWord.setTextSize(UserSettings.vocbWord.toFloat())
        binding.textTtsWord.setTextSize(UserSettings.vocbPronunce.toFloat())
        binding.textMeanWord.setTextSize(UserSettings.vocbDefine.toFloat())
    }

    /**
     * Requires item.itemData to be an ItemDataWord, because the cast below throws
     * ClassCastException for any other type.
     */
    open fun bindItem(item: Item3) {
        mItem = item
        // The hanja layout is used only when hanja mode is on and the item status is 3. Any
        // exception inside it is sent to Crashlytics, and binding continues with the text fields.
        if (AppContext.getInstance().isHanjaMode && item.itemData.status == 3) {
            try {
                binding.hanjaTopLayout.visibility = View.VISIBLE
                binding.layoutMainWord.visibility = View.VISIBLE
                binding.layoutGrammerWord.visibility = View.VISIBLE
                binding.textMeanWord.visibility = View.VISIBLE
                val imageUrl = item.itemData.filePath
                // A null or empty filePath shows the placeholder area instead of loading an image.
                if (imageUrl.isNullOrEmpty()) {
                    binding.dummyArea1.visibility = View.VISIBLE
                    binding.hanjaBackground2.visibility = View.GONE
                } else {
                    binding.dummyArea1.visibility = View.GONE
                    binding.hanjaBackground2.visibility = View.VISIBLE
                    loadHanjaImage(binding.hanjaBackground2, imageUrl)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.hanjaTopLayout.visibility = View.GONE
            binding.layoutMainWord.visibility = View.VISIBLE
            binding.layoutGrammerWord.visibility = View.VISIBLE
            binding.textMeanWord.visibility = View.VISIBLE
        }
        val currentItem = mItem
        // The cast happens after the hanja branch, so a wrong data type fails only after the
        // visibility changes above have been applied.
        val vocabItem = currentItem.itemData as ItemDataWord
        updateVoice2Symbol(vocabItem)
        updateMainWordText()
        updateTts(vocabItem)
        updateGrammar(vocabItem)
        updateMeaning(vocabItem)
        // The subclass fills its own parts after the shared fields, so it can rely on them already
        // being set.
        bindSubclassContent()
        // Auto-TTS plays displayText on every bind, with none of the status check that
        // playMainWordSound applies in simple mode.
        if (UserSettings.isAutoTtsActive()) {
            ContentLoader.instance.play(arrayOf(currentItem.displayText))
        }
    }

    /**
     * Applies the stored example mode to the label and the two example layouts, then rebinds the
     * examples.
     */
    fun refreshExampleViews() {
        if (mItem.itemData is ItemDataWord) {
            // A word with no phrases hides the switch row and both example layouts and returns
            // early, so examplesView.bindItem is not called.
            if ((mItem.itemData as ItemDataWord).phrases.isEmpty()) {
                binding.fieldSwitchExample.visibility = View.GONE
                binding.layoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.GONE
                return
            }
        }
        // A set "example_finish" flag is cleared and the label and visibility update is skipped
        // for this one call, leaving the current views as they are. The examples are still rebound
        // below.
        if (Prefs.getBoolean("example_finish", false)) {
            Prefs.putBoolean("example_finish", false)
        } else {
            when (Prefs.getString("key_example_mode", "origin")) {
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
        examplesView.bindItem(mItem)
    }

    fun updateGrammar(vocabItem: ItemDataWord) {
        val meanings = vocabItem.meanings
        // With no meanings the grammar row becomes INVISIBLE rather than GONE, so it keeps its
        // space and the card layout does not shift.
        if (meanings.size > 0) {
            this.binding.layoutGrammerWord.setVisibility(View.VISIBLE)
            this.binding.textGrammerWord.setText(ExampleFormatter.formatGrammar(meanings))
        } else {
            this.binding.layoutGrammerWord.setVisibility(View.INVISIBLE)
        }
    }

    fun updateMainWordText() {
        var mainText = mItem.itemData.summaryOrContent
        // Uses formatMainTextOnly, unlike the formatMainText call in playMainWordSound. Its result
        // replaces the plain summary only when it is not null.
        val styledText = ExampleFormatter.formatMainTextOnly(mItem)
        if (styledText != null) {
            mainText = styledText
        }
        this.binding.textMainWord.setText(TextStyler.styleText(mainText, true))
    }

    fun updateMeaning(vocabItem: ItemDataWord) {
        // The meaning line is built from the word's examples list, not from meanings, which
        // updateGrammar uses.
        val mean = ExampleFormatter.formatExamples(vocabItem.examples)
        this.binding.textMeanWord.setText(mean)
    }

    fun showInfoBox() {
        infoBox.render(mItem)
    }

    fun updateTts(vocabItem: ItemDataWord) {
        val voices = vocabItem.translations
        if (voices.size > 0) {
            // Index 0 is the default. Index 1 is used only when there are exactly two entries and
            // the voice type is exactly "uk". For example, with two entries and "uk" the second is
            // shown, while with three entries and "uk" the first is shown.
            var voiceLabel: String? = vocabItem.translations.get(0)
            val currentVoiceType = UserSettings.voiceType
            if (voices.size == 2 && currentVoiceType.compareTo("uk") == 0) {
                voiceLabel = vocabItem.translations.get(1)
            }
            this.binding.textTtsWord.visibility = View.VISIBLE
            // A null entry is shown as an empty string instead of failing.
            this.binding.textTtsWord.text = TextStyler.renderPlain(voiceLabel ?: "")

            if (AppConfig.constants.isSimpleMode) {
                // Simple mode gives the pronunciation line a fixed size from AppConfig and hides
                // the speaker icon. Outside simple mode the icon's visibility is never touched
                // here.
                this.binding.textTtsWord.setTextSize(AppConfig.constants.ttsTextSize)
                this.binding.iconTtsWord.visibility = View.GONE
            }
        } else {
            this.binding.textTtsWord.visibility = View.GONE
            if (AppConfig.constants.isSimpleMode) {
                this.binding.iconTtsWord.visibility = View.GONE
            }
        }
    }

    fun updateVoice2Symbol(vocabItem: ItemDataWord) {
        val voice2Symbol = vocabItem.pronunciation
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the line.
        if (!TextUtils.isEmpty(voice2Symbol)) {
            this.binding.textVoice2SymbolWord.visibility = View.VISIBLE
            this.binding.textVoice2SymbolWord.text = TextStyler.renderPlain(voice2Symbol)
        } else {
            this.binding.textVoice2SymbolWord.visibility = View.GONE
        }
    }

    // 하위 뷰가 자신의 내용을 바인딩한다
    abstract fun bindSubclassContent()
}
