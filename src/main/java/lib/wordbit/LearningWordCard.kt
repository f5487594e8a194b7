/*
 * Renders one word card from an Item3 record: headword, pronunciation, TTS text, grammar line,
 * meaning, an optional Hanja image header and a switchable example area. A subclass calls init
 * with the generated binding once, which copies the views into fields, wires click handlers and
 * applies theme colours, and then calls bindItem for each word it shows. bindItem stores the item
 * in mItem, which the click handlers, updateExampleState and the report dialog read later, so
 * clicks before the first bindItem cannot find an item. The current example display mode is kept
 * in Prefs under "key_example_mode", so every card shares it and it survives restarts.
 */
package lib.wordbit

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lib.page.core.AppContext
import lib.page.core.AppEventBus
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.DetailDialog
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.wordbit.WordInfoBox
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningWord2Binding
import lib.wordbit.utils.PhotoViewerDialog

/**
 * Subclasses must supply onBindExtra, which bindItem runs after the standard text fields are
 * filled, and may override the click, theme and bind hooks marked open.
 */
abstract class LearningWordCard  {


    val panelHeight = 180

    var writerIndexPath = "/android_asset/hanzi_writer/writer_index.html"

    /**
     * Each read builds a new ExamplesBinder over the same included layout, so the binder keeps no
     * state between calls and all state lives in the views.
     */
    private val fieldExamples: ExamplesBinder
        get() = ExamplesBinder(binding.fieldExamples)

    /**
     * Like fieldExamples, each read wraps the info box container in a fresh WordInfoBox.
     */
    private val wordInfoBox: WordInfoBox
        get() = WordInfoBox(binding.o2ContainerWordInfobox)


    //한자용
    lateinit var hanja_top_layout : RelativeLayout
    lateinit var hanjaSettingBtn2 : ImageButton
    lateinit var hanja_background2 : ImageView

    lateinit var dummy_area1 : View

    /**
     * These lateinit view fields are assigned only in bindViews, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layout_main: LinearLayout
    lateinit var text_voice2_symbol: TextView
    lateinit var text_main: TextView
    lateinit var main_divider: View
    lateinit var photo_view_btn: ImageButton

    lateinit var text_tts: TextView

    lateinit var layout_grammer: LinearLayout
    lateinit var text_grammer: TextView
    lateinit var text_mean: TextView

    lateinit var button_more: LinearLayout
    lateinit var text_more: TextView
    lateinit var layout_detail: LinearLayout
    lateinit var button_report_error: Button
    lateinit var layout_example_game: LinearLayout
    lateinit var layout_example: LinearLayout
    lateinit var field_switch_example: LinearLayout
    lateinit var btn_switch_example_type: LinearLayout
    lateinit var img_switch_example: ImageView
    lateinit var line_switch_example: View
    lateinit var text_example_type: TextView
    lateinit var text_emoji_guide: TextView
    lateinit var text_example_start: TextView
    lateinit var img_example_start: ImageView

    /**
     * Set by init before any view lookup, because bindViews and both delegating getters above read
     * it.
     */
    lateinit var binding: LayoutLearningWord2Binding
    /**
     * Assigned at the start of bindItem, and all later handlers read the current word from it.
     */
    lateinit var mItem: Item3


    /**
     * Every handler is attached through onThrottleClick from ViewExtensions, and the example
     * switch handler writes the new mode to Prefs before it calls updateExampleState, which reads
     * it back.
     */
    open fun bindClickListeners() {
        with(ViewExtensions) {
            layout_main.onThrottleClick {
                onMainClick()
            }

            // Tapping the game prompt swaps it for the example list and announces a game start on
            // the event bus.
            layout_example_game.onThrottleClick {
                layout_example_game.visibility = View.GONE
                layout_example.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")

                // The event carries the default flag only when the card sits inside MainActivity,
                // and any other host such as a lock screen posts GameStartEvent(false).
                if (layout_example_game.context is MainActivity) {
                    AppEventBus.getDefault().post(GameStartEvent())
                } else {
                    AppEventBus.getDefault().post(GameStartEvent(false))
                }
            }

            // In lite mode the switch does nothing at all, and applyTheme also hides its icon and
            // underline there.
            btn_switch_example_type.onThrottleClick {
                // 라이트 모드에서는 예문 전환 없음
                if(AppContext.getInstance().isLiteMode) return@onThrottleClick

                // The mode cycles origin, game, hide_mean, hide_example and back to origin. From
                // game it goes to hide_mean only when the item's examples have meanings, otherwise
                // straight back to origin. For example, a word whose examples carry no meanings
                // toggles between just origin and game.
                val curVal =  Prefs.getString("key_example_mode", "origin")
                // A stored value outside the four known modes matches no branch here, and
                // updateExampleState below also matches nothing for it, so the labels and
                // visibility stay as they were.
                when (curVal) {
                    "origin" -> {
                        EventLogger.sendEventLog("example_switch_origin")
                        Prefs.putString("key_example_mode", "game")
                        text_example_type.text = text_example_type.context.getString(R.string.example_game)
                        layout_example_game.visibility = View.VISIBLE
                        layout_example.visibility = View.GONE
                    }
                    "game" -> {
                        // Hiding meanings only makes sense when there are meanings to hide, so
                        // hasMeanings decides whether hide_mean is offered at all.
                        EventLogger.sendEventLog("example_switch_game")
                        //예문에 뜻이 있다면 hide_mean 으로 원래 건 다 보인부터해서, 단계적으로 hide하는 식
                        if(fieldExamples.hasMeanings(mItem)) {
                            Prefs.putString("key_example_mode", "hide_mean")
                            text_example_type.text = layout_example.context.getString(R.string.hide_meaning)
                        }
                        else {
                            Prefs.putString("key_example_mode", "origin")
                            text_example_type.text = layout_example.context.getString(R.string.quiz_result_detail_example_start_text)
                        }

                        layout_example_game.visibility = View.GONE
                        layout_example.visibility = View.VISIBLE
                    }
                    "hide_mean" -> {
                        EventLogger.sendEventLog("example_switch_mean")
                        Prefs.putString("key_example_mode", "hide_example")
                        text_example_type.text = layout_example.context.getString(R.string.hide_example)
                        layout_example_game.visibility = View.GONE
                        layout_example.visibility = View.VISIBLE
                    }
                    "hide_example" -> {
                        // The hide_example step logs the same event name as hide_mean, so the two
                        // steps are not told apart in the logs.
                        EventLogger.sendEventLog("example_switch_mean")
                        Prefs.putString("key_example_mode", "origin")
                        text_example_type.text = text_example_type.context.getString(R.string.quiz_result_detail_example_start_text)
                        layout_example_game.visibility = View.GONE
                        layout_example.visibility = View.VISIBLE
                    }
                }
                // Runs after the new mode is stored so the label and layouts are recomputed from
                // Prefs, and the examples are rebound for the current item.
                updateExampleState()
            }

            button_report_error.onThrottleClick {
                showDetailDialog()
            }
        }
    }

    /**
     * Copies views out of the generated binding into the named fields. The o2 ids stay local to
     * this method, and subclasses use only the field names.
     */
    fun bindViews() {
        hanja_top_layout = binding.o2HanjaTopLayout
        hanjaSettingBtn2 = binding.o2HanjaSetting2
        hanja_background2 = binding.o2HanjaBackground2

        dummy_area1 = binding.o2DummyArea1


        layout_main = binding.o2LayoutMainWord
        text_voice2_symbol = binding.o2TextVoice2SymbolWord
        text_main = binding.o2TextMainWord
        main_divider = binding.o2MainDivider1
        photo_view_btn = binding.o2PhotoViewBtn
        text_tts = binding.o2TextTtsWord
        layout_grammer = binding.o2LayoutGrammerWord
        text_grammer = binding.o2TextGrammerWord
        text_mean = binding.o2TextMeanWord
        button_more = binding.o2ButtonMoreWord
        text_more = binding.o2TextMoreWord
        layout_detail = binding.o2LayoutDetailWord
        button_report_error = binding.o2ButtonReportErrorWord.root
        layout_example_game = binding.o2LayoutExampleGame
        layout_example = binding.fieldExamples.root
        field_switch_example = binding.o2FieldSwitchExample
        btn_switch_example_type = binding.o2BtnSwitchExampleType
        img_switch_example = binding.o2ImgSwitchExample
        line_switch_example = binding.o2LineSwitchExample
        text_example_type = binding.o2TextExampleType
        text_emoji_guide = binding.o2TextEmojiGuide
        text_example_start = binding.o2TextExampleStart
        img_example_start = binding.o2ImgExampleStart
    }

    /**
     * The order matters: binding must be set before bindViews, and the views must be bound before
     * listeners and theme colours are applied to them.
     */
    fun init(binding: LayoutLearningWord2Binding) {
        this.binding = binding
        Prefs.getInt("HANJA_MAIN_SIZE", 250)
        bindViews()

        bindClickListeners()
        applyTheme()
        onViewsBound()

        ensureReady()
    }

    /**
     * Calls prepare only when the consent manager reports it is not ready yet, so repeated init
     * calls do not prepare again.
     */
    private fun ensureReady() {
        val consentManager = ConsentManager  // 인스턴스 불러오는 방법
        if(!consentManager.isReady())
            consentManager.prepare()
    }

    /**
     * Callers must pass an item whose itemData is an ItemDataWord, because the cast below throws
     * ClassCastException for any other type.
     */
    open fun bindItem(item: Item3) {
        this.mItem = item
        // The Hanja header appears only when the app supports Hanja and the item status is 4.
        // Every other status and non-Hanja builds hide the header and show the main, grammar and
        // meaning views.
        if (AppContext.getInstance().supportsHanja) {
            when (item.getItemData().status) {
                // With no file path the dummy spacer takes the image's place. With a path the
                // background image is loaded and the photo button is shown or hidden by the
                // outcome of that load.
                4 -> {
                    try {
                        hanja_top_layout.visibility = View.VISIBLE
                        layout_main.visibility = View.VISIBLE
                        layout_grammer.visibility = View.VISIBLE

                        text_mean.visibility = View.VISIBLE


                        val filePath = item.getItemData().filePath
                        if (filePath.isNullOrEmpty()) {
                            dummy_area1.visibility = View.VISIBLE
                            hanja_background2.visibility = View.GONE
                        } else {
                            dummy_area1.visibility = View.GONE
                            hanja_background2.visibility = View.VISIBLE
                            loadImage(hanja_background2, filePath)
                        }

                    } catch (e: Exception) {
                        // Errors while setting up the Hanja header are reported to Crashlytics and
                        // swallowed, so the rest of the word still binds.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                else -> {
                    hanja_top_layout.visibility = View.GONE

                    layout_main.visibility = View.VISIBLE
                    layout_grammer.visibility = View.VISIBLE
                    text_mean.visibility = View.VISIBLE
                }
            }
        } else  {
            hanja_top_layout.visibility = View.GONE

            layout_main.visibility = View.VISIBLE
            layout_grammer.visibility = View.VISIBLE
            text_mean.visibility = View.VISIBLE
        }

        // The bind calls run in a fixed order, with onBindExtra last so subclasses see the
        // standard fields already filled.
        val word = this.mItem.itemData as ItemDataWord

        bindVoice2Symbol(word)
        bindMainText()
        bindTts(word)
        bindGrammer(word)
        bindMeaning(word)
        onBindExtra()

        //tts 자동 재생
        if (UserSettings.isAutoTtsActive()) {
            // Auto TTS speaks the item's displayText once per bind, not the pronunciation or TTS
            // text shown on the card.
            ContentLoader.getInstance().speak(arrayOf(mItem.displayText))
        }

        // The listener reads filePath again when tapped and does nothing for a null path.
        photo_view_btn.setOnClickListener {
            val filePath = item.getItemData().filePath
            if (filePath != null) {
                // A path that already contains the known full image location is used unchanged,
                // and any other value is treated as relative and prefixed with the image host
                // path. Unlike loadImage, an absolute http or https URL here still gets the
                // prefix.
                val imgVal = when {
                    filePath.contains("media.example/img/number/number001-number.jpg") -> {
                        filePath
                    }
                    else -> {
                        "https://media.example/img/$filePath"
                    }
                }

                ScreenNavigator.currentActivity()?.let { activity ->
                    run {
                        val dialog = PhotoViewerDialog.newInstance(
                            imgVal
                        )
                        // The full-screen viewer is shown only when the current activity is
                        // LockScreenActivity2, so taps in other activities open nothing.
                        if (activity is LockScreenActivity2) {
                            dialog.show(
                                activity.supportFragmentManager,
                                "FullScreenDialog"
                            )
                        }
                    }
                }
            }
        }


    }


    open fun bindInfoBox() {
        wordInfoBox.bind(mItem)
    }

    /**
     * An empty or null pronunciation hides the symbol view entirely, and otherwise it is shown
     * with markup rendered as plain text.
     */
    fun bindVoice2Symbol(word: ItemDataWord) {
        if (!TextUtils.isEmpty(word.pronunciation)) {
            text_voice2_symbol.visibility = View.VISIBLE
            text_voice2_symbol.text = TextStyler.renderPlain(word.pronunciation)
        }
        else {
            text_voice2_symbol.visibility = View.GONE
        }
    }

    /**
     * A blank main text, whitespace included, hides both the headword and its divider. Otherwise
     * the formatted main text is used, falling back to the raw summary when the formatter returns
     * null.
     */
    fun bindMainText() {
        val main = mItem.itemData.summaryOrContent
        if (main.trim().isNotEmpty()) {
            text_main.text = TextStyler.styleText(ExampleFormatter.mainText(mItem) ?: main, true)
            parseColorSafely("#88000000")
        } else {
            text_main.visibility = View.GONE
            main_divider.visibility = View.GONE
        }
    }
    fun parseColorSafely(color: String) {
        try {
            Color.parseColor(color)
        } catch (e: Exception) {
        }
    }

    /**
     * With at least one meaning the formatted grammar line is set. With none the layout turns
     * INVISIBLE, so it keeps its space in the layout instead of collapsing.
     */
    fun bindGrammer(word: ItemDataWord) {
        val meanings = word.meanings
        if (meanings.size > 0) {
            // In Hanja builds bindItem has already set the grammar layout's visibility for the
            // status, so this only forces VISIBLE for other builds.
            if (!AppContext.getInstance().supportsHanja) {
                layout_grammer.visibility = View.VISIBLE
            }
            text_grammer.text = ExampleFormatter.formatGrammer(meanings)
        } else {
            layout_grammer.visibility = View.INVISIBLE
        }
    }

    /**
     * The TTS line uses the first translation. The second is chosen only when there are exactly
     * two and the voice type equals "uk". For example, ["a","b"] with voice "uk" shows "b", while
     * three entries or voice "us" show "a".
     */
    fun bindTts(word: ItemDataWord) {
        val voiceList = word.translations
        if (voiceList.size > 0) {
            var tts = word.translations[0]
            val voiceType = UserSettings.voiceType
            if (voiceList.size == 2 && (voiceType.compareTo("uk") == 0)) {
                tts = word.translations[1]
            }

            text_tts.visibility = View.VISIBLE

            text_tts.text = TextStyler.stripTags(tts)
            if(ScreenNavigator.constants.skipHanjaTts) {
            }
        } else {
            text_tts.visibility = View.GONE
        }
    }

    /**
     * Colours and drawables are chosen by ThemeUtil.isDarkTheme at call time, so a theme change
     * after init needs another applyTheme call to take effect.
     */
    open fun applyTheme() {
        text_main.setTextColor(ThemeUtil.getAltSelectableColorStates())
        text_mean.setTextColor(ThemeUtil.getLightTextColorStates())

        button_report_error.setTextColor(ThemeUtil.getReportTextColor())
        TextUtil.applyFontFromAsset(this.button_report_error, "font/Quicksand-Bold.ttf")

        // The switch button keeps its layout background in lite mode, where switching is disabled.
        if(!AppContext.getInstance().isLiteMode) {

            if (ThemeUtil.isDarkTheme()) {
                btn_switch_example_type.background =
                    ContextCompat.getDrawable(
                        btn_switch_example_type.context,
                        R.drawable.bg_example_type_dark
                    )
            } else {
                btn_switch_example_type.background =
                    ContextCompat.getDrawable(
                        btn_switch_example_type.context,
                        R.drawable.bg_example_type_light
                    )
            }
        }

        if (ThemeUtil.isDarkTheme()) {
            text_example_type.setTextColor(Color.parseColor("#cdcdcd"))
        } else {
            text_example_type.setTextColor(Color.parseColor("#7c7c7c"))
        }

        // 예문 게임 시작하기 레이아웃 배경 설정
        layout_example_game.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light
        )

        // The switch icon and its underline are hidden in lite mode to match the disabled switch
        // handler.
        if(AppContext.getInstance().isLiteMode)
            img_switch_example.visibility = View.GONE
        else {
            img_switch_example.setImageResource(

                if(ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark
                else R.drawable.ic_example_switch_light
            )
        }

        if (ThemeUtil.isDarkTheme()) {
            text_example_start.setTextColor(Color.parseColor("#ffffff"))
        } else {
            text_example_start.setTextColor(Color.parseColor("#4a4a4a"))
        }

        img_example_start.setImageResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket
        )

        if(AppContext.getInstance().isLiteMode) {
            line_switch_example.visibility = View.GONE
        } else {
            line_switch_example.setBackgroundColor(
                if (ThemeUtil.isDarkTheme()) Color.parseColor("#7e7e7e") else Color.parseColor("#b0b0b0")
            )
        }
    }

    fun onViewsBound() {

    }

    /**
     * Refreshes the example area from the stored mode and then binds the current item's examples
     * into it.
     */
    fun updateExampleState() {
        val itemData = mItem.getItemData()

        // "단어게임 시작하기" 숨기기
        if (itemData is ItemDataWord) {
            val word = itemData
            // A word with no phrases hides the switch row, the game prompt and the example list,
            // and returns before binding any examples.
            if (word.phrases.isEmpty()) {
                field_switch_example.visibility = View.GONE
                layout_example_game.visibility = View.GONE
                layout_example.visibility = View.GONE
                return
            } else field_switch_example.visibility = View.VISIBLE
        }

        // example_finish 플래그가 있으면 해제만 하고 모드 표시는 건너뜀
        if (Prefs.getBoolean("example_finish", false)) {
            // The example_finish flag is a one-shot signal: it is cleared here, and for this one
            // refresh the mode label and layouts are left as they are, though examples are still
            // rebound below.
            Prefs.putBoolean("example_finish", false)
        }
        else {
            // Defaults to origin, so on first run the full examples show with the start label.
            val curVal = Prefs.getString(
                "key_example_mode",
                "origin"
            )
            // The game mode shows the start prompt instead of the example list, and the three
            // other modes show the list, differing only in their label text.
            when (curVal) {
                "game" -> {
                    text_example_type.text = layout_example.context.getString(R.string.example_game)
                    layout_example_game.visibility = View.VISIBLE
                    layout_example.visibility = View.GONE
                }
                "origin" -> {
                    text_example_type.text = layout_example.context.getString(R.string.quiz_result_detail_example_start_text)
                    layout_example_game.visibility = View.GONE
                    layout_example.visibility = View.VISIBLE
                }
                "hide_mean" -> {
                    text_example_type.text = layout_example.context.getString(R.string.hide_meaning)
                    layout_example_game.visibility = View.GONE
                    layout_example.visibility= View.VISIBLE
                }
                "hide_example" -> {
                    text_example_type.text = layout_example.context.getString(R.string.hide_example)
                    layout_example_game.visibility = View.GONE
                    layout_example.visibility = View.VISIBLE
                }
            }
        }

        // Examples are rebound on every refresh, and the header is always hidden because the
        // switch row already labels the mode.
        fieldExamples.bindItem(mItem)
        fieldExamples.setHeaderVisible(false)

    }

    /**
     * The meaning text comes from the word's examples field, formatted by ExampleFormatter.
     */
    fun bindMeaning(word: ItemDataWord) {
        val meanText = ExampleFormatter.formatMeaning(word.examples)
        text_mean.text = meanText
    }

    /**
     * Nothing loads when no activity is current. The request itself uses the application context,
     * so it is not tied to that activity's lifecycle.
     */
    fun loadImage(imgView: ImageView, address: String) {
        val mainActivity = ScreenNavigator.currentActivity()
        mainActivity?.let {

            // Absolute http or https addresses and the one known full path are used as given, and
            // any other value is prefixed with the image host path.
            val url = if (address.contains("media.example/img/number/number001-number.jpg") || address.startsWith("http://") || address.startsWith("https://")) {
                address
            } else {
                "https://media.example/img/" + address
            }

            CLog.d("DEV_HANJA", "URL :: $url")

            try {
                // fitCenter scales the image to fit inside the view without cropping.
                Glide.with(AppContext.getInstance())
                    .load(url)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // A failed load hides the photo button, so the full-screen viewer is
                            // offered only for images that actually loaded.
                            photo_view_btn.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On success the button appears and the neighbouring items are
                            // preloaded at this view's current width and height.
                            photo_view_btn.visibility = View.VISIBLE
                            val itemRepository = ItemRepository.instance
                            itemRepository.preloadPrevAsync(
                                imgView.width,
                                imgView.height
                            )
                            itemRepository.preloadNextAsync(
                                imgView.width,
                                imgView.height
                            )
                            // Returning false in both callbacks lets Glide continue its normal
                            // handling, setting the drawable into the view on success or the error
                            // state on failure.
                            return false
                        }
                    })
                    .into(imgView)
            } catch (e: Exception) {
                // Exceptions thrown while building the request are only printed, so the card keeps
                // its other content.
                e.printStackTrace()
            }
        }
    }

    abstract fun onBindExtra()

    /**
     * True when the current item's id equals either of the two target ids from
     * ScreenNavigator.constants.
     */
    fun isTargetLevel(): Boolean {
        return ((mItem.itemId == ScreenNavigator.constants.primaryTargetId()) || (mItem.itemId == ScreenNavigator.constants.secondaryTargetId()))
    }

    /**
     * By default a tap on the headword expands it and speaks it, and subclasses may override to
     * change that.
     */
    open fun onMainClick() {
        bindWordHeader()
    }

    /**
     * Replaces the headword with the expanded main text, or the raw summary when that is null,
     * then speaks displayText.
     */
    fun bindWordHeader() {
        val main = mItem.itemData.summaryOrContent
        val main2 = ExampleFormatter.mainTextExpanded(mItem, true)
        text_main.text = TextStyler.styleText(main2 ?: main, true)
        // When skipHanjaTts is set, status 4 items are expanded without speech, and every other
        // item is always spoken.
        if(ScreenNavigator.constants.skipHanjaTts) {
            if(mItem.itemData.status == 4) {
            }
            else {
                ContentLoader.getInstance().speak(arrayOf(mItem.displayText))
            }
        }
        else
            ContentLoader.getInstance().speak(arrayOf(mItem.displayText))
    }

    /**
     * 오류 제보 팝업 표시
     */
    private fun showDetailDialog() {
        // The dialog receives the current mItem, so it reports whichever word was bound last.
        val detailDialog = DetailDialog()
        detailDialog.item = mItem
        detailDialog.show()
    }
}
