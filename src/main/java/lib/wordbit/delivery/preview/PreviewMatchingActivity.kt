/*
 * Runs a timed word-matching game in which each row pairs a shuffled word, on one side, with a
 * meaning, on the other. onCreate builds the views, observers and click handlers before it asks
 * the view model for data, so the first content emission finds everything ready. Each row's taps
 * go to PreviewViewModel, and its flow events are handled by MatchEventCollector. The rows share
 * inflateviewList, problemCount and the four loaded sound ids. A heart count kept in Prefs refills
 * to three each calendar day, and the game ends through a native ad followed by finish(true),
 * which returns the last item id to the caller.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.FlowHelper
import lib.page.core.PreviewMatchingGameData
import lib.page.core.ItemRepository
import lib.page.core.ScreenNavigator
import lib.page.core.MatchEvent
import lib.page.core.MatchingData
import lib.page.core.EventBus
import lib.page.core.Prefs
import lib.page.core.ReminderPrefs
import lib.page.core.StartupTasks
import lib.page.core.TextStyler
import lib.page.core.ViewUtils
import lib.page.core.ExampleFormatter
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivityPreviewMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.delivery.matching.DialogMatchHint
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.setting.others.DialogDeliverySetting

/**
 * Back presses are swallowed, so the activity closes only through finish(), finish(false) or the
 * bottom "done" container.
 */
class PreviewMatchingActivity : LockScreenActivity2() {
    lateinit var binding: ActivityPreviewMatchingGameBinding
    lateinit var viewModel: PreviewViewModel
    /**
     * Holds one binding per inflated row, in the same order as the view model's content list, so
     * list position i matches row index i and viewModel.solvedIndexList.
     */
    var inflateviewList = arrayListOf<ItemMatchingGameBinding>()
    var selectAnim: Animation? = null
    var wrongAnim: Animation? = null
    /**
     * Set to the number of rows when content arrives; checkSolveAllProblem treats zero as "all
     * solved".
     */
    var problemCount = 0

    /**
     * Read once when the activity is constructed; this flag gates both sound-pool effects and TTS
     * playback.
     */
    var isUserOnResponseSound = Prefs.getBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
    var isUserOnVisibleMylistBtn = Prefs.getBoolean(USER_SETTING_MYLIST_VISBIBLE, false)

    /**  사운드풀 영역  */
    var soundPool: SoundPool? = null
    /**
     * Filled in load order by prepareSoundPool: index 0 is the clear sound, 1 is wrong, 2 is
     * right, 3 is click.
     */
    var soundIds = arrayListOf<Int>()

    /**
     * After a launched screen returns, each row's status icons are re-read from UserStudyStore,
     * because the user may have changed levels or favorites there. The row's tag holds the itemId
     * that was set when the row was inflated.
     */
    private val activityResultForWrong =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { first ->
            for (i in inflateviewList) {
                // The tag holds the itemId that inflateProblemLayout stored, not the row index.
                val posi = i.textMatchContent.tag as Int
                updateButtons(i, posi)
            }
            // Unlike the other result handlers, this one then launches a wrong-answer reset
            // coroutine on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO, block = WrongAnswerResetCoroutine(this@PreviewMatchingActivity))
        }


    /**
     * Used by the hint dialog's popup; it only re-syncs the row icons.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { first ->
            for (i in inflateviewList) {
                val posi = i.textMatchContent.tag as Int
                updateButtons(i, posi)
            }
        }

    /**
     * Besides re-syncing the icons, this handler ends the game with the clear sound and the
     * completion ad once problemCount has reached zero.
     */
    val activityResultForCorrect =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { first ->
            for (i in inflateviewList) {
                val posi = i.textMatchContent.tag as Int
                updateButtons(i, posi)
            }
            if (checkSolveAllProblem())
            //모든 문제를 풀었을 때 종료.
            {
                // Index 0 is the clear sound in soundIds.
                PlaySoundpoolsWithCororutine(0)
                continueWithAds()
            }

        }

    override fun onBackPressed() {
        // 뒤로 가기는 무시합니다.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_matching_game)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PreviewViewModel::class.java)
        initView()
        observeContent()
        clickListener()
        getEventFlow()
        // The view model only loads data when the caller passes "cur_idx"; without it, no rows are
        // ever built.
        if (intent.hasExtra("cur_idx")) {
            //여기서 뷰 모델의 아이템을 불러옵니다.
            var curIdx = intent.getIntExtra("cur_idx", 0)
            CLog.d("GHLEE", "cur idx -> ${curIdx}")
            viewModel.getPreviewMatchingData(curIdx)
        }
        // Sounds and ads are prepared after the data request; both load asynchronously, so their
        // order relative to the request does not matter for the first frame.
        prepareSoundPool()
        preloadAds()
        StartupTasks.run()

        checkPhoneCallPermission()

        // --- 배너 표시 및 그에 따른 UI 위치 조정 ---
        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)
    }


    /**
     * Besides the static setup, this refreshes the daily heart count: when no day is stored, or
     * the stored yyyy-MM-dd string differs from today's, the count resets to 3 and today is saved.
     */
    private fun initView() {
        initSettingTime()
        userSoundSetting()
        // The review counter shows the view model's solve count with a leading plus, e.g. 4 shows
        // as "+4".
        viewModel.solveCount.observe(this) {
            binding.txtScreenReviewCount.setText("+" + it)
        }
        binding.checkMatchGame.isChecked = isUserOnVisibleMylistBtn
        checkboxListener()
        selectAnim = AnimationUtils.loadAnimation(this, R.anim.match_select_ani)
        wrongAnim = AnimationUtils.loadAnimation(this, R.anim.match_wrong_ani)
        // In this mode the switch button is hidden and disabled, and the heart row is shown.
        binding.btnSwitch.visibility = View.INVISIBLE
        binding.btnSwitch.isEnabled = false
        binding.layoutHeart.visibility = View.VISIBLE

        // Locale.US keeps the stored day string in ASCII digits, so it compares equal across
        // device locales.
        val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val lastHeartTime = Prefs.getString(LAST_HEART_TIME, "")
        CLog.d("GHLEE", "dayformat.format(Date()) " + dayformat.format(Date()))
        if (lastHeartTime == "") {
            Prefs.putInt(USER_HEART_COUNT, 3)
            Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
        } else if (dayformat.format(Date()) != lastHeartTime) {
            Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
            Prefs.putInt(USER_HEART_COUNT, 3)
        }
        // Reads the count after any reset, so a new day always shows three full hearts.
        initHeart(Prefs.getInt(USER_HEART_COUNT, 3))
        //초기화
        binding.imgDelivery.setImageResource(R.drawable.ic_preview_match)
        binding.textDelivery.text = resources.getString(R.string.title_preview_matching_game)
    }


    /**
     * Persists the "show my-list buttons" choice. When it is turned on, the buttons appear only on
     * rows whose index is in viewModel.solvedIndexList. When it is turned off, the buttons are
     * hidden on every row.
     */
    fun checkboxListener() {
        binding.checkMatchGame.setOnCheckedChangeListener { compoundButton, b ->

            Prefs.putBoolean(USER_SETTING_MYLIST_VISBIBLE, b)
            isUserOnVisibleMylistBtn = b
            if (b) {
                for (i in 0 until inflateviewList.size) {
                    var item = inflateviewList.get(i)
                    // indexOf returns -1 when the row is unsolved, so unsolved rows keep their
                    // button hidden.
                    if (viewModel.solvedIndexList.indexOf(i) != -1) {
                        CLog.d("GHLEE", "널이 아닌 푼 문제임")
                        item.layoutMylistBtnMother.visibility = View.VISIBLE
                    }
                }
            } else for (item in inflateviewList) {
                item.layoutMylistBtnMother.visibility = View.GONE
            }
        }
    }


    fun clickListener() {

        binding.btnHint.setOnClickListener {
            showHintDialog()
        }

        // Tapping the title shows the hint layout and marks the title selected; a coroutine on the
        // IO dispatcher handles the delayed dismissal.
        binding.textDelivery.setOnClickListener {
            binding.layoutHintDialog.visibility = View.VISIBLE
            binding.textDelivery.isSelected = true
            lifecycleScope.launch(Dispatchers.IO, block = HintDismissDelayCoroutine(this@PreviewMatchingActivity))
        }

        binding.btnSetting.setOnClickListener {
            val dialog = DialogDeliverySetting()
            dialog.show(supportFragmentManager, "DialogSettingReview")
            dialog.settingDoneListener = InitSettingTimeAction(this)
        }

        // The bottom container postpones the game. Launches from delivery also push the next
        // scheduled time forward; every source logs its own event name before showing the "done"
        // ad, which finishes the activity.
        binding.containerBottom.setOnClickListener {
            var screenname = ""
            if (intent.getBooleanExtra("from_delivery", false)) {

                // Steps the stored time forward by whole intervals until it lies in the future.
                // Example: stored 9:00, interval 1 h, now 11:30 gives 10:00, 11:00, then 12:00
                // stored. Each pass re-reads the stored value it just wrote.
                var targetTime = ReminderPrefs.getPreviewMatchingGameTime()
                while (targetTime <= System.currentTimeMillis()) {
                    targetTime = ReminderPrefs.getPreviewMatchingGameTime()
                    targetTime += ReminderPrefs.getPreviewMatchingGameInterval()
                    ReminderPrefs.setPreviewMatchingGameTime(targetTime)
                }
                screenname = "preview_delivery_match_done"
            } else if (intent.getBooleanExtra("from_noti", false)) {
                screenname = "preview_noti_match_done"
            } else if (intent.getBooleanExtra("from_icon", false)) {
                screenname = "preview_icon_match_done"
            } else {
                screenname = "preview_match_done"
            }

            EventLogger.sendEventLog(screenname)
            showNativeAd(
                "preview_match_done",
                R.raw.matching_game_postpone,
                afterWork = FinishActivityAction(this@PreviewMatchingActivity)
            )
        }

        // Toggles the response-sound flag, saves it, and updates the speaker icon to match.
        binding.btnResponseSound.setOnClickListener {
            //On off 해주고 세이브하구.
            if (isUserOnResponseSound) {
                isUserOnResponseSound = false
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, false)
            } else {
                isUserOnResponseSound = true
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
            }
            userSoundSetting()
        }
    }

    /**
     * Warms up all three ad slots this screen uses, so that showNativeAd can display them without
     * a load delay.
     */
    private fun preloadAds() {
        val layout = R.raw.match_finish_lottie
        preloadAd(
            "preview_match_complete",
            layout
        )
        preloadAd(
            "preview_match_done",
            layout
        )
        preloadAd("preview_match_heal", layout)
    }

    /**
     * Shows the repeat interval in hours, using the singular string when the quotient is 1.
     * Example: an interval equal to two DeliveryOthersActivity.oneHour units yields the plural
     * string with 2.
     */
    fun initSettingTime() {

        var hourTime = ReminderPrefs.getPreviewMatchingGameInterval() / DeliveryOthersActivity.oneHour
        // The comparison uses toInt(), so only a whole quotient of 1 picks the singular form.
        if (hourTime.toInt() == 1) {
            binding.txtDeliveryTime.text = resources.getString(
                R.string.one_hour_repeat_setence,
                ReminderPrefs.getPreviewMatchingGameInterval() / DeliveryOthersActivity.oneHour
            )
        } else {
            binding.txtDeliveryTime.text = resources.getString(
                R.string.hour_repeat_setence,
                ReminderPrefs.getPreviewMatchingGameInterval() / DeliveryOthersActivity.oneHour
            )
        }
    }

    /**
     * Plays the sound at soundIndex in soundIds at full volume, with no loop and normal rate, only
     * when response sound is on.
     */
    fun PlaySoundpoolsWithCororutine(soundIndex: Int) {
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                soundPool?.play(
                    soundIds.get(soundIndex),
                    1F, 1F, 0, 0, 1.0f
                )
            }
        }
    }

    /**
     * Rebuilds every row on each emission. An empty list finishes the activity without an
     * end_game_id. Otherwise the old rows are removed, problemCount is reset, and row i is built
     * from content item i plus shuffled item i.
     */
    fun observeContent() {
        //매칭 게임 데이터 받아오는곳
        viewModel.content.observe(this, Observer {

            if (it.size == 0) {
                //데이터가 없는 경우엔 종료로 처리한다.
                finish(false)
                return@Observer
            }

            // Clearing both the layout and inflateviewList keeps the two in step, so row indexes
            // still match list positions after a reload.
            binding.layoutMainProblem.removeAllViews()
            inflateviewList.clear()
            problemCount = 0
            // The shuffled list supplies the word side of each row. When it is null, rows get only
            // a meaning and no word, tag or category.
            var shuffledMainList = viewModel.shuffledMainContent.value

            for (i in it.indices) {
                problemCount++
                var gameData = it[i]
                var binding = inflateProblemLayout(gameData, shuffledMainList?.get(i), i)
                inflateviewList.add(binding)
                this.binding.layoutMainProblem.addView(binding.root)
            }

            // From the second batch on, a count of the new items flashes and is hidden by
            // TextCountHideListener when the animation ends.
            if (viewModel.solveCount.value != 0) {
                var textAnimFadeWide = AnimationUtils.loadAnimation(
                    this@PreviewMatchingActivity,
                    R.anim.ani_flag_wide_match_fast
                )
                textAnimFadeWide.setAnimationListener(TextCountHideListener(this))
                binding.textItemCount.visibility = View.VISIBLE
                binding.textItemCount.text =
                    getString(R.string.txt_next_word_count, it.size)
                binding.textItemCount.startAnimation(textAnimFadeWide)
            }
        })
    }


    /**  뷰모델에서 다루는 코루틴 FLOW 이벤트 처리  */
    fun getEventFlow() {
        // Collects the view model's event flow tied to this activity's lifecycle, so events are
        // handled only while it is active.
        FlowHelper.launchOnLifecycle(this) {
            viewModel.flowEvent.collect(MatchEventCollector(this@PreviewMatchingActivity))
        }
    }

    /**
     * Builds a pool of up to four media streams and loads the four game sounds. If building
     * throws, the exception is swallowed and soundPool or soundIds may stay incomplete.
     */
    fun prepareSoundPool() {
        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            soundPool =
                SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(4)
                    .build()
            soundPool?.let {
                soundIds.add(it.load(this, R.raw.match_right_clear, 1))
                soundIds.add(it.load(this, R.raw.match_wrong_answer, 1))
                soundIds.add(it.load(this, R.raw.match_right_answer3, 1))
                soundIds.add(it.load(this, R.raw.match_click, 1))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds one game row. The word button selects the shuffled word, and the meaning button
     * selects gamedata's meaning. Both sides report the row index to the view model. The three
     * level buttons and the bookmark button edit UserStudyStore for the shuffled item's itemId.
     */
    fun inflateProblemLayout(
        gamedata: PreviewMatchingGameData,
        shuffledMainContent: PreviewMatchingGameData?,
        index: Int
    ): ItemMatchingGameBinding {
        val view = ItemMatchingGameBinding.inflate(layoutInflater)
        // The row is forced left-to-right so the word and meaning columns keep their sides in
        // right-to-left locales.
        view.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        (view.btnMatchContent.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(ExampleFormatter.dpToPx(10), ExampleFormatter.dpToPx(8), 0, 0)
        (view.btnMatchMean.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, ExampleFormatter.dpToPx(8), ExampleFormatter.dpToPx(10), 0)
        view.layoutMylistBtnMother.visibility = View.GONE

        var noTagShuffleData = ""
        // itemId stays 0 and the text stays empty when there is no shuffled item; the click
        // handlers below capture these values.
        var itemId = 0
        if (shuffledMainContent != null) {
            itemId = shuffledMainContent.itemId
            noTagShuffleData = TextStyler.stripTags(shuffledMainContent.content)
            view.textMatchContent.text = noTagShuffleData
            view.textMatchContent.tag = shuffledMainContent.itemId
            // Sets the level and bookmark icons from stored state before the row is shown.
            updateButtons(view, shuffledMainContent.itemId)
            view.textMatchContentCategory.visibility = View.VISIBLE
            view.textMatchContentCategory.text =
                shuffledMainContent.category + " - " + shuffledMainContent.subCategory
        }
        if (viewModel.bigLanguage) {
            view.textMatchMean.setLineSpacing(0f, 0.8f)
        }
        // When TTS is off, tags are stripped from the meaning; otherwise it is rendered through
        // TextStyler.renderPlain.
        view.textMatchMean.text =
            if (ScreenNavigator.getConstants().isTtsOff) TextStyler.stripTags(gamedata.meaning)
            else TextStyler.renderPlain(gamedata.meaning)

        // Each button has a show animation and a second "hide" animation; the four listeners chain
        // them and reset the row.
        view.lottieContent2.addAnimatorListener(LottieContentHideListener(view))
        view.lottieContent.addAnimatorListener(LottieContentShowListener(view, this))
        view.lottieMean.addAnimatorListener(LottieMeanShowListener(view, this))
        view.lottieMean2.addAnimatorListener(LottieMeanHideListener(view))

        view.btnMatchContent.setOnClickListener {
            view.lottieContent.progress = 0f
            view.lottieContent2.progress = 0f
            view.lottieContent.visibility = View.VISIBLE
            startAnimationWithCoroutine(view.lottieContent)
            PlaySoundpoolsWithCororutine(3)
            // The spoken text is the repository item's full content when found, falling back to
            // the tag-stripped text shown on screen.
            val ttsText = ItemRepository.instance.getItemById(itemId)?.content ?: noTagShuffleData
            if (!ScreenNavigator.getConstants().isTtsOff) {
                playTTSWithCoroutine(ttsText)
            }
            // Both sides are recorded as meanings: the word side stores the shuffled item's
            // meaning and the meaning side stores gamedata's meaning.
            viewModel.nowSelectContentWord = shuffledMainContent?.meaning
            // The null argument marks which side was not tapped: (index, null) is the word side
            // and (null, index) is the meaning side.
            viewModel.userDoingSelectBtn(index, null)
        }

        view.btnMatchMean.setOnClickListener {
            view.lottieMean.progress = 0f
            view.lottieMean2.progress = 0f
            view.lottieMean.visibility = View.VISIBLE
            startAnimationWithCoroutine(view.lottieMean)
            PlaySoundpoolsWithCororutine(3)
            viewModel.nowSelectMeanWord = gamedata.meaning
            viewModel.userDoingSelectBtn(null, index)
        }

        // Levels 1, 2 and 3 match the when branches in updateButtons. If the level is already
        // selected, countItemRecord is called with that level; otherwise the item is added at that
        // level. The icons are then re-read from storage.
        view.btnMatchContentUnknown.setOnClickListener {
            ViewUtils.playClickEffect(view.imgMatchContentUnknown)
            if (view.imgMatchContentUnknown.isSelected) {
                UserStudyStore.countItemRecord(1, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                val item = ItemRepository.instance.getItemById(itemId)
                if (item != null) {
                    UserStudyStore.addItem(1, item)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(view, itemId)
        }

        view.btnMatchContentUncertain.setOnClickListener {
            ViewUtils.playClickEffect(view.imgMatchContentUncertain)
            if (view.imgMatchContentUncertain.isSelected) {
                UserStudyStore.countItemRecord(2, itemId)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                val item = ItemRepository.instance.getItemById(itemId)
                if (item != null) {
                    UserStudyStore.addItem(2, item)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(view, itemId)
        }

        view.btnMatchContentKnown.setOnClickListener {
            ViewUtils.playClickEffect(view.imgMatchContentKnown)
            if (view.imgMatchContentKnown.isSelected) {
                UserStudyStore.countItemRecord(3, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                val item = ItemRepository.instance.getItemById(itemId)
                if (item != null) {
                    UserStudyStore.addItem(3, item)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(view, itemId)
        }

        // toggleFavorite returns the new state, which is applied directly; nothing happens when
        // the item is not in the repository.
        view.btnMatchContentBookmark.setOnClickListener {
            val item = ItemRepository.instance.getItemById(itemId)
            if (item != null) {
                val isBookmarked = UserStudyStore.toggleFavorite(item)
                ViewUtils.playClickEffect(view.imgMatchContentBookmark)
                view.imgMatchContentBookmark.isSelected = isBookmarked
            }
        }
        return view
    }

    /**
     * Clears all four icons first, so at most one level icon is lit, and a level other than 1 to 3
     * leaves them all off. The bookmark icon is then set on its own.
     */
    fun updateButtons(view: ItemMatchingGameBinding, itemId: Int) {
        view.imgMatchContentUncertain.isSelected = false
        view.imgMatchContentBookmark.isSelected = false
        view.imgMatchContentKnown.isSelected = false
        view.imgMatchContentUnknown.isSelected = false
        when (UserStudyStore.getLevelOfItem(itemId)) {
            1 -> view.imgMatchContentUnknown.isSelected = true
            2 -> view.imgMatchContentUncertain.isSelected = true
            3 -> view.imgMatchContentKnown.isSelected = true
        }
        view.imgMatchContentBookmark.isSelected = UserStudyStore.isFavorite(itemId)
    }

    /**
     * Lists every shuffled pair in the hint dialog. Choosing one opens ContentPopupActivity for
     * that item through activityResult, so the row icons are re-synced when it returns.
     */
    fun showHintDialog() {
        val list = ArrayList<MatchingData>()
        val shuffledList = viewModel.shuffledMainContent.value
        if (shuffledList != null) {
            for (data in shuffledList) {
                list.add(MatchingData(data.content, data.meaning, data.itemId))
            }
        }
        val dialog = DialogMatchHint(list)
        dialog.addDismissListener { itemId ->
            val bundle = Bundle()
            bundle.putInt("item_id", itemId)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "preview_game_correct")
            val intent = Intent(this@PreviewMatchingActivity, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            activityResult.launch(intent)
        }
        dialog.show(supportFragmentManager, "DialogMatchHintSelect")
    }

    /**
     * Starts the Lottie animation from a main-dispatcher coroutine, since view animations must run
     * on the UI thread.
     */
    fun startAnimationWithCoroutine(animation: LottieAnimationView) {
        lifecycleScope.launch(Dispatchers.Main, block = StartAnimationCoroutine(animation))
    }

    fun userSoundSetting() {
        if (isUserOnResponseSound) {
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }

    /**
     * Waits 300 ms so the wrong-answer feedback stays visible, then resets the row on the main
     * thread before clearing the view model's selection.
     */
    fun wrongEvent(index: Int) {
        EventLogger.sendEventLog("preview_match_wrong")
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300L)
            withContext(Dispatchers.Main, ResetStateCoroutine(this@PreviewMatchingActivity, index))
            viewModel.resetSelectVariable()
        }
    }


    /**
     * Shows a dimmed full-screen heart animation, full or unable depending on isFull, and runs
     * wrongEvent(index) when it ends.
     */
    fun heartLottie(
        isFull: Boolean,
        index: Int
    ) {
        binding.lottiePreviewMatch.visibility = View.VISIBLE
        //사운드이펙트 없음.
        binding.layoutDeem.visibility = View.VISIBLE
        binding.lottieWrongStart.visibility = View.GONE

        // Clearing earlier listeners stops an end handler from a previous call from firing
        // wrongEvent a second time.
        binding.lottiePreviewMatch.removeAllAnimatorListeners()

        if (isFull) binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_full)
        else binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_unable)

        binding.lottiePreviewMatch.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.layoutDeem.visibility = View.GONE
                binding.lottiePreviewMatch.visibility = View.GONE
                wrongEvent(index)
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }
        })
        startAnimationWithCoroutine(binding.lottiePreviewMatch)
    }

    /**
     * Refills hearts to three both before and after the heal ad. The callback then plays the
     * full-heart animation, releases the spent ad and preloads a new one for the next time.
     */
    fun noHeartAd() {
        //하트 전부 참.
        EventLogger.sendEventLog("preview_match_empty_heart")
        Prefs.putInt(USER_HEART_COUNT, 3)

        showNativeAd(
            "preview_match_heal",
            R.raw.preview_three_wrong
        ) {
            Prefs.putInt(USER_HEART_COUNT, 3)
            heartLottie(true, 3)
            releaseAd("preview_match_heal")
            preloadAd("preview_match_heal")
        }
    }

    /**
     * Lights the first count hearts from the left. Values outside 0 to 3 leave the hearts as they
     * were.
     */
    fun initHeart(count: Int) {
        when (count) {
            3 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = true
            }
            2 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = false
            }
            1 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
            0 -> {
                binding.heart1.isSelected = false
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
        }
    }


    /**
     * Completion path: advances a delivery schedule the same way as the bottom "done" container,
     * logs a source-specific event, then shows the completion ad. Its callback ends the game.
     */
    fun continueWithAds() {
        var screenname = ""
        if (intent.getBooleanExtra("from_delivery", false)) {

            var targetTime = ReminderPrefs.getPreviewMatchingGameTime()
            while (targetTime <= System.currentTimeMillis()) {
                targetTime = ReminderPrefs.getPreviewMatchingGameTime()
                targetTime += ReminderPrefs.getPreviewMatchingGameInterval()
                ReminderPrefs.setPreviewMatchingGameTime(targetTime)
            }

            screenname = "delivery_preview_match_complete"
        } else if (intent.getBooleanExtra("from_noti", false)) {
            screenname = "noti_preview_match_complete"
        } else if (intent.getBooleanExtra("from_icon", false)) {
            screenname = "icon_preview_match_complete"
        } else {
            screenname = "preview_match_complete"
        }
        EventLogger.sendEventLog(screenname)
        playTTSWithCoroutine("")


        showNativeAd(
            "preview_match_complete",
            R.raw.match_finish_lottie
        ) {
            checkEndGame()
        }
    }

    /**
     * True only when problemCount is zero.
     */
    fun checkSolveAllProblem(): Boolean {

        if (problemCount == 0)
            return true
        else return false
    }

    /**
     * Posts a MatchEvent tagged "prev_match" before finish(), which goes through finish(true).
     */
    fun checkEndGame() {
        EventBus.getDefault().post(MatchEvent("prev_match"))
        finish()
    }

    var vibrator: Vibrator? = null
    /**
     * Uses VibratorManager on API 31 and above and the older service otherwise, then vibrates for
     * 500 ms, using VibrationEffect from API 26 on.
     */
    fun doVibrate() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(
                VibrationEffect.createOneShot(
                    500,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator!!.vibrate(500)
        }
    }

    /**
     * Refreshes the interval text, which the settings dialog may have changed. Without the overlay
     * permission it shows the restriction banner, unless a one-time pass is set, in which case the
     * pass is used up and the banner is skipped once.
     */
    override fun onResume() {
        super.onResume()
        initSettingTime()

        if (!Utils.hasOverlay(this)) {
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text =
                    getString(if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    // Closing the banner sets the pass, so the next onResume skips the banner
                    // once, and still starts the permission request.
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    /**
     * Every plain finish() reports the last item id; only the empty-content path in observeContent
     * calls finish(false) directly.
     */
    override fun finish() {
        finish(true)
    }

    /**
     * Always returns RESULT_OK with "delivery_done" set, and adds "end_game_id" from
     * viewModel.lastId only when withLastId is true.
     */
    fun finish(withLastId: Boolean) {
        val intent = Intent()
        if (withLastId) {
            intent.putExtra("end_game_id", viewModel.lastId)
        }
        intent.putExtra("delivery_done", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        EventLogger.sendEventLog("preview_match_leave")


    }

    /**
     * Speaks ttsData on the IO dispatcher, under the same flag as the sound effects.
     */
    fun playTTSWithCoroutine(ttsData: String) {
        //TTS 재생 하기.
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO, block = PlayTtsCoroutine(ttsData))
        }
    }

    /**
     * Zeroes the stored sound ids and releases the pool, nulling it so that later play calls
     * through soundPool?. do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (i in 0 until soundIds.size) {
            soundIds.set(i, 0)
        }
        soundPool?.release()
        soundPool = null
    }

    /**
     * Keys for Prefs. USER_HEART_COUNT is public, while the other keys are used only in this
     * activity.
     */
    companion object {
        private val USER_SETTING_RESPONSE_MATCHING_GAME = "USER_SETTING_RESPONSE_MATCHING_GAME"
        private val USER_SETTING_MYLIST_VISBIBLE = "USER_SETTING_MYLIST_VISBIBLE"
        val USER_HEART_COUNT = "USER_HEART_COUNT"
        private val LAST_HEART_TIME = "LAST_HEART_TIME"
    }
}
