/*
 * Hosts one daily delivery card (fun, talk, pattern, four-word or idiom content) and lets the user
 * step through its items and then dismiss it with a slide-to-unlock control. onCreate reads a
 * DeliveryItem list or a single item from the intent, chooses the fragment from the item's type,
 * and hands the items to DeliveryOthersViewModel. The activity then redraws its header from the
 * view model's content LiveData and its talk controls from the step LiveData. One-shot events from
 * flowEvent go to handleEvent, which shows a native ad before running the category action or
 * closing. The categoryModel field is filled in onCreate before initUI reads its "can_move" flag.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppInstance
import lib.page.core.DeliveryItem
import lib.page.core.ExampleFormatter
import lib.page.core.FlowHelper
import lib.page.core.MemoRenderer
import lib.page.core.Prefs
import lib.page.core.SlideLayoutListener
import lib.page.core.StartupTasks
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserDbHelper
import lib.wordbit.databinding.ActivityDeliveryOthersBinding
import lib.wordbit.delivery.DialogSelectList
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel
import lib.wordbit.lockservice.DeliveryAlarmReceiver
import lib.wordbit.quiz.QuizSettings
import lib.wordbit.setting.others.DialogDeliverySetting
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity

class DeliveryOthersActivity : LockScreenActivity2() {
    lateinit var binding: ActivityDeliveryOthersBinding //뷰 바인딩
    lateinit var viewModel: DeliveryOthersViewModel
    /**
     * Category row for the first delivered item, set in onCreate before initUI runs; stays null
     * when the intent carries neither extra, and then initUI leaves the prev and next buttons as
     * the layout defines them.
     */
    var categoryModel: Hashtable<String, String>? = null

    /**
     * Built in onCreate and released and nulled in onDestroy; playRightSound uses the safe call so
     * it does nothing after release.
     */
    var soundPool: SoundPool? = null
    var sampleId: Int? = null
    /**
     * Counts prev and next taps in this screen; every DELIVERY_MOVE_COUNT-th tap asks the view
     * model for an ad.
     */
    var moveCount: Int = 0

    companion object {
        val KEY_DAILY_OTHERS = "DAILY_OTHERS"
        val KEY_FRAGMENT = "FRAGMENT"
        val KEY_LOTTIE_TIME = "LOTTIE_TIME"
        val KEY_MESSAGE_TIME = "MESSAGE_TIME"
        val KEY_MESSAGE_LAST_TIME = "MESSAGE_LAST_TIME"

        /**
         * Milliseconds in one hour: 60 × 60 × 1000.
         */
        val ONE_HOUR = 3600000L
        val oneHour get() = ONE_HOUR
        @JvmName("oneHourMillis") fun getOneHour() = ONE_HOUR

        /**
         * Milliseconds in one day (24 × 3600000); bubbleSetting compares the time since the last
         * message against it.
         */
        val oneday = 86400000

        /**
         * Values of the view model's step LiveData: 1 is the first talk step, where the done
         * button reads "next", and 0 is the second, where it finishes.
         */
        val STEP_ONE = 1
        val STEP_TWO = 0

        val TODAY_FUN = 1
        val TODAY_PATTERN = 2
        val TODAY_TALK = 3
        /**
         * TODAY_TALK is the only category code this class compares against; it switches on the
         * talk controls and the two-step done button.
         */
        val TODAY_FOUR_WORD_KNOW = 4
        val TODAY_FOUR_WORD_NAME = 5
        val TODAY_IDIOM = 6
        val TODAY_MIMETIC = 7
        val TODAY_PROVERB = 8
        val TODAY_LOVE = 10
        val NEW_WORD = 12

        /**
         * Item types that replaceFragment maps to fragments; any other type shows a toast and
         * closes the screen.
         */
        val UI_TYPE_1 = 1
        val UI_TYPE_2 = 2
        val UI_TYPE_3 = 3
        val UI_TYPE_4 = 4 //사자성어
        val UI_TYPE_5 = 5 //속담 성어

        fun getExtraKey() = KEY_FRAGMENT
    }

    private fun applyTheme() {
        // The first state that matches wins, so a pressed button takes the accent color and an
        // enabled, unpressed one takes the status bar color.
        binding.btnDone.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                ThemeUtil.themedAccentColor,
                ThemeUtil.statusBarColor
            )
        )

        if (ThemeUtil.isDarkTheme) {
            binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_dark)
        } else {
            binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_light)
        }

        binding.textSliderThumb.setTextColor(resources.getColor(R.color.white))
    }

    // region 이벤트
    fun handleEvent(event: DeliveryOthersViewModel.DeliveryOthersEvent) {
        // Both handled events can show a native ad first, and the follow-up action runs in the
        // ad's completion callback. Any other event type is ignored here.
        when (event) {
            is DeliveryOthersViewModel.DeliveryOthersEvent.CategoryEvent -> {
                // Builds the ad action key, for example code "3" with extra "a" gives
                // "delivery_3_a", and a blank extra gives "delivery_3". The same "delivery_<code>"
                // key is preloaded in replaceFragment.
                val action: String = if (!event.extra.isBlank()) {
                    "delivery_${event.categoryCode}_${event.extra}"
                } else {
                    "delivery_${event.categoryCode}"
                }
                CLog.e("KHM_0404", "action : ${action}")
                showNativeAd(action) {
                    CLog.e("KHM_0404", "ad done : ${event.categoryCode}")
                    CategoryEventHandler(event, this).invoke()
                }
            }
            is DeliveryOthersViewModel.DeliveryOthersEvent.ContentUnavailableEvent -> {
                val actionCode = "delivery_${event.categoryCode}_finish"
                EventLogger.sendEventLog(actionCode)
                // finishWithAd decides whether the screen closes only after the "delivery_<code>"
                // ad has run or closes at once; both paths log the "_finish" event first.
                if (event.finishWithAd) {
                    showNativeAd("delivery_${event.categoryCode}") {
                        finish()
                    }
                } else {
                    finish()
                }
            }
            else -> {
            }
        }
    }
    // endregion

    //리스너
    private fun initListener() {
        //닫기 버튼
        binding.btnDone.setOnClickListener {
            // Falls back to "1" when the content or its code is missing, so the notification id
            // and the talk check below still get a value.
            val categoryCode = viewModel.content.value?.get("category_code") ?: "1"

            if (intent.getBooleanExtra("from_noti", false)) {
                EventLogger.sendEventLog("noti_delivery_done_${viewModel.content.value?.get("category_code") ?: "null"}")
            }

            //노티 캔슬
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Each category has its own notification id, the base plus the numeric code (category
            // "3" gives base + 3). A code that isn't numeric cancels the base id.
            notificationManager.cancel(DeliveryAlarmReceiver.notificationIdBase + (categoryCode.toIntOrNull() ?: 0))

            // In the talk category the first tap while on step 1 plays the wrong-answer animation
            // and moves to step two instead of completing. Every other category, or talk on step
            // two, completes through the view model.
            if (categoryCode.toInt() == TODAY_TALK && viewModel.step.value == 1) {
                talkNextStepTwo(false)
            } else {
                viewModel.categoryDone()
            }
        }

        //Talk 상태 변경
        binding.btnTalkType.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)

            // The talk-order toggle works only when the talk fragment is showing. It advances the
            // stored mode by one and wraps from the random mode back to the down mode, then
            // refreshes the icon and the fragment's difficulty button.
            if (fragment is DeliveryTalkFragment) {
                CLog.d("SYCHO", "선택됨")

                val key = DeliveryTalkFragment.Companion
                val type = Prefs.getInt(key.KEY_TALK_UP_DOWN, key.DOWN_DIALOG)
                if (type == key.RANDOM_DIALOG) {
                    Prefs.putInt(key.KEY_TALK_UP_DOWN, key.DOWN_DIALOG)
                } else {
                    Prefs.putInt(key.KEY_TALK_UP_DOWN, type+1)
                }
                setTalkIcon()

                fragment.updateDifficultyButton()
            }
        }

        //단어장 선택 리스너
        binding.containerUnit2.setOnClickListener {
            showSelection()
        }

        binding.btnSetting.setOnClickListener {
            dialogDissmissListener()
        }

        //이전 버튼 클릭
        binding.btnPrev.setOnClickListener {
            val categoryCode = viewModel.content.value?.get("category_code")
            EventLogger.sendEventLog("delivery_btn_prev")
            EventLogger.sendEventLog("delivery_${categoryCode}_btn_prev")
            viewModel.loadPrevIndex()

            // With the default DELIVERY_MOVE_COUNT of 2, the 2nd, 4th, 6th... taps on either
            // button request an ad. Prev and next share the same counter.
            moveCount++
            if (moveCount > 0 && moveCount % Prefs.getInt("DELIVERY_MOVE_COUNT", 2) == 0) {
                viewModel.requestAd()
            }
        }

        //다음 버튼 클릭
        binding.btnNext.setOnClickListener {
            val categoryCode = viewModel.content.value?.get("category_code")
            EventLogger.sendEventLog("delivery_btn_next")
            EventLogger.sendEventLog("delivery_${categoryCode}_btn_next")
            viewModel.loadNextIndex()

            CLog.e("MoveCount: $moveCount")

            moveCount++
            if (moveCount > 0 && moveCount % Prefs.getInt("DELIVERY_MOVE_COUNT", 2) == 0) {
                viewModel.requestAd()
            }
        }

        //슬라이더 리스너
        var passed = false
        binding.layoutSlider.addSlideListener(object : SlideLayoutListener {
            override fun onSlideProgress(slider: SlideLayout, position: Float) {
                passed = position > 0.7
            }

            override fun onSlideFinish(slider: SlideLayout, completed: Boolean) {
                // Without the overlay permission the restrict panel, hidden when the slide starts,
                // is shown again when the slide ends.
                if (!Utils.hasOverlay(this@DeliveryOthersActivity)) {
                    binding.fieldRestrictMode.root.visibility = View.VISIBLE
                }

                //오늘 학습기록 없애기
                animateDisappearTodayRecord(binding.layoutBubbleToday.onlyBubbleLayout, 0)

                // A slide released past the threshold closes the screen through the overridden
                // finish, which reports RESULT_OK. A shorter slide unpresses the thumb and snaps
                // the slider back.
                if (passed) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    }
                } else {
                    binding.bgSliderThumb.isPressed = false
                    binding.layoutSlider.reset()
                }
            }

            // Starting a slide hides the restrict panel, renders the memo bubble and shows today's
            // study counts over a dimmed background, then animates them in. onSlideFinish animates
            // them out again.
            override fun onSlideStart(slider: SlideLayout) {
                binding.fieldRestrictMode.root.visibility = View.GONE
                MemoRenderer.render(
                    binding.layoutBubbleToday.fieldMyMemo,
                    Prefs.getBoolean(MyMemoDeliverySettingActivity.myMemoBubbleKey, true),
                    mUserContent
                )

                binding.bgSliderThumb.isPressed = true
                binding.layoutBubbleToday.root.visibility = View.VISIBLE

                //오늘 학습기록 보여주기
                binding.layoutBubbleToday.textBubbleTodayCount.text = ExampleFormatter.formatNumber(DataManager.getTotalCountPlusToday().toInt())
                binding.layoutBubbleToday.textBubbleUntillCount.text = "+ ${ExampleFormatter.formatNumber(Prefs.getInt("KEY_LEAREND_UNTILL", 0))}"
                binding.layoutBubbleToday.root.setBackgroundColor(resources.getColor(R.color.deem_color, null))

                //오늘 학습기록 애니메이션
                animateShowTodayRecord(binding.layoutBubbleToday.onlyBubbleLayout, 0)
            }
        })

        binding.layoutButtonDifficulty.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)
            // The difficulty control applies only to the talk fragment, and every other fragment
            // ignores the tap.
            if (fragment !is DeliveryTalkFragment) {
                return@setOnClickListener
            }

            var difficulty = QuizSettings.difficulty

            // Cycles EASY → NORMAL → HARD → EASY. Any other value is kept unchanged.
            difficulty = if (difficulty == QuizSettings.Difficulty.EASY) {
                QuizSettings.Difficulty.NORMAL
            } else if (difficulty == QuizSettings.Difficulty.NORMAL) {
                QuizSettings.Difficulty.HARD
            } else if (difficulty == QuizSettings.Difficulty.HARD) {
                QuizSettings.Difficulty.EASY
            } else {
                difficulty
            }

            QuizSettings.difficulty = difficulty
            updateDifficultyViews()
            (supportFragmentManager.findFragmentById(binding.containerFragment.id) as DeliveryTalkFragment).updateDifficultyButton()
        }
    }

    private fun playRightSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The correct-answer sound plays only when the ringer is in normal mode, never in silent
        // or vibrate.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            sampleId?.let { soundPool?.play(it, 1f, 1f, 1, 0, 1f) }
        }
    }

    private fun registerFlow() {
        FlowHelper.launchOnLifecycle(this) {
            // Every event from the view model's flow is handled by handleEvent while FlowHelper
            // keeps this collector tied to the activity's lifecycle.
            viewModel.flowEvent.collect { handleEvent(it) }
        }
    }

    //단어장 선택창 나타내기
    private fun showSelection() {
        EventLogger.sendEventLog("delivery_show_selection")
        //@param categoryIndex , categoryTitle, unitIndex
        val content = viewModel.content.value ?: return
        val categoryIndex = content.get("category_code")?.toIntOrNull()
        val categoryTitle = content.get("category_name") ?: return
        val unitIndex = content.get("unit_code")?.toIntOrNull() ?: return

        if (categoryIndex == null) {
            return
        }

        val dialog = DialogSelectList(categoryIndex, categoryTitle, unitIndex)
        // A null result means the dialog closed without a choice, and the unit stays the same. A
        // chosen unit is passed to the view model, which updates content and redraws the header.
        dialog.addDismissListener {
            if (it == null) {
                return@addDismissListener
            }

            viewModel.onUnitChanged(it)
        }

        dialog.show(supportFragmentManager, "DialogSelection")
    }

    private fun updateDifficultyViews() {
        binding.iconDifficultyEasy.clearColorFilter()
        binding.iconDifficultyNormal.clearColorFilter()
        binding.iconDifficultyHard.clearColorFilter()

        // All three icons are cleared first, so only the icon of the current difficulty keeps the
        // highlight color.
        val diff = QuizSettings.difficulty
        if (diff == QuizSettings.Difficulty.EASY) {
            binding.iconDifficultyEasy.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
        } else if (diff == QuizSettings.Difficulty.NORMAL) {
            binding.iconDifficultyNormal.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
        } else if (diff == QuizSettings.Difficulty.HARD) {
            binding.iconDifficultyHard.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
        }
    }

    fun animateDisappearTodayRecord(view: View, delay: Long) {
        val anim1 = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.disappear_today_record)
        // fillAfter keeps the view in its end state. The end listener then hides the whole bubble
        // layout so it no longer covers the card.
        anim1.fillAfter = true
        anim1.startOffset = delay
        view.animation = anim1
        view.startAnimation(anim1)
        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.layoutBubbleToday.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        ExampleFormatter.fadeOut(binding.layoutBubbleToday.fieldMyMemo, 0L)
    }

    //오늘 한 학습양 애니메이션
    fun animateShowTodayRecord(view: View, delay: Long) {
        val anim1 = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.show_today_record)
        anim1.fillAfter = true
        anim1.startOffset = delay
        view.animation = anim1
        view.startAnimation(anim1)
        ExampleFormatter.fadeIn(binding.layoutBubbleToday.fieldMyMemo, 0L)
    }

    /**
     * Shows the hint message on the first launch. After that it shows at most until three showings
     * in total, and only when more than a day has passed since the last one. It hides the message
     * again after 3000 ms.
     */
    fun bubbleSetting() {
        var showTime = Prefs.getInt(KEY_MESSAGE_TIME, 0)
        val prevTime = Prefs.getLong(KEY_MESSAGE_LAST_TIME, 0L)
        val now = System.currentTimeMillis()
        // Example: a count of 1 with the last showing 25 hours ago gives a diff of 90000000, which
        // is more than oneday (86400000), so the message shows and the count becomes 2. Once the
        // count reaches 3, only the isFirst check could show it, and that never matches again.
        val diff = (now - prevTime).toInt()

        CLog.d("SYCHO", "KEY_MESSAGE_TIME = $showTime")
        CLog.d("SYCHO", "diff = $diff")

        fun isFirst() = showTime == 0
        fun isNeedShow() = showTime < 3
        fun isOverOneDay() = diff > oneday

        // && binds tighter than ||, so this reads: first time, or (under three showings and more
        // than one day since the last).
        if (isFirst() || isNeedShow() && isOverOneDay()) {
            binding.messageLayout.visibility = View.VISIBLE
            showTime++
            Prefs.putInt(KEY_MESSAGE_TIME, showTime)
            Prefs.putLong(KEY_MESSAGE_LAST_TIME, now)

            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                binding.messageLayout.visibility = View.GONE
            }
        } else {
            binding.messageLayout.visibility = View.GONE
        }
    }

    //팝업 띄우기
    fun dialogDissmissListener(){
        val settingNewDeliveryFragment = DialogDeliverySetting()
        settingNewDeliveryFragment.show(supportFragmentManager, "DialogSettingReview")
        // The listener is attached after show(). When settings are saved it rereads the category's
        // row from the user database so the delivery time label shows the new default_time.
        settingNewDeliveryFragment.settingDoneListener = done@{
            val content = viewModel.content.value ?: return@done
            val categoryIndex = content.get("category_code") ?: return@done

            val userDbHelper = UserDbHelper.getInstance()
            val table = userDbHelper.getItem(categoryIndex)

            binding.txtDeliveryTime.text = table["default_time"]
            CLog.d("SYCHO","table $table ")
        }
    }

    fun dialogStepObserve(){
        val steps = viewModel.step
        // Step 1 (STEP_ONE) shows the "next" label and the talk controls. Any other value,
        // including STEP_TWO (0), shows the done label and hides them.
        steps.observe(this) {
            if(it == STEP_ONE){
                binding.txtBtnDone.text = resources.getString(R.string.delivery_next)
                binding.imgBtnDone.visibility = View.GONE
                binding.imgBtnNext.visibility = View.VISIBLE
                binding.btnTalkType.visibility = View.VISIBLE
                binding.layoutButtonDifficulty.visibility = View.VISIBLE
            }else{
                binding.txtBtnDone.text = resources.getString(R.string.done)
                binding.imgBtnDone.visibility = View.VISIBLE
                binding.imgBtnNext.visibility = View.GONE
                binding.layoutButtonDifficulty.visibility = View.GONE
                binding.btnTalkType.visibility = View.GONE
            }
        }
    }

    /**
     * Back does nothing, so the screen closes only through the slider, the done flow, or the
     * finish paths in handleEvent and replaceFragment.
     */
    override fun onBackPressed() {
        // 뒤로가기 무시
    }

    /**
     * Every close, whichever path triggers it, returns RESULT_OK with delivery_done set to true to
     * the caller.
     */
    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_others)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DeliveryOthersViewModel::class.java)

        // The correct-answer sample is loaded once here, and playRightSound plays it by the
        // returned sample id.
        run {
            val audioAttributes =
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build()
            sampleId = soundPool?.load(this@DeliveryOthersActivity, R.raw.sample_correct01, 1)
        }

        when {
            // A DAILY_OTHERS extra holds a JSON list of DeliveryItem. Its first item sets the
            // category and the fragment, and the whole list goes to the view model. An empty list
            // loads no fragment.
            intent.hasExtra(KEY_DAILY_OTHERS) -> {
                val dailyJsonString = intent.getStringExtra(KEY_DAILY_OTHERS)
                val collectionType = object : TypeToken<MutableList<DeliveryItem>>() {}.type
                val categoryList = Gson().fromJson<MutableList<DeliveryItem>>(dailyJsonString, collectionType)

                categoryList.getOrNull(0)?.let {
                    categoryModel = AppInstance.getOrCreate().getCategory(it.categoryCode)
                    replaceFragment(it)
                }

                viewModel.initOthers(categoryList)
            }
            // A FRAGMENT extra holds a single DeliveryItem, handled as a one-item list. The start
            // event is logged only when the screen was opened from a notification.
            intent.hasExtra(KEY_FRAGMENT) -> {
                val fragmentJson = intent.getStringExtra(KEY_FRAGMENT)
                val selectedItem = Gson().fromJson(fragmentJson, DeliveryItem::class.java)
                categoryModel = AppInstance.getOrCreate().getCategory(selectedItem.categoryCode)
                replaceFragment(selectedItem)

                viewModel.initOthers(listOf(selectedItem))

                if (intent.getBooleanExtra("from_noti", false)) {
                    EventLogger.sendEventLog("noti_delivery_start_${selectedItem.categoryCode}")
                }
            }
        }

        // The order matters: categoryModel is set above before initUI reads can_move, and
        // observers and listeners are attached before the view model's content is drawn.
        updateDifficultyViews()

        initUI()

        applyTheme()

        registerFlow()

        initListener()

        observeView()

        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)

        bubbleSetting()

        StartupTasks.execute()
        checkPhoneCallPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPool?.release()
        soundPool = null
    }

    fun initUI() {
        // "1" shows the prev and next buttons and any other number hides them, keeping their
        // space. A value that fails to parse shows them, and a missing value leaves them as they
        // are.
        val canMove = categoryModel?.get("can_move")

        if (canMove != null) {
            try {
                if (Integer.parseInt(canMove) == 1) {
                    binding.btnPrev.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                } else {
                    binding.btnPrev.visibility = View.INVISIBLE
                    binding.btnNext.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                binding.btnPrev.visibility = View.VISIBLE
                binding.btnNext.visibility = View.VISIBLE
            }
        }
    }

    fun observeView() {
        viewModel.content.observe(this, { content ->
            if (content == null) {
                return@observe
            }

            val categoryCode = content.get("category_code")
            // The source is logged as "auto" when the screen was opened with the daily list and as
            // "user" otherwise.
            if (intent.hasExtra(KEY_DAILY_OTHERS)) {
                EventLogger.sendEventLog("delivery_${categoryCode}_from_auto")
            } else {
                EventLogger.sendEventLog("delivery_${categoryCode}_from_user")
            }

            categoryCode?.let {
                val userDbHelper = UserDbHelper.getInstance()
                val table = userDbHelper.getItem(it)

                binding.txtDeliveryTime.text = table["default_time"]
            }

            val categoryName = content.get("category_name")

            binding.txtCategoryTitle.text = categoryName

            CLog.d("SYCHO", "table $content")

            // Gives the item's row position within its unit, or 0 when the lookup returns null. It
            // is shown as "position/total", for example "4/20".
            val unitCount = AppInstance.getOrCreate().getRowNumber(
                content.get("unit_code")?.toIntOrNull(),
                content.get("ID")?.toIntOrNull()) ?: 0

            // When the unit flag is missing it counts as "1", so the unit container is shown by
            // default.
            val unitDefaultShow = content.get("unit_is_show") ?: "1"

            if (unitDefaultShow == "1") {
                binding.containerUnit.visibility = View.VISIBLE
                binding.txtUnitIndex.visibility = View.GONE
                binding.txtUnitTitle.text = content.get("unit_name")
                binding.txtUnitCount.text = "${unitCount}/${content.get("item_count_unit") ?: ""}"

                // 2번만 보여주기 위함
                val showCount = Prefs.getInt(KEY_LOTTIE_TIME, 0)
                if (showCount != 2) {
                    startLottie()
                    Prefs.putInt(KEY_LOTTIE_TIME, showCount + 1)
                }
            } else {
                binding.containerUnit.visibility = View.GONE
                binding.txtUnitIndex.visibility = View.VISIBLE

                // Items without a date show the "position/total" counter. Dated items show the
                // current four-digit year and a hyphen followed by the stored date text.
                if (content.get("date").isNullOrEmpty()) {
                    binding.txtUnitIndex.text = "${unitCount}/${content.get("item_count_unit") ?: ""}"
                } else {
                    val time = SimpleDateFormat("yyyy-").format(Date())
                    val date = content.get("date")
                    binding.txtUnitIndex.text = time + date
                }
            }

            // The talk category shows its step-based button and talk icon. Every other category
            // hides the difficulty and talk-order controls.
            if (categoryCode?.toInt() == TODAY_TALK) {
                dialogStepObserve()
                setTalkIcon()
            } else {
                binding.layoutButtonDifficulty.visibility = View.GONE
                binding.btnTalkType.visibility = View.GONE
            }
        })
    }

    fun replaceFragment(data: DeliveryItem) {
        // Preloads both the plain ad key used by handleEvent and the "_move" key before the
        // fragment appears.
        preloadAd("delivery_${data.categoryCode}")
        preloadAd("delivery_${data.categoryCode}_move")

        val viewType = data.type
        if (viewType == UI_TYPE_1) {
            val fragment = DeliveryFunFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(binding.containerFragment.id, fragment)
                .commitAllowingStateLoss()
        } else if (viewType == UI_TYPE_2) {
            // The talk type starts on step 1, so the first tap on the done button moves to step
            // two instead of finishing.
            viewModel.setStep(1)
            val fragment = DeliveryTalkFragment()
            // commitAllowingStateLoss lets the replace go through even if the activity's state has
            // already been saved.
            supportFragmentManager
                .beginTransaction()
                .replace(binding.containerFragment.id, fragment)
                .commitAllowingStateLoss()
        } else if (viewType == UI_TYPE_3) {
            val fragment = DeliveryPatternFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(binding.containerFragment.id, fragment)
                .commitAllowingStateLoss()
        } else if (viewType == UI_TYPE_4) {
            val fragment = DeliveryFourWordFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(binding.containerFragment.id, fragment)
                .commitAllowingStateLoss()
        } else if (viewType == UI_TYPE_5) {
            val fragment = DeliveryIdiomFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(binding.containerFragment.id, fragment)
                .commitAllowingStateLoss()
        } else {
            ToastUtil2.message("올바르지 않은 접근입니다.")
            finish()
        }
    }

    fun setTalkIcon(){
        val key = DeliveryTalkFragment.Companion
        // Unlike the toggle in initListener, a missing preference defaults to 0 here. A value that
        // matches none of the three modes leaves the icon unchanged.
        val type = Prefs.getInt(key.KEY_TALK_UP_DOWN, 0)
        when(type) {
            key.UP_DIALOG -> {
                binding.imgTalkType.setImageResource(R.drawable.icon_talk_up)
            }
            key.DOWN_DIALOG -> {
                binding.imgTalkType.setImageResource(R.drawable.icon_talk_down)
            }
            key.RANDOM_DIALOG -> {
                binding.imgTalkType.setImageResource(R.drawable.random_icon)
            }
        }
    }

    fun talkNextStepTwo(isCorrect: Boolean) {//step 2단계로 넘어가기
        CLog.d("SYCHO", "다음단계로 넘어가기")
        CLog.d("SYCHO", "맞췄나요 ? $isCorrect")

        binding.layoutLottieTalk.visibility = View.VISIBLE
        // Correct answers show the O animation with the right-answer color and sound. Wrong ones
        // show the X animation with the wrong color and no sound.
        if (isCorrect) {
            binding.lottieTalk.setAnimation(R.raw.ox1_o)
            binding.lottieBg.setBackgroundResource(R.color.talk_right)

            //사운드
            playRightSound()
        } else {
            binding.lottieTalk.setAnimation(R.raw.ox1_x)
            binding.lottieBg.setBackgroundResource(R.color.talk_wrong)
        }
        // Playback waits until the composition has loaded, because the animation was just swapped
        // by setAnimation.
        binding.lottieTalk.addLottieOnCompositionLoadedListener {
            binding.lottieTalk.playAnimation()
        }

        // The done button stays unclickable while the overlay plays, so the step can't be advanced
        // twice. The end callback moves to step two, hides the overlay and enables the button
        // again.
        binding.btnDone.isClickable = false
        binding.lottieTalk.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                viewModel.setStep(STEP_TWO)
                binding.layoutLottieTalk.visibility = View.GONE
                binding.lottieTalk.removeAllAnimatorListeners()
                binding.btnDone.isClickable = true
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.lottieTalk.removeAllAnimatorListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun startLottie() {
        // The view is hidden only when the first end callback brings this counter from 1 to 0.
        var playOnce = 1

        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                playOnce--
                if (playOnce == 0) {
                    binding.lottieView.visibility = View.GONE
                }
                // 이거 없으면 계속 반복이 됨..
                binding.lottieView.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun showScrollLottie(isShow: Boolean) {
        if (isShow) {
            binding.lottieScroll.visibility = View.VISIBLE
            // Starting only when it isn't already running keeps repeated show calls from
            // restarting the animation.
            if (!binding.lottieScroll.isAnimating) {
                binding.lottieScroll.playAnimation()
            }
        } else {
            binding.lottieScroll.visibility = View.GONE
            binding.lottieScroll.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // With the overlay permission the restrict panel stays hidden. Without it the panel is
        // shown on each resume, except the resume right after the user closed it.
        if (Utils.hasOverlay(this)) {
            binding.fieldRestrictMode.root.visibility = View.GONE
        } else {

            val keyOnetimeFreePass = "ONETIME_FREE_PASS"
            // The pass set by the close button is used up here. It skips the panel once and is
            // cleared, so the next resume shows the panel again.
            if (Prefs.getBoolean(keyOnetimeFreePass, false)) {
                Prefs.putBoolean(keyOnetimeFreePass, false)
                return
            }

            EventLogger.sendEventLog("show_restrict")

            binding.fieldRestrictMode.root.visibility = View.VISIBLE
            // The description text depends on whether exactly one permission is still missing or
            // more than one.
            binding.fieldRestrictMode.textDesc.setText(getString(if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc))

            binding.fieldRestrictMode.root.onThrottleClick {
                EventLogger.sendEventLog("click_restrict")
                startPermissionRequest(DeliveryOthersActivity::class.java.name)
            }

            binding.fieldRestrictMode.btnClose.onThrottleClick {
                Prefs.putBoolean(keyOnetimeFreePass, true)
                EventLogger.sendEventLog("click_restrict_close")
                binding.fieldRestrictMode.root.visibility = View.GONE
                startPermissionRequest(DeliveryOthersActivity::class.java.name)
            }
        }
    }

    override fun onUserLeaveHint() {
        CLog.e("onUserLeaveHint")

        // Logs which category the user left by pressing home. Nothing is logged when no content
        // has loaded.
        val content = viewModel.content.value ?: return
        val categoryCode = content.get("category_code")
        EventLogger.sendEventLog("delivery_leave_${categoryCode}")
    }
}
