package lib.wordbit

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.GameStartEvent
import lib.page.core.ItemRepository
import lib.page.core.MatchingGamePreviewEvent
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.StudyModeChangedEvent
import lib.page.core.Subscribe
import lib.page.core.user.UserContentRepository
import lib.page.core.util.Utils
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityMainBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.delivery.preview.PreviewMatchingActivity
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.learning.LearnFragment
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.cover.CoverLearningFragment
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.popup.PopupHelper
import lib.wordbit.quiz.ExampleGameActivity
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.search.SearchDrawerFragment
import lib.wordbit.setting.noti.NotiReviewSettingActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import org.greenrobot.eventbus.ThreadMode

/**
 * The main card screen (also the lock-screen screen): the action bar on top and, below it, the
 * study fragment of the current study mode (study, cover, learn, quiz; random picks study or quiz).
 */
class MainActivity : LockScreenActivity2(), MainPresenter.LearnView {
    lateinit var binding: ActivityMainBinding
    // Hides android.app.Activity's package-private mActionBar field (a compiler warning only).
    lateinit var mActionBar: ActionBarController
    /**
     * Made once in onCreate; applyStudyMode swaps these same instances in and out.
     */
    lateinit var mLearningFragment: LearningFragment
    lateinit var mLearnFragment: LearnFragment
    lateinit var mQuizFragment: QuizFragment
    lateinit var mCoverLearningFragment: CoverLearningFragment
    lateinit var mSearhDrawer: SearchDrawerFragment
    lateinit var presenter: MainPresenter
    /**
     * Set only at the end of onCreate.
     */
    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val factory = ScreenFactory(this)
        mActionBar = factory.createMainView()
        presenter = factory.createPresenter()
        presenter.checkDbVersion()
        mLearningFragment = factory.newLearningFragment()
        mLearnFragment = factory.newLearnFragment()
        mQuizFragment = factory.newQuizFragment()
        mCoverLearningFragment = factory.newCoverFragment()
        mSearhDrawer = SearchDrawerFragment()
        // commitNow so the drawer is attached before the search handler below can call it.
        supportFragmentManager.beginTransaction().replace(binding.containerSearch.id, mSearhDrawer).commitNow()
        // The search drawer slides in from the end over the card; closing it hides its keyboard.
        ScreenNavigator.searchHandler = { show ->
            if (show) {
                mSearhDrawer.initSearchDrawer()
                binding.layoutDrawerLayout.openDrawer(binding.drawerInset)
            } else {
                mSearhDrawer.hideKeyboard()
                binding.layoutDrawerLayout.closeDrawer(binding.drawerInset)
            }
        }
        // Runs after all the study fragments exist, so there is an instance for every mode.
        applyStudyMode()
        ScreenNavigator.startLockScreenService()
        isInitialized = true
        // A notification launch takes priority: the daily popups and nudge run only when the
        // intent opened nothing.
        if (!openFromNotification(intent)) lifecycleScope.launch { checkDailyPopupThenNudge() }
    }

    /** The daily popups; when none is shown, the game nudge after a second. */
    private suspend fun checkDailyPopupThenNudge() = coroutineScope {
        // The nudge runs only after MatchNudgeDelay returns.
        if (!suspendCheckDailyPopup()) {
            MatchNudgeDelay()(this)
            MatchNudgeRunner(this@MainActivity)(this)
        }
    }

    /**
     * What NotificationHelper's notifications open: the match notification its game with the pairs
     * it shows, the lock-screen permission notice the permission dialog, the empty review
     * notification its settings. True when the intent was one of them.
     */
    private fun openFromNotification(intent: Intent): Boolean {
        when {
            // Without a "data" extra nothing opens, yet the intent still counts as handled.
            intent.getBooleanExtra("from_match", false) -> intent.getStringExtra("data")?.let {
                startActivity(Intent(this, MatchingGameActivity::class.java).putExtra("from_noti", true).putExtra("data", it))
            }
            intent.getBooleanExtra("lockscreen_noti", false) -> Utils.getLockScreenStatus(this).let {
                // With permission already complete nothing shows, and the intent still counts as
                // handled.
                if (it != Utils.LockPermissionStatus.STATUS_COMPLETE) PopupHelper.showLockScreenPermission(supportFragmentManager, it, object : PopupHelper.Callback2 {
                    override fun onResult() {}
                })
            }
            intent.getBooleanExtra("noti_setting", false) -> startActivity(Intent(this, NotiReviewSettingActivity::class.java))
            else -> return false
        }
        return true
    }

    /** The lock screen and the "study" buttons bring the screen back with the daily popups due again. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A notification intent is handled alone; delivery_reset on it is then skipped.
        if (openFromNotification(intent)) return
        if (intent.getBooleanExtra("delivery_reset", false)) lifecycleScope.launch { checkDailyPopupThenNudge() }
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.onActivityResumed(this)
        mActionBar.updateClock()
        tryCongratulation()
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the fragment transaction must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyModeChanged(event: StudyModeChangedEvent) {
        applyStudyMode()
    }

    /** Shows the fragment of the current study mode, unless it is already shown. */
    fun applyStudyMode() {
        // random draws again on every call; an unknown mode falls back to the study fragment.
        val fragment: Fragment = when (UserSettings.studyMode) {
            "cover" -> mCoverLearningFragment
            "learn" -> mLearnFragment
            "quiz" -> mQuizFragment
            "random" -> if (Math.random() < 0.5) mLearningFragment else mQuizFragment
            else -> mLearningFragment
        }
        // Leaves the shown fragment as is, so a mode event for the same fragment does nothing.
        if (fragment.isAdded) return
        // commitNow so isAdded is true at once for subscribeCategory and the next call.
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitNow()
        // Only after an actual swap, so the buttons match the new fragment.
        mActionBar.updateFunctionButtons()
    }

    /** Quiz mode ends: back to the study fragment. */
    fun resetQuizMode() {
        // Saved first so applyStudyMode reads "study", which takes the default branch.
        UserSettings.setStudyMode("study")
        applyStudyMode()
    }

    fun subscribeCategory(move: ItemBrowser.MoveType) {
        // replace keeps one fragment in the container, so the added one gets the move; with none
        // added nothing happens.
        when {
            mLearningFragment.isAdded -> mLearningFragment.subscribeCategory(move)
            mQuizFragment.isAdded -> mQuizFragment.subscribeCategory(move)
            mCoverLearningFragment.isAdded -> mCoverLearningFragment.subscribeCategory(move)
            mLearnFragment.isAdded -> mLearnFragment.subscribeCategory(move)
        }
    }

    fun clearFloatButtons() {
        // GONE rather than INVISIBLE, so the hidden fields free their space.
        binding.intervalField.visibility = android.view.View.GONE
        binding.matchField.visibility = android.view.View.GONE
        binding.prevMatchField.visibility = android.view.View.GONE
    }

    fun showIntervalReview() {
        binding.intervalField.visibility = android.view.View.VISIBLE
    }

    /** Runs the daily popups in the configured order; true when one was shown. */
    suspend fun suspendCheckDailyPopup(): Boolean {
        // Stays null unless DailyPopupCheck stores a result; null counts as not shown.
        val shown = AtomicReference<Boolean?>()
        // coroutineScope waits for everything DailyPopupCheck launches before the result is read.
        coroutineScope { DailyPopupCheck(shown, this@MainActivity)(this) }
        return shown.get() == true
    }

    /** The daily deliveries whose time has come and that were not read since. */
    suspend fun showDailyDelivery(): Boolean {
        val items = DataManager.getDueDeliveryItems()
        if (items.isEmpty()) return false
        startActivity(Intent(this, DeliveryOthersActivity::class.java).putExtra(DeliveryOthersActivity.KEY_DAILY_OTHERS, Gson().toJson(items)))
        return true
    }

    /** The learning report once its time has come; the next one is due at the same time tomorrow. */
    suspend fun showDailyReport(): Boolean {
        if (!DataManager.isStatisticsTime()) return false
        // Locale.US keeps ASCII digits whatever the device locale; yyyy-MM-dd is 10 characters.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + DAY))
        // Keeps what follows the leading 10-character date and puts tomorrow's date in front.
        Prefs.setString("KEY_STATISTICS_LEARNED", tomorrow + Prefs.getString("KEY_STATISTICS_LEARNED", "").substring(10))
        startActivity(Intent(this, LearnStatisticsActivity::class.java))
        return true
    }

    /** The first review period that is due and has items. */
    suspend fun showDailyReview(): Boolean {
        // Only the first due period opens; the rest wait for a later check.
        val due = DataManager.getDueReviewItems().firstOrNull() ?: return false
        startActivity(Intent(this, ReviewActivity::class.java).putExtra("type", due.item.type))
        return true
    }

    /** The weather when switched on and its time has come; the next one is a day later. */
    suspend fun showDeliveryWeather(): Boolean {
        val arrive = Prefs.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 0L)
        val now = System.currentTimeMillis()
        // A stored time of 0 is always past, so once enabled the first delivery is due at once.
        if (!Prefs.getBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, DialogWeatherSettingCore.WEATHER_DEFAULT_BOOLEAN) || arrive > now) return false
        // Moves ahead by whole days past now, keeping the time of day: arrive 3 days 2 hours ago
        // becomes 22 hours from now.
        Prefs.putLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, arrive + ((now - arrive) / DAY + 1) * DAY)
        startActivity(Intent(this, WeatherActivity::class.java))
        return true
    }

    /** The first memo list (goal, todo, wish) that is due and holds memos. */
    suspend fun showMyMemoDelivery(): Boolean {
        // The three due checks all run first; then only due lists are queried on IO, stopping at
        // the first with memos.
        val type = listOf("goal" to DataManager.isMyMemoListDue(), "todo" to DataManager.isMyTodoDue(), "wish" to DataManager.isMyWishDue())
            .firstOrNull { it.second && withContext(Dispatchers.IO) { UserContentRepository.getInstance().getUserContentsByType(it.first, 1) }.isNotEmpty() } ?: return false
        startActivity(Intent(this, MemoDeliveryActivity::class.java).putExtra("type", type.first).putExtra("isDelivery", true))
        return true
    }

    /** The matching game when its time has come and last month's history has words. */
    suspend fun showMatchGame(): Boolean {
        // isNullOrEmpty treats a null pair list like an empty one.
        if (!DataManager.isMatchingGameAvailable() || DataManager.getMonthItemPairs().isNullOrEmpty()) return false
        startActivity(Intent(this, MatchingGameActivity::class.java).putExtra("from_delivery", true))
        return true
    }

    suspend fun showPreviewMatchGame(): Boolean {
        if (!DataManager.isPreviewMatchingAvailable()) return false
        startPreviewMatchGame(true)
        return true
    }

    /** The review chooser's preview entry: the game starts from the item on screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchingGamePreview(event: MatchingGamePreviewEvent) = startPreviewMatchGame(false)

    /**
     * cur_idx is -1 when no item is current.
     */
    private fun startPreviewMatchGame(fromDelivery: Boolean) = startActivity(Intent(this, PreviewMatchingActivity::class.java)
        .putExtra("cur_idx", ItemRepository.currentItem?.itemId ?: -1).putExtra("from_delivery", fromDelivery))

    /**
     * The game nudge, once the remote interval (hours, stored by LockScreenActivity2) has passed
     * since the last one: a float button counts down over its icon, then the card's game button
     * plays its nudge. The matching game needs last month's words; without them the preview game
     * is nudged.
     */
    fun checkAndShowMatchNudge() {
        val now = System.currentTimeMillis()
        // Interval 0 lets the nudge show on every call; 6 hours is 21,600,000 ms, computed in
        // Long.
        if (now - Prefs.getLong(NUDGE_LAST_TIME_KEY, 0L) < Prefs.getInt("SHOW_GAME_NUDGE_INTERVAL_LAST_TIME", 0) * HOUR) return
        // Stored before the timers start, so the nudge counts as shown even if the screen is left.
        Prefs.putLong(NUDGE_LAST_TIME_KEY, now)
        // The chosen timer counts down from 3.
        val counter = AtomicReference<Int?>(3)
        if (DataManager.getMonthItemPairs().isNullOrEmpty()) {
            binding.prevMatchField.visibility = android.view.View.VISIBLE
            PrevMatchNudgeTimer(counter, binding.prevImgMatch, binding.txtPrevTimeComment).start()
        } else {
            binding.matchField.visibility = android.view.View.VISIBLE
            MatchNudgeTimer(counter, binding.imgMatch, binding.txtTimeComment).start()
        }
    }

    /** A word page asked for the example-sentence game: it opens for the item on screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStart(event: GameStartEvent) {
        // A cancelled event opens nothing.
        if (event.isCancelled()) return
        val intent = android.content.Intent(this, ExampleGameActivity::class.java)
        intent.putExtra("item_id", ItemRepository.currentItem?.itemId ?: -1)
        startActivity(intent)
    }

    companion object {
        /**
         * 86,400,000 ms.
         */
        private const val DAY = 24 * 60 * 60 * 1000L
        /**
         * 3,600,000 ms.
         */
        private const val HOUR = 60 * 60 * 1000L
        private const val NUDGE_LAST_TIME_KEY = "SHOW_GAME_NUDGE_LAST_TIME"
        @JvmStatic fun getResumeCountKey() = "main_resume_count"
        @JvmStatic fun getAlarmPopupKey() = "main_alarm_popup"
    }
}
