package lib.wordbit

import android.os.Bundle
import androidx.fragment.app.Fragment
import lib.page.core.GameStartEvent
import lib.page.core.ItemRepository
import lib.page.core.ScreenNavigator
import lib.page.core.StudyModeChangedEvent
import lib.page.core.Subscribe
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityMainBinding
import lib.wordbit.learning.LearnFragment
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.cover.CoverLearningFragment
import lib.wordbit.quiz.ExampleGameActivity
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.search.SearchDrawerFragment
import org.greenrobot.eventbus.ThreadMode

/**
 * The main card screen (also the lock-screen screen): the action bar on top and, below it, the
 * study fragment of the current study mode (study, cover, learn, quiz; random picks study or quiz).
 */
class MainActivity : LockScreenActivity2(), MainPresenter.LearnView {
    lateinit var binding: ActivityMainBinding
    // Hides android.app.Activity's package-private mActionBar field (a compiler warning only).
    lateinit var mActionBar: ActionBarController
    lateinit var mLearningFragment: LearningFragment
    lateinit var mLearnFragment: LearnFragment
    lateinit var mQuizFragment: QuizFragment
    lateinit var mCoverLearningFragment: CoverLearningFragment
    lateinit var mSearhDrawer: SearchDrawerFragment
    lateinit var presenter: MainPresenter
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
        applyStudyMode()
        ScreenNavigator.startLockScreenService()
        isInitialized = true
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.onActivityResumed(this)
        mActionBar.updateClock()
        tryCongratulation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyModeChanged(event: StudyModeChangedEvent) {
        applyStudyMode()
    }

    /** Shows the fragment of the current study mode, unless it is already shown. */
    fun applyStudyMode() {
        val fragment: Fragment = when (UserSettings.studyMode) {
            "cover" -> mCoverLearningFragment
            "learn" -> mLearnFragment
            "quiz" -> mQuizFragment
            "random" -> if (Math.random() < 0.5) mLearningFragment else mQuizFragment
            else -> mLearningFragment
        }
        if (fragment.isAdded) return
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitNow()
        mActionBar.updateFunctionButtons()
    }

    /** Quiz mode ends: back to the study fragment. */
    fun resetQuizMode() {
        UserSettings.setStudyMode("study")
        applyStudyMode()
    }

    fun subscribeCategory(move: ItemBrowser.MoveType) {
        when {
            mLearningFragment.isAdded -> mLearningFragment.subscribeCategory(move)
            mQuizFragment.isAdded -> mQuizFragment.subscribeCategory(move)
            mCoverLearningFragment.isAdded -> mCoverLearningFragment.subscribeCategory(move)
            mLearnFragment.isAdded -> mLearnFragment.subscribeCategory(move)
        }
    }

    fun clearFloatButtons() {
        binding.intervalField.visibility = android.view.View.GONE
        binding.matchField.visibility = android.view.View.GONE
        binding.prevMatchField.visibility = android.view.View.GONE
    }

    fun showIntervalReview() {
        binding.intervalField.visibility = android.view.View.VISIBLE
    }

    // The daily popups (delivery, report, review, weather, memo, match games) are not ported yet:
    // each answers "nothing shown", so the daily check moves on to the card.
    suspend fun suspendCheckDailyPopup(): Boolean = false
    suspend fun showDailyDelivery(): Boolean = false
    suspend fun showDailyReport(): Boolean = false
    suspend fun showDailyReview(): Boolean = false
    suspend fun showDeliveryWeather(): Boolean = false
    suspend fun showMyMemoDelivery(): Boolean = false
    suspend fun showMatchGame(): Boolean = false
    suspend fun showPreviewMatchGame(): Boolean = false
    fun checkAndShowMatchNudge() {}

    /** A word page asked for the example-sentence game: it opens for the item on screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStart(event: GameStartEvent) {
        if (event.isCancelled()) return
        val intent = android.content.Intent(this, ExampleGameActivity::class.java)
        intent.putExtra("item_id", ItemRepository.currentItem?.itemId ?: -1)
        startActivity(intent)
    }

    companion object {
        @JvmStatic fun getResumeCountKey() = "main_resume_count"
        @JvmStatic fun getAlarmPopupKey() = "main_alarm_popup"
    }
}
