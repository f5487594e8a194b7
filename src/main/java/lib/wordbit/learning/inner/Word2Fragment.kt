/*
 * Shows one learning item as a word card, with its main text, pronunciation, translations,
 * meanings, example sentences, an info box and an optional image. The item travels in the fragment
 * arguments from newInstance and is read back in onCreateView. onViewCreated then wires the
 * listeners, applies the theme and text sizes, and calls updateContent, which fills each section
 * in turn and ends with updateDetail. The example area has four modes stored in RemoteConfig under
 * "key_example_mode": the switch button advances the stored mode and updateExample renders
 * whatever is stored. mIsOpenDetail is shared state: showDetail flips it, and updateMoreButton and
 * updateDetail read it.
 */
package lib.wordbit.learning.inner

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.EventBus
import lib.page.core.ExampleFormatter
import lib.page.core.GameStartEvent
import lib.page.core.ItemRepository
import lib.page.core.ScreenNavigator
import lib.page.core.RemoteConfig
import lib.page.core.TextStyler
import lib.wordbit.WordInfoBox
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ExamplesBinder
import lib.wordbit.LockScreenActivity2
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWord2Binding
import lib.wordbit.utils.PhotoViewerDialog

class Word2Fragment : BaseInnerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy. Callbacks that can run later, such as the
     * Glide listener and the posted scroll, read this nullable field instead of binding, so they
     * do nothing rather than throw once it is cleared.
     */
    var _binding: FragmentLearnWord2Binding? = null
    /**
     * Throws a NullPointerException when _binding is null, so use it only between onCreateView and
     * onDestroy.
     */
    val binding: FragmentLearnWord2Binding get() = _binding!!

    /**
     * Starts expanded. showDetail flips it; updateMoreButton and updateDetail read it to pick
     * visibility.
     */
    var mIsOpenDetail = true

    companion object {
        /**
         * Stores the item under the key "item", which onCreateView reads back. A null item is
         * accepted, and then onViewCreated skips updateContent.
         */
        fun newInstance(item: Item3?): Word2Fragment {
            val args = Bundle().apply {
                putParcelable("item", item)
            }
            val fragment = Word2Fragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * The setting values are converted to floats and assigned through textSize, which Android
     * reads as scaled pixels (sp).
     */
    private fun setTextSize() {
        val userSettings = UserSettings
        (binding.o2TextMainWord).textSize = userSettings.vocbWord.toFloat() //# 메인
        binding.o2TextTtsWord.textSize = userSettings.vocbPronunce.toFloat() //# TTS 영역
        (binding.o2TextMeanWord).textSize = userSettings.vocbDefine.toFloat() //# 뜻풀이
    }

    /**
     * Each color and drawable is chosen by ThemeUtil.isDarkTheme(). For premium users the switch
     * button keeps its layout background, and the switch icon and divider line are hidden.
     * Non-premium users get themed versions of these.
     */
    open fun applyTheme() {
        TextUtil.applyFontFromAsset(binding.o2TextMoreWord, "font/Quicksand-Bold.ttf")
        (binding.o2TextMainWord).setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.o2TextMeanWord.setTextColor(ThemeUtil.getLightTextColorStates())
        binding.o2ButtonReportErrorWord.getRoot().setTextColor(ThemeUtil.getReportErrorTextColor())
        TextUtil.applyFontFromAsset(binding.o2ButtonReportErrorWord.getRoot(), "font/Quicksand-Bold.ttf")
        if (!AppContext.current().isPremium) {
            binding.o2BtnSwitchExampleType.background = if(ThemeUtil.isDarkTheme()) ContextCompat.getDrawable(binding.o2BtnSwitchExampleType.context, R.drawable.bg_example_type_dark) else ContextCompat.getDrawable(binding.o2BtnSwitchExampleType.context, R.drawable.bg_example_type_light)
        }
        binding.o2TextExampleType.setTextColor(if(ThemeUtil.isDarkTheme()) Color.parseColor("#cdcdcd") else Color.parseColor("#7c7c7c"))  // #cdcdcd
        binding.o2LayoutExampleGame.setBackgroundResource(if(ThemeUtil.isDarkTheme()) R.drawable.bg_example_start_dark else R.drawable.bg_example_start_light)
        if (!AppContext.current().isPremium) {
            binding.o2ImgSwitchExample.setImageResource(if(ThemeUtil.isDarkTheme()) R.drawable.ic_example_switch_dark else R.drawable.ic_example_switch_light)
        } else {
            binding.o2ImgSwitchExample.visibility = View.GONE
        }
        binding.o2TextExampleStart.setTextColor(if(ThemeUtil.isDarkTheme()) Color.parseColor("#ffffff") else Color.parseColor("#4a4a4a")) //#ffffff
        binding.o2ImgExampleStart.setImageResource(if(ThemeUtil.isDarkTheme()) R.drawable.ic_rocket_dark else R.drawable.ic_rocket)
        if (AppContext.current().isPremium) {
            binding.o2LineSwitchExample.visibility = View.GONE
        } else {
            binding.o2LineSwitchExample.setBackgroundColor(if(ThemeUtil.isDarkTheme()) Color.parseColor("#7e7e7e") else Color.parseColor("#b0b0b0"))
        }
    }

    /**
     * Walks item data to the first tag's itemIds list and converts the entry at index layer with
     * toInt. For example, if that entry holds 40, it returns 40. Any null along the chain yields
     * -1.
     */
    fun getInfoboxItem(layer: Int): Int {
        return mItem?.itemData?.tags?.get(0)?.itemIds?.get(layer)?.toInt() ?: -1
    }

    /**
     * The meanings are joined by ExampleFormatter.joinLines. When the list is empty the layout
     * becomes INVISIBLE, not GONE, so it keeps its space and the views below do not move.
     */
    private fun updateGrammar(dataItemWord: ItemDataWord) {
        val grammerValues = dataItemWord.meanings
        val size = grammerValues.size
        if (size > 0) {
            binding.o2LayoutGrammerWord.visibility = View.VISIBLE
            binding.o2TextGrammerWord.text = ExampleFormatter.joinLines(grammerValues)
        } else {
            binding.o2LayoutGrammerWord.visibility = View.INVISIBLE
        }
    }


    /**
     * Computed from the container's laid-out top and bottom in pixels, so it is 0 until a layout
     * pass has run.
     */
    val mainContentHeight: Int
        /**
         * [Main 단어 컨테이너]
         */
        get() {
            val containerTop = binding.o2LayoutMainWord.top
            val containerBottom = binding.o2LayoutMainWord.bottom
            return containerBottom - containerTop
        }

    /**
     * Returns the main word text's bottom edge in pixels, relative to its parent; the base
     * fragment consumes it through this override.
     */
    override fun getMainBottom(): Int {
        return binding.o2TextMainWord.bottom
    }

    fun updateMoreButton() {
        if (isNotExistDetailCase) {
            binding.o2ButtonMoreWord.visibility = View.GONE
        } else {
            if (mIsOpenDetail) {
                binding.o2ButtonMoreWord.visibility = View.VISIBLE
                binding.o2ButtonMoreWord.isSelected = true
                binding.o2TextMoreWord.visibility = View.GONE
            } else {
                binding.o2ButtonMoreWord.visibility = View.VISIBLE
                binding.o2ButtonMoreWord.isSelected = false
                binding.o2TextMoreWord.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each read wraps the same included examples layout in a new ExamplesBinder, so no binder
     * state is kept between calls.
     */
    val mWordExamples: ExamplesBinder
        get() {
            return ExamplesBinder(binding.fieldExamples)
        }


    val isNotExistDetailCase: Boolean
        get() = mItem != null && mItem!!.itemId == ScreenNavigator.getConstants().myMemoCategory ||
                mItem != null && mItem!!.itemId == ScreenNavigator.getConstants().myTodoCategory

    /**
     * Runs only while ScreenNavigator reports a current activity. The Glide request itself is
     * built on the application context, so it is not tied to this fragment's lifecycle. Both
     * listener callbacks return false, so Glide still does its normal drawing into imgView.
     * Exceptions thrown while building the request are only printed.
     */
    @SuppressLint("CheckResult")
    fun loadImage(imgView: ImageView, address: String) {
        var address = address
        val context = ScreenNavigator.getCurrentActivity()
        if (context != null) {
            // An address without the fixed marker path is treated as relative and prefixed. For
            // example, "a.jpg" becomes the base prefix followed by "a.jpg". An address containing
            // the marker is used unchanged.
            if (!address.contains("images.example/img/number/number001-number.jpg")) {
                address = "https://images.example/img/$address"
            }
            CLog.d("WORD2_HANJA", "URL :: $address")
            try {
                Glide.with(AppContext.current())
                    .load(address)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view may already be gone when a slow load fails, so the nullable
                            // field is used.
                            _binding?.o2PhotoViewBtn?.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The photo viewer button appears only after an image has actually
                            // loaded.
                            _binding?.o2PhotoViewBtn?.visibility = View.VISIBLE
                            val itemRepository = ItemRepository
                            // Neighbouring items are preloaded at this view's current size, which
                            // is 0 by 0 if it has not been laid out.
                            itemRepository.preloadPrevAsync(imgView.width, imgView.height)
                            itemRepository.preloadNextAsync(imgView.width, imgView.height)
                            return false
                        }
                    })
                    .into(imgView)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Click handlers go through ViewExtensions.onThrottleClick, brought into scope by with. The
     * photo button uses a plain click listener.
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.o2LayoutMainWord.onThrottleClick {
                onClickWordContainer()
            }

            binding.o2ButtonMoreWord.onThrottleClick {
                showDetail()
            }

            // Starting the game swaps the start panel for the examples view. GameStartEvent takes
            // false whenever the host context is not MainActivity.
            binding.o2LayoutExampleGame.onThrottleClick {
                binding.o2LayoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.VISIBLE
                EventLogger.sendEventLog("example_game_start")
                if (binding.o2LayoutExampleGame.context is MainActivity) {
                    EventBus.getDefault().post(GameStartEvent())
                } else {
                    EventBus.getDefault().post(GameStartEvent(false))
                }
            }

            // Does nothing for premium users. Otherwise the mode cycles origin → game → hide_mean
            // → hide_example → origin. From game it goes to origin instead of hide_mean when there
            // is no item or the item has no meanings. A stored value outside these four matches no
            // branch and only updateExample runs. updateExample then renders from the newly stored
            // mode, so it reapplies the label and visibility set here.
            binding.o2BtnSwitchExampleType.onThrottleClick {
                if (!AppContext.current().isPremium) {
                    when (RemoteConfig.getString("key_example_mode", "origin")) {
                        "origin" -> {
                            EventLogger.sendEventLog("example_switch_origin")
                            RemoteConfig.putString("key_example_mode", "game")
                            binding.o2TextExampleType.text = binding.o2TextExampleType.context.getString(R.string.example_game)
                            binding.o2LayoutExampleGame.visibility = View.VISIBLE
                            binding.fieldExamples.root.visibility = View.GONE
                        }

                        "game" -> {
                            EventLogger.sendEventLog("example_switch_game")
                            if (mItem != null) {
                                val wordExamples = mWordExamples

                                // hasMeanings decides whether the hide-meaning mode makes sense
                                // for this item. Without meanings the cycle skips straight back to
                                // origin.
                                if(wordExamples.hasMeanings(mItem!!)) {
                                    RemoteConfig.putString("key_example_mode", "hide_mean")
                                    binding.o2TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.hide_meaning)
                                } else {
                                    RemoteConfig.putString("key_example_mode", "origin")
                                    binding.o2TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                                }
                            } else {
                                RemoteConfig.putString("key_example_mode", "origin")
                                binding.o2TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.quiz_result_detail_example_start_text)
                            }
                            binding.o2LayoutExampleGame.visibility = View.GONE

                            //# 문장카드 보기
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }

                        "hide_mean" -> {
                            EventLogger.sendEventLog("example_switch_mean")
                            RemoteConfig.putString("key_example_mode", "hide_example")
                            binding.o2TextExampleType.text = binding.fieldExamples.root.context.getString(R.string.hide_example)
                            binding.o2LayoutExampleGame.visibility = View.GONE
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }

                        "hide_example" -> {
                            // This logs the same event name as the hide_mean branch, so the two
                            // switches cannot be told apart in the logs.
                            EventLogger.sendEventLog("example_switch_mean")
                            RemoteConfig.putString("key_example_mode", "origin")
                            binding.o2TextExampleType.text = binding.o2TextExampleType.context.getString(R.string.quiz_result_detail_example_start_text)
                            binding.o2LayoutExampleGame.visibility = View.GONE
                            binding.fieldExamples.root.visibility = View.VISIBLE
                        }
                    }
                    updateExample()
                }
            }
            //# Report Error
            binding.o2ButtonReportErrorWord.getRoot().onThrottleClick {
                reportError()
            }
        }

        // Builds the URL with the same prefix rule as loadImage. Nothing happens when filePath is
        // null. The dialog is shown only when the current activity is a LockScreenActivity2; any
        // other activity leaves the click without effect.
        binding.o2PhotoViewBtn.setOnClickListener { v ->
            val href = mItem?.itemData?.filePath
            href?.let {
                val correctUrl = if (it.contains("images.example/img/number/number001-number.jpg")) {
                    it // 이미 올바른 URL
                } else {
                    "https://images.example/img/$it" // 기본 URL prepend
                }

                val activity = ScreenNavigator.getCurrentActivity()
                activity?.let {
                    val dialog = PhotoViewerDialog.newInstance(correctUrl)
                    if(activity is LockScreenActivity2) {
                        dialog.show(activity.supportFragmentManager, "FullScreenDialog")
                    }
                }
            }
        }
    }

    /**
     * Recomputes the main text from ExampleFormatter.getSpeechText, or falls back to the summary
     * when no item is set, then restyles it and plays it through ContentLoader. The summary is ""
     * when itemData is null.
     */
    fun onClickWordContainer() {
        //2.1 Extract Main and Extra
        val data = mItem?.itemData

        val summary = (data?.summaryOrContent ?: "")
        val main = mItem?.let { ExampleFormatter.getSpeechText(it, true) } ?: summary

        //2.2 Style Main and Extra
        val styledText = TextStyler.styleText(main, true)
        binding.o2TextMainWord.setText(styledText)

        val isRestrictedMode = ScreenNavigator.getConstants().restrictedMode
        // In restricted mode, items with status 4 are displayed but not played. Outside restricted
        // mode every item is played.
        if (isRestrictedMode) {
            //# status 4 항목은 재생하지 않는다.
            if (mItem?.itemData?.status != 4) {
                ContentLoader.getInstance().load(mItem?.displayText)
            }
        } else {
            //3. Run TTS
            ContentLoader.getInstance().load(mItem?.displayText)
        }
    }

    /**
     * Like onClickWordContainer, but it uses getMainText and plays nothing. mItem!! requires an
     * item, which updateContent guarantees by calling this only inside mItem?.let. The summary is
     * used when getMainText returns null.
     */
    private fun updateMainContent() {
        //# Extract Main and Extra
        val data = mItem?.itemData

        val summary = (data?.summaryOrContent ?: "")
        val main = ExampleFormatter.getMainText(mItem!!) ?: summary

        //# Style Main and Extra
        val styledText = TextStyler.styleText(main, true)
        binding.o2TextMainWord.setText(styledText)
    }

    /**
     * An empty or null pronunciation hides the view with GONE, so it takes no space. Otherwise the
     * text is rendered plain through TextStyler.
     */
    private fun updateVoice2(dataItemWord: ItemDataWord) {
        val pronunciation = dataItemWord.pronunciation

        if (!TextUtils.isEmpty(pronunciation)) {
            binding.o2TextVoice2SymbolWord.visibility = View.VISIBLE
            binding.o2TextVoice2SymbolWord.setText(TextStyler.renderPlain(pronunciation))
        } else {
            binding.o2TextVoice2SymbolWord.visibility = View.GONE
        }
    }

    /**
     * Uses the first translation by default. When there are exactly two and the voice setting is
     * "uk", the second is used instead. For example, ["a", "b"] with "uk" shows "b", but a list of
     * three always shows the first. Tags are stripped before display.
     */
    private fun updatePronunce(dataItemWord: ItemDataWord) {
        val translation = dataItemWord.translations
        val size = translation.size
        if (size > 0) {
            var translate = dataItemWord.translations[0]

            //# 발음이 2개이고 영국 음성이면 두번째 발음을 사용한다.
            val voiceType = UserSettings.voiceType
            if (size == 2) {
                if (voiceType == "uk") {
                    translate = dataItemWord.translations[1]
                }
            }

            val isRestrictedMode = ScreenNavigator.getConstants().restrictedMode
            binding.o2TextTtsWord.visibility = View.VISIBLE

            binding.o2TextTtsWord.setText(TextStyler.stripTags(translate))
        } else {
            binding.o2TextTtsWord.visibility = View.GONE
        }
    }

    /**
     * Fills the meaning text view with the formatted examples list, replacing any previous text.
     */
    private fun updateMean(dataItemWord: ItemDataWord) {
        val summary = ExampleFormatter.formatExamples(dataItemWord.examples)
        binding.o2TextMeanWord.text = summary
    }

    /**
     * Each read wraps the info box container in a new WordInfoBox.
     */
    val mWordInfobox: WordInfoBox
        get() {
            return WordInfoBox(binding.o2ContainerWordInfobox)
        }

    /**
     * Binds only when an item is set; otherwise the info box keeps its previous content.
     */
    open fun updateMoreInfo() {
        mItem?.let { mWordInfobox.bind(it) }
    }

    /**
     * Works in four steps. An ItemDataWord with no phrases hides the switch, the game panel and
     * the examples, and returns early. Otherwise it applies the stored mode's label and
     * visibility. Finally it binds the item to the examples.
     */
    @SuppressLint("SetTextI18n")
    fun updateExample() {
        //# 예문이 없으면 예문 영역을 숨긴다.
        if(mItem?.itemData is ItemDataWord) {
            val item = mItem?.itemData as ItemDataWord
            if(item.phrases.isEmpty()) {
                binding.o2FieldSwitchExample.visibility = View.GONE
                binding.o2LayoutExampleGame.visibility = View.GONE
                binding.fieldExamples.root.visibility = View.GONE
                return
            }
        }

        // When "example_finish" is set, the flag is cleared and the mode rendering is skipped for
        // this one call only. The examples are still bound below.
        val finishAtDay1 = RemoteConfig.getBoolean("example_finish", false)
        if (finishAtDay1) {
            RemoteConfig.putBoolean("example_finish", false)
        } else {
            //# 예문 프로세싱
            when (RemoteConfig.getString("key_example_mode", "origin")) {
                "origin" -> {
                    //# 예문 시작하기
                    binding.o2TextExampleType.text = binding.getRoot().context.getString(R.string.quiz_result_detail_example_start_text)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    //# 문장카드 보기
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "game" -> {
                    //# 게임 보기
                    binding.o2TextExampleType.text = binding.getRoot().context.getString(R.string.example_game)
                    binding.o2LayoutExampleGame.visibility = View.VISIBLE
                    binding.fieldExamples.root.visibility = View.GONE
                }

                "hide_mean" -> {
                    //# 문장카드 보기 - 번역가리기
                    binding.o2TextExampleType.text = binding.getRoot().context.getString(R.string.hide_meaning)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    //# 문장카드 보기
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }

                "hide_example" -> {
                    //# 문장카드 보기 - 예문가리기
                    binding.o2TextExampleType.text = binding.getRoot().context.getString(R.string.hide_example)
                    binding.o2LayoutExampleGame.visibility = View.GONE
                    //# 문장카드 보기
                    binding.fieldExamples.root.visibility = View.VISIBLE
                }
            }
        }

        // Binding runs even in game mode while the examples view is hidden, so the content is
        // ready when the game click reveals it.
        mItem?.let { item->
            val wordExamples = mWordExamples
            wordExamples.bindItem(item)
        }
    }

    fun updateDetail() {
        if (isNotExistDetailCase) {
            binding.o2LayoutDetailWord.visibility = View.GONE
            return
        }

        if (mIsOpenDetail) {
            binding.o2LayoutDetailWord.visibility = View.VISIBLE
            updateExample()
            updateMoreInfo()
        } else {
            binding.o2LayoutDetailWord.visibility = View.GONE
        }

        //# Emojie 처리
        if (!ScreenNavigator.getConstants().restrictedMode && RemoteConfig.getInt("example_new_guide_count", 0) < 10 && ScreenNavigator.getConstants().exampleGuideEnabled) {
            RemoteConfig.putInt("example_new_guide_count", RemoteConfig.getInt("example_new_guide_count", 0) + 1)
            binding.o2TextEmojiGuide.visibility = View.VISIBLE
            // 안내 텍스트 깜빡임 Animation
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 500 //You can manage the blinking time with this parameter
            anim.repeatMode = Animation.REVERSE
            // Five repeats give six 500 ms passes in reverse mode (fade out, fade in and so on),
            // lasting about three seconds and ending fully visible.
            anim.repeatCount = 5
            binding.o2TextEmojiGuide.startAnimation(anim)
        } else {
            binding.o2TextEmojiGuide.visibility = View.GONE
        }
    }

    /**
     * mItem is assigned first because every helper reads it, not the parameter. The scroll is
     * posted so it runs after layout, and it checks _binding because the view may be destroyed by
     * then.
     */
    override fun updateContent(item: Item3?) {
        mItem = item

        // 스크롤 최상단으로 이동
        binding.root.post { 
            if (_binding != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        //# presetting
        if (AppContext.current().isHanjaEnabled) {
            binding.o2HanjaSetting2.visibility = View.GONE
        }

        // The status 3 and status 4 branches do the same work. Each shows the top area, then shows
        // either the placeholder when filePath is empty or the image view with a load started.
        // Exceptions are recorded to Crashlytics instead of being thrown.
        if (AppContext.current().isHanjaEnabled && item?.itemData?.status == 3) {
            try {
                binding.o2HanjaTopLayout.visibility = View.VISIBLE
                binding.o2LayoutMainWord.visibility = View.VISIBLE
                binding.o2LayoutGrammerWord.visibility = View.VISIBLE
                binding.o2TextMeanWord.visibility = View.VISIBLE


                val avatar = item.itemData?.filePath
                if (avatar.isNullOrEmpty()) {
                    binding.o2DummyArea1.visibility = View.VISIBLE
                    binding.o2HanjaBackground2.visibility = View.GONE
                } else {
                    binding.o2DummyArea1.visibility = View.GONE
                    binding.o2HanjaBackground2.visibility = View.VISIBLE
                    loadImage(binding.o2HanjaBackground2, avatar)
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else if (AppContext.current().isHanjaEnabled && item != null && item.itemData?.status == 4) {
            try {

                binding.o2HanjaTopLayout.visibility = View.VISIBLE
                binding.o2LayoutMainWord.visibility = View.VISIBLE
                binding.o2LayoutGrammerWord.visibility = View.VISIBLE
                binding.o2TextMeanWord.visibility = View.VISIBLE

                val avatar = item.itemData?.filePath
                if (avatar.isNullOrEmpty()) {
                    binding.o2DummyArea1.visibility = View.VISIBLE
                    binding.o2HanjaBackground2.visibility = View.GONE
                } else {
                    binding.o2DummyArea1.visibility = View.GONE
                    binding.o2HanjaBackground2.visibility = View.VISIBLE
                    loadImage(binding.o2HanjaBackground2, avatar)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


        } else {
            binding.o2HanjaTopLayout.visibility = View.GONE
            binding.o2LayoutMainWord.visibility = View.VISIBLE
            binding.o2LayoutGrammerWord.visibility = View.VISIBLE
            binding.o2TextMeanWord.visibility = View.VISIBLE
        }

        //# 아이템이 설정되고 나서 처리함.
        mItem?.let { item ->
            val wordItem = item.itemData as ItemDataWord

            updateVoice2(wordItem)
            updateMainContent()
            updatePronunce(wordItem)
            updateGrammar(wordItem)
            updateMean(wordItem)
            // updateDetail runs after the main sections are filled and may reset the example area.
            updateDetail()

            //# TTS
            if (UserSettings.isAutoTtsActive()) {
                ContentLoader.getInstance().load(item.displayText)
            }
        }
    }

    /**
     * The flag is flipped on the calling thread first, then DataManager persists it on the IO
     * dispatcher, and finally Word2DetailContinuation runs on the main dispatcher. lifecycleScope
     * cancels this work if the fragment is destroyed.
     */
    fun showDetail() {
        mIsOpenDetail = !mIsOpenDetail
        lifecycleScope.launch(Dispatchers.IO) {
            //1. open -> close
            //2. close -> open
            DataManager.setEnabledFlag(mIsOpenDetail)

            //3. View Refresh
            withContext(Dispatchers.Main, Word2DetailContinuation(this@Word2Fragment))
        }
    }

    /**
     * Listeners, theme and text sizes are applied before the content, so the first fill already
     * uses them. Content loads here only if an item came from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //# Listener Setting
        initListener()

        //# Theme 및 Font size Apply
        applyTheme()
        setTextSize()
        mItem?.let { updateContent(it) }
    }

    /**
     * The binding is created before mItem is read, so binding is usable as soon as this returns.
     * API 33 and later use the typed getParcelable overload; older versions use the untyped one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLearnWord2Binding.inflate(inflater, container, false)
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable<Item3?>("item")
        }
        return binding.root
    }

    /**
     * After this, binding throws. Late callbacks check _binding instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
