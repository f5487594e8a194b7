/*
 * Runs a matching quiz in which each row puts a word from the shuffled list on the left and a
 * meaning from the content list on the right, and the user pairs them across rows. Content comes
 * either from JSON carried by a notification intent or from the view model's random data. Each
 * time the content LiveData changes, observeContent rebuilds one row per item. Word and meaning
 * taps feed the view model's selection state, while the view model's flowEvent is collected by
 * MatchingEventCollector for this activity. Each row also has level and bookmark buttons backed by
 * UserStudyStore, and updateButtons re-syncs them after popups return. Leaving through completion
 * or the bottom bar logs a tag chosen from the launch extras, advances the next game time for
 * delivery launches, and shows an ad before finishing.
 */
package lib.wordbit.delivery.matching

import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import lib.page.core.EventBus
import lib.page.core.FlowHelper
import lib.page.core.ItemRepository
import lib.page.core.MatchEvent
import lib.page.core.MatchingData
import lib.page.core.ScreenNavigator
import lib.page.core.Prefs
import lib.page.core.ReminderPrefs
import lib.page.core.StartupTasks
import lib.page.core.TextStyler
import lib.page.core.dp
import lib.page.core.playClickEffect
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivityMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingHintBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.setting.others.DialogDeliverySetting

class MatchingGameActivity : LockScreenActivity2() {
    /**
     * Any call to finish, including the one made when content is empty, reports RESULT_OK with
     * delivery_done set to true to the caller.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("delivery_done", true)
        }
        setResult(RESULT_OK, intent)
        super.finish()
    }

    fun finishMatchingGame() {
        // The launch extras are checked in the order from_delivery, from_noti, from_icon, so a
        // delivery launch wins when several flags are set.
        val tag = when {
            intent.getBooleanExtra("from_delivery", false) -> {
                // Moves the stored next game time forward in whole intervals until it lies in the
                // future. For example, with a stored 10:00, a 3 hour interval and a current time
                // of 15:30, it becomes 13:00 and then 16:00, where the loop stops. A time already
                // in the future is left unchanged.
                while (ReminderPrefs.getMatchingGameTime() <= System.currentTimeMillis()) {
                    ReminderPrefs.setMatchingGameTime(
                        ReminderPrefs.getMatchingGameTime() +
                                ReminderPrefs.getMatchingGameInterval()
                    )
                }
                "delivery_match_complete"
            }

            intent.getBooleanExtra("from_noti", false) -> "noti_match_complete"
            intent.getBooleanExtra("from_icon", false) -> "icon_match_complete"
            else -> "match_complete"
        }

        EventLogger.sendEventLog(tag)
        playTTSWithCoroutine("")

        // The trailing lambda is handed to showNativeAd with the completion placement and
        // animation, which preloadAds also loads. It posts a MatchEvent with "match" and then
        // finishes.
        showNativeAd(
            "match_complete",
            rawRes = R.raw.match_finish_lottie,
        ) {
            EventBus.getDefault().post(MatchEvent("match"))
            finish()
        }
    }

    lateinit var binding: ActivityMatchingGameBinding
    /**
     * Row bindings are kept in content order, so entry i is the row for content item i and is also
     * the index that solvedIndexList refers to.
     */
    var inflateviewList = ArrayList<ItemMatchingGameBinding>()
    lateinit var viewModel: MatchingViewModel
    var selectAnim: Animation? = null
    var wrongAnim: Animation? = null
    var vibrator: Vibrator? = null
    /**
     * Reset and recounted to the number of built rows in observeContent. checkSolveAllProblem
     * treats zero as every problem solved.
     */
    var problemCount = 0
    /**
     * Read from Prefs when the activity instance is created, with true as the default. It gates
     * both the sound effects and TTS.
     */
    var isUserOnResponseSound = Prefs.getBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
    var soundPool: SoundPool? = null
    /**
     * Pool sample ids in load order: 0 right clear, 1 wrong answer, 2 right answer, 3 click.
     * Callers pass these positions to PlaySoundpoolsWithCororutine.
     */
    var soundIds: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matching_game)
        binding.lifecycleOwner = this
        // The view model must exist before initView and observeContent, because both register
        // observers on it. Those observers are in place before any content is requested, so the
        // first update already builds rows.
        viewModel = ViewModelProvider(this)[MatchingViewModel::class.java]
        initView()
        observeContent()
        clickListener()
        getEventFlow()

        // A notification launch loads only the JSON list in the "data" extra. If that extra is
        // missing, no content is requested at all.
        if (intent.getBooleanExtra("from_noti", false)) {
            intent.getStringExtra("data").let { data ->
                if (data != null) {
                    EventLogger.sendEventLog("match_from_noti")
                    // The type from HintListTypeToken lets Gson build a list of MatchingData
                    // instead of generic maps.
                    val mapType = HintListTypeToken().type
                    val state = Gson().fromJson<ArrayList<MatchingData>>(data, mapType)
                    viewModel.updateContent(state)
                }
            }
        } else {
            viewModel.getRandomData()
        }

        prepareSoundPool()
        preloadAds()
        StartupTasks.instance.run()
        checkPhoneCallPermission()

        updateBannerBottom(
            binding.fieldRoot,
            binding.adView.root.id,
            binding.fieldContent.id
        )
    }

    private fun initView() {
        initSettingTime()
        userSoundSetting()
        // Shows the solved count with a leading plus, for example "+3".
        viewModel.solveCount.observe(this) {
            binding.txtScreenReviewCount.text = "+$it"
        }
        // The saved state is restored before checkboxListener attaches its listener, so restoring
        // it does not trigger a save or a visibility pass.
        binding.checkMatchGame.isChecked =
            Prefs.getBoolean(USER_SETTING_MYLIST_VISBIBLE, false)
        checkboxListener()
        selectAnim = AnimationUtils.loadAnimation(this, R.anim.match_select_ani)
        wrongAnim = AnimationUtils.loadAnimation(this, R.anim.match_wrong_ani)
    }

    /**
     * Plays the sample at the given soundIds position at full volume, priority 0, no loop and
     * normal rate. Nothing plays when response sound is off or the pool is null.
     */
    fun PlaySoundpoolsWithCororutine(index: Int) {
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.Main) {
                soundPool?.let { pool ->
                    val id = soundIds[index]
                    pool.play(id, 1f, 1f, 0, 0, 1f)
                }
            }
        }
    }

    fun checkSolveAllProblem(): Boolean {
        return problemCount == 0
    }


    fun checkboxListener() {
        // Checking shows the my-list buttons only on rows whose index is in solvedIndexList.
        // Unchecking hides them on every row.
        binding.checkMatchGame.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(USER_SETTING_MYLIST_VISBIBLE, isChecked)
            if (isChecked) {
                for (i in inflateviewList.indices) {
                    val binding = inflateviewList[i]
                    if (viewModel.solvedIndexList.indexOf(i) != -1) {
                        CLog.d("JDOE","널이 아닌 푼 문제임")
                        binding.layoutMylistBtnMother.visibility = View.VISIBLE
                    }
                }
            } else {
                for (binding in inflateviewList) {
                    binding.layoutMylistBtnMother.visibility = View.GONE
                }
            }
        }
    }

    fun clickListener() {
        binding.btnHint.setOnClickListener {
            showHintDialog()
        }
        binding.textDelivery.setOnClickListener {
            binding.layoutHintDialog.visibility = View.VISIBLE
            binding.textDelivery.isSelected = true
            // Opens the hint layout, marks the delivery text selected, and hands the delay block
            // to a main-thread coroutine.
            lifecycleScope.launch(Dispatchers.Main, block = HideHintAfterDelay(this@MatchingGameActivity))
        }
        binding.btnSwitch.setOnClickListener {
            // New data replaces the content LiveData, which observeContent turns into a fresh set
            // of rows.
            viewModel.getRandomData()
        }
        binding.btnSetting.setOnClickListener {
            DialogDeliverySetting().apply {
                show(this@MatchingGameActivity.supportFragmentManager, "DialogSettingReview")
                // InitSettingTimeAction is run with this activity once the settings dialog reports
                // it is done.
                settingDoneListener = InitSettingTimeAction(this@MatchingGameActivity)
            }
        }
        // The postpone path makes the same tag choice and time advance as finishMatchingGame, but
        // with "_done" tags and the postpone animation. Finishing is left to FinishAction.
        binding.containerBottom.setOnClickListener {
            val tag = when {
                intent.getBooleanExtra("from_delivery", false) -> {
                    while (ReminderPrefs.getMatchingGameTime() <= System.currentTimeMillis()) {
                        ReminderPrefs.setMatchingGameTime(
                            ReminderPrefs.getMatchingGameTime() +
                                    ReminderPrefs.getMatchingGameInterval()
                        )
                    }
                    "delivery_match_done"
                }

                intent.getBooleanExtra("from_noti", false) -> "noti_match_done"
                intent.getBooleanExtra("from_icon", false) -> "icon_match_done"
                else -> "match_done"
            }
            EventLogger.sendEventLog(tag)
            showNativeAd(
                "match_done",
                rawRes = R.raw.matching_game_postpone,
                afterWork = FinishAction(this@MatchingGameActivity),
            )
        }
        binding.btnResponseSound.setOnClickListener {
            if (isUserOnResponseSound) {
                isUserOnResponseSound = false
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, isUserOnResponseSound)
            } else {
                isUserOnResponseSound = true
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, isUserOnResponseSound)
            }
            // Requires content to be loaded. The loop also relies on inflateviewList holding at
            // least one row per content item, which observeContent maintains.
            val contentList = viewModel.content.value!!
            for (i in 0..contentList.size - 1) {
                val binding = inflateviewList[i]
                if (viewModel.solvedIndexList.indexOf(i) != -1) {
                    // For solved rows, this replaces the word listener set in
                    // inflateProblemLayout. The new listener passes the displayed word text as the
                    // selection and plays no Lottie animation.
                    binding.btnMatchContent.setOnClickListener {
                        viewModel.setNowSelectContentWord(binding.textMatchContent.text as String)
                        viewModel.userDoingSelectBtn(i, null)
                        PlaySoundpoolsWithCororutine(3)
                        var ttsData = binding.textMatchContent.text.toString()
                        val tag = binding.textMatchContent.tag
                        // The tag holds the item id set in inflateProblemLayout. When the
                        // repository has that item, its TTS text is spoken instead of the
                        // displayed word.
                        if (tag is Int) {
                            ItemRepository.instance.getItemById(tag)?.let {
                                ttsData = it.ttsContent
                            }
                        }
                        if (!ScreenNavigator.getConstants().isTtsOff)
                            playTTSWithCoroutine(ttsData)
                    }
                }
            }
            userSoundSetting()
        }
    }

    fun doVibrate() {
        // API 31 and later take the default vibrator from VibratorManager, and older versions use
        // the legacy service. The result is kept in the vibrator field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }.also {
            vibrator = it
            val duration = 500
            // A 500 ms one-shot at default amplitude on API 26 and later, or the plain duration
            // call on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        duration.toLong(),
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(duration.toLong())
            }
        }
    }

    /**
     * When the content popup opened from the hint dialog returns, level and bookmark icons are
     * re-read from UserStudyStore for every row.
     */
    private val activityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        for (i in 0 until inflateviewList.size) {
            val binding = inflateviewList[i]
            // The cast expects each row's word view tag to hold an Int item id, which
            // inflateProblemLayout sets only when the row received a shuffled item.
            val itemId: Int = binding.textMatchContent.tag as Int
            updateButtons(binding, itemId)
        }
    }

    fun getEventFlow() {
        FlowHelper.instance.collectWithLifecycle(this) {
            viewModel.flowEvent.collect(MatchingEventCollector(this@MatchingGameActivity))
        }
    }

    /**
     * Builds one hint cell with equal weight in a horizontal LinearLayout and a 5 dp right margin.
     * Tapping it opens the content popup for that item with the stage random_game_wrong.
     */
    fun inflateHintLayout(
        shuffledMainContent: MatchingData?,
        index: Int
    ): ItemMatchingHintBinding {
        val binding = ItemMatchingHintBinding.inflate(layoutInflater)
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.rootLayout.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 1f
                setMargins(
                    0,
                    0,
                    5.dp,
                    0
                )
            }
        binding.textIndex.text =
            shuffledMainContent?.word.toString()
        binding.rootLayout.setOnClickListener {
            shuffledMainContent?.id?.let { id ->
                val popupIntent = Bundle()
                popupIntent.putInt("item_id", id)
                popupIntent.putInt("icon", R.drawable.menu_bookmark_icon)
                popupIntent.putString("stage", "random_game_wrong")
                ScreenNavigator.openContentPopup(popupIntent)
            }
        }
        return binding
    }


    /**
     * Row index holds a shuffled word on the left and the meaning of gamedata on the right.
     * Because the two sources are ordered differently, a row's word and meaning usually do not
     * belong together.
     */
    fun inflateProblemLayout(
        gamedata: MatchingData,
        shuffledMainContent: MatchingData?,
        index: Int
    ): ItemMatchingGameBinding {

        val binding = ItemMatchingGameBinding.inflate(layoutInflater)
        // Forcing left-to-right keeps the word on the left and the meaning on the right even in
        // right-to-left locales.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        (binding.btnMatchContent.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(
                10.dp,
                8.dp,
                0,
                0
            )
        (binding.btnMatchMean.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(
                0,
                8.dp,
                10.dp,
                0
            )
        // Stays 0 when the row has no shuffled item. The level and bookmark handlers below then
        // look up id 0.
        var itemId = 0

        binding.layoutMylistBtnMother.visibility = View.GONE
        var ttsData: String = ""
        shuffledMainContent?.let {
            itemId = it.id
            // Tags are stripped once, and the result serves both as the displayed word and as the
            // TTS fallback.
            ttsData = TextStyler.stripTags(it.word ?: "")
            binding.textMatchContent.text = ttsData
            binding.textMatchContent.tag = it.id

            updateButtons(binding, it.id)
        }
        // For large-script languages, the meaning text uses a 0.8 line spacing multiplier.
        if (viewModel.bigLanguage) {
            binding.textMatchMean.setLineSpacing(0.0f, 0.80f)
        }

        // With TTS off the meaning is shown with tags stripped; otherwise it is rendered by
        // renderPlain.
        binding.textMatchMean.text =
            if (ScreenNavigator.getConstants().isTtsOff)
                TextStyler.stripTags(gamedata.mean ?: "")
            else
                TextStyler.renderPlain(gamedata.mean ?: "")
        // Animator listeners are attached once per new row view, so rebuilding rows creates new
        // views rather than stacking listeners on old ones.
        binding.lottieContent2.addAnimatorListener(
            HideContent2Listener(
                binding
            )
        )
        binding.lottieContent.addAnimatorListener(
            ContentToContent2Listener(
                binding,
                this@MatchingGameActivity
            )
        )
        binding.lottieMean.addAnimatorListener(
            MeanToMean2Listener(
                binding,
                this@MatchingGameActivity
            )
        )
        binding.lottieMean2.addAnimatorListener(
            HideMean2Listener(
                binding
            )
        )


        binding.btnMatchContent.setOnClickListener {
            // Both content animations are rewound to frame 0 so a repeated tap replays from the
            // start. Then only the first animation is made visible and started.
            binding.lottieContent.progress = 0f
            binding.lottieContent2.progress = 0f
            binding.lottieContent.visibility = View.VISIBLE
            startAnimationWithCoroutine(
                binding.lottieContent
            )
            PlaySoundpoolsWithCororutine(3)
            // 항목의 TTS 문장이 없으면 화면에 표시된 단어를 읽는다.
            val speechText = ItemRepository.instance.getItemById(itemId)?.ttsContent ?: ttsData
            if (!ScreenNavigator.getConstants().isTtsOff) {
                playTTSWithCoroutine(speechText)
            }
            // The word side reports the trimmed meaning of its shuffled item, not its word. The
            // meaning side reports the trimmed meaning of its own row, so both selections are
            // meanings.
            val text = shuffledMainContent?.mean?.trim()
            viewModel.setNowSelectContentWord(text)
            // The row index goes in the first argument for a word tap and in the second for a
            // meaning tap, with null in the other.
            viewModel.userDoingSelectBtn(index, null)
        }
        binding.btnMatchMean.setOnClickListener {
            binding.lottieMean.progress = 0f
            binding.lottieMean2.progress = 0f
            binding.lottieMean.visibility = View.VISIBLE
            startAnimationWithCoroutine(
                binding.lottieMean
            )
            PlaySoundpoolsWithCororutine(3)
            viewModel.setNowSelectMeanWord(
                gamedata.mean?.trim()
            )
            viewModel.userDoingSelectBtn(null, index)
        }
        // Level buttons use 1 unknown, 2 uncertain and 3 known. If the icon is already selected,
        // countItemRecord is called with that level; otherwise the item is added at that level,
        // but only if the repository finds it.
        binding.btnMatchContentUnknown.setOnClickListener {
            CLog.e("1111")
            playClickEffect(binding.imgMatchContentUnknown)
            if (binding.imgMatchContentUnknown.isSelected) {
                CLog.e("2222")
                UserStudyStore.countItemRecord(1, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                CLog.e("3333")
                ItemRepository.instance.getItemById(itemId)?.let {
                    UserStudyStore.addItem(1, it)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            // Icons are re-read from the store rather than flipped locally, so they show whatever
            // level the store now holds.
            updateButtons(binding, itemId)

        }
        binding.btnMatchContentUncertain.setOnClickListener {
            playClickEffect(binding.imgMatchContentUncertain)
            if (binding.imgMatchContentUncertain.isSelected) {
                UserStudyStore.countItemRecord(2, itemId)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                ItemRepository.instance.getItemById(itemId)?.let {
                    UserStudyStore.addItem(2, it)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(binding, itemId)
        }
        binding.btnMatchContentKnown.setOnClickListener {
            playClickEffect(binding.imgMatchContentKnown)
            if (binding.imgMatchContentKnown.isSelected) {
                UserStudyStore.countItemRecord(3, itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                ItemRepository.instance.getItemById(itemId)?.let {
                    UserStudyStore.addItem(3, it)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(binding, itemId)
        }
        binding.btnMatchContentBookmark.setOnClickListener {
            // 즐겨찾기를 처리한다.
            ItemRepository.instance.getItemById(itemId)?.let {
                // toggleFavorite returns the new state, and that value drives the icon directly.
                val checked = UserStudyStore.toggleFavorite(it)
                playClickEffect(binding.imgMatchContentBookmark)
                binding.imgMatchContentBookmark.isSelected = checked
            }
        }
        return binding
    }

    fun showHintDialog() {
        // The dialog receives the shuffled list. When it is dismissed with a content id, it opens
        // ContentPopupActivity through activityResult so the rows refresh on return.
        DialogMatchHint(viewModel.shuffledMainContent.value).apply {
            addDismissListener { contentId ->
                val popupIntent = Bundle()
                popupIntent.putInt("item_id", contentId)
                popupIntent.putInt("icon", R.drawable.menu_bookmark_icon)
                popupIntent.putString("stage", "random_game_hint")

                val intentInfo = Intent(this@MatchingGameActivity, ContentPopupActivity::class.java)
                intentInfo.putExtras(popupIntent)
                activityResult.launch(intentInfo)
            }
            show(
                this@MatchingGameActivity.supportFragmentManager,
                "DialogMatchHintSelect"
            )
        }
    }

    fun initSettingTime() {
        // The interval is divided by one hour. A quotient of exactly 1 uses the singular string,
        // and any other value, such as 4, uses hour_repeat_setence with that number.
        if ((ReminderPrefs.getMatchingGameInterval() / DeliveryOthersActivity.oneHour).toInt() == 1) {
            binding.txtDeliveryTime.text = this.resources.getString(
                R.string.one_hour_repeat_setence,
                ReminderPrefs.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
            ).toString()
        } else {
            binding.txtDeliveryTime.text = this.resources.getString(
                R.string.hour_repeat_setence,
                ReminderPrefs.getMatchingGameInterval() / DeliveryOthersActivity.oneHour
            ).toString()
        }

    }

    fun observeContent() {
        viewModel.content.observe(
            this
        ) { gamedata ->
            if (gamedata.size == 0) {
                EventLogger.sendEventLog("no_history_month_time")
                finish()
                ToastUtil2.message(R.string.matching_game_history_empty_msg, 0)
            }
            // Old row views are removed and the list is cleared before rebuilding, so rows never
            // accumulate across content updates.
            for (binding in inflateviewList) {
                this.binding.layoutMainProblem.removeView(binding.root)
            }

            inflateviewList.clear()
            problemCount = 0
            val shuffledMainContent = viewModel.shuffledMainContent.value
            for ((index, item) in gamedata.withIndex()) {
                problemCount += 1
                val binding = inflateProblemLayout(
                    item, shuffledMainContent?.get(index), index
                )
                inflateviewList.add(binding)
                this.binding.layoutMainProblem.addView(binding.root)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without overlay permission, the restrict card is shown on each resume unless a one-time
        // pass is set. A set pass is cleared here, so it skips the card only once.
        if (Utils.hasOverlay(this) != true) {
            // 일회성 통과가 켜져 있으면 제한 카드를 한 번 건너뛴다.
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean(
                    "ONETIME_FREE_PASS",
                    false
                )
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                // Text choice depends on the remaining permission count: exactly 1 selects the
                // single-permission text, and any other count selects the two-permission text.
                binding.fieldRestrictMode.textDesc.text = getString(
                    if (Utils.remainPermissionCount(this) == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc,
                )
                with(ViewExtensions) {
                    binding.fieldRestrictMode.root.onThrottleClick {
                        EventLogger.sendEventLog("click_restrict")
                        startPermissionRequest(
                            MatchingGameActivity::class.java.name
                        )
                    }
                    binding.fieldRestrictMode.btnClose.onThrottleClick {
                        // Closing the card sets the pass before requesting permission, so the
                        // resume that follows the request does not show the card again.
                        Prefs.putBoolean("ONETIME_FREE_PASS", true)
                        EventLogger.sendEventLog("click_restrict_close")
                        binding.fieldRestrictMode.root.visibility = View.GONE
                        startPermissionRequest(
                            MatchingGameActivity::class.java.name
                        )
                    }
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    /**
     * The empty body keeps the back key from leaving the game. Exits go through completion or the
     * bottom bar.
     */
    override fun onBackPressed() {
        // block
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EventLogger.sendEventLog("match_leave")
    }

    /**
     * Only for intents carrying "is_delivery". It sets the next time to now plus the interval
     * truncated to whole hours, so a 2 hour interval schedules two hours from now.
     */
    fun saveNextDelivery() {
        if (intent.hasExtra("is_delivery")) {
            val cycle = (ReminderPrefs.getMatchingGameInterval() / DeliveryOthersActivity.oneHour).toInt()
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, cycle)
            CLog.d("JDOE", "calendar.timeInMillis ${calendar.timeInMillis}")
            ReminderPrefs.setMatchingGameTime(calendar.timeInMillis)
        }
    }

    /**
     * The speech block runs on the main dispatcher, and nothing is spoken when response sound is
     * off.
     */
    fun playTTSWithCoroutine(ttsData: String) {
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.Main, block = PlayTtsSuspend(ttsData))
        }
    }

    fun startAnimationWithCoroutine(animation: LottieAnimationView) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Collection of PlayLottieSuspend is started from a coroutine on the IO dispatcher,
            // tied to this activity's lifecycle.
            FlowHelper.instance.collectWithLifecycle(this@MatchingGameActivity, PlayLottieSuspend(animation))
        }
    }

    val activityResultForWrong: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // On return, every row's level and bookmark icons are re-read, and then
            // ResetSelectionDelay is launched on the main dispatcher.
            for (binding in inflateviewList) {
                val itemId: Int = binding.textMatchContent.tag as Int
                updateButtons(binding, itemId)
            }
            lifecycleScope.launch(Dispatchers.Main, block = ResetSelectionDelay(this@MatchingGameActivity))
        }

    fun prepareSoundPool() {
        try {
            // Samples play with media usage and sonification content type, with at most 4 streams
            // sounding at once.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(4)
                .build()

            // Load order defines the soundIds positions. If any step throws, the exception is
            // swallowed, and soundIds keeps only the ids loaded before it.
            soundIds.add(soundPool?.load(this, R.raw.match_right_clear, 1)!!)
            soundIds.add(soundPool?.load(this, R.raw.match_wrong_answer, 1)!!)
            soundIds.add(soundPool?.load(this, R.raw.match_right_answer3, 1)!!)
            soundIds.add(soundPool?.load(this, R.raw.match_click, 1)!!)
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the pool is set to null, so a later PlaySoundpoolsWithCororutine call
        // finds no pool and plays nothing.
        for (k in 0 until soundIds.size) {
            soundIds[k] = 0
        }
        soundPool?.release()
        soundPool = null
    }

    fun preloadAds() {
        // These placement names and raw animations match the ones passed to showNativeAd by the
        // bottom bar and by finishMatchingGame.
        preloadAd(
            "match_done",
            R.raw.matching_game_postpone
        )
        preloadAd(
            "match_complete",
            R.raw.match_finish_lottie
        )
    }

    fun updateButtons(view: ItemMatchingGameBinding, itemId: Int) {
        // All four icons are cleared first, so at most one level icon ends up selected. A level
        // outside 1 to 3 leaves every level icon off.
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

    fun userSoundSetting() {
        // The icon mirrors the in-memory flag, so callers update the flag before calling this.
        if (isUserOnResponseSound) {
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }

    companion object {
        private const val USER_SETTING_RESPONSE_MATCHING_GAME = "USER_SETTING_RESPONSE_MATCHING_GAME"
        /**
         * Exposes the my-list visibility key so other screens read the same preference that the
         * checkbox writes.
         */
        fun getMylistVisible() = USER_SETTING_MYLIST_VISBIBLE
        private const val USER_SETTING_MYLIST_VISBIBLE = "USER_SETTING_MYLIST_VISBIBLE"
    }
}
