/*
 * Shows the tutorial as a swipeable pager of TutorialFragment pages with previous, next and close
 * buttons. The adapter sizes the pager at nine pages for beginners or tutorialPageCount otherwise,
 * and onPageSelected uses the same rule to hide previous on the first page and next on the last.
 * Closing, finishing or pressing back records the tutorial as seen and sets the alarm flag. The
 * close paths then leave through finishAfterFetch, which opens the main app.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityTutorialBinding

class TutorialActivity : LockScreenActivity2() {
    lateinit var binding: ActivityTutorialBinding
    /**
     * Set by the close paths before finishAfterFetch, which closes at once only when this and
     * isFetchComplete are both true.
     */
    var userFinishRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()

        val pagerAdapter = PagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Button visibility is recomputed on every selection; the last index here must match
            // getCount in PagerAdapter, so changing one page count means changing both.
            override fun onPageSelected(position: Int) {
                EventLogger.sendEventLog("tutorial_page_select_changed")

                if (ScreenNavigator.const.isBeginner()) {
                    if (position == 0) {
                        binding.buttonPrev.visibility = View.GONE
                        binding.buttonNext.visibility = View.VISIBLE
                    } else if (position == 8) {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.GONE
                    } else {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.VISIBLE
                    }
                } else {
                    if (position == 0) {
                        binding.buttonPrev.visibility = View.GONE
                        binding.buttonNext.visibility = View.VISIBLE
                    } else if (position == ScreenNavigator.const.tutorialPageCount - 1) {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.GONE
                    } else {
                        binding.buttonPrev.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Sets the first-page state up front, since the pager starts on page 0 before any
        // selection event.
        binding.buttonPrev.visibility = View.GONE
        applyTheme()
    }

    private fun applyTheme() {

    }

    /**
     * Ends the tutorial with the same steps as the close button, minus the event log.
     */
    internal fun doneTutorial() {
        updateSawTutorialData()
        userFinishRequest = true
        finishAfterFetch()
    }

    fun initListener() {
        with(ViewExtensions) {
            binding.buttonClose.onThrottleClick {
                EventLogger.sendEventLog("click_tutorial_close_button")
                updateSawTutorialData()
                userFinishRequest = true
                finishAfterFetch()
            }

            binding.buttonPrev.onThrottleClick {
                EventLogger.sendEventLog("click_tutorial_prev_button")
                binding.pager.arrowScroll(View.FOCUS_LEFT)
            }

            binding.buttonNext.onThrottleClick {
                EventLogger.sendEventLog("click_tutorial_next_button")
                binding.pager.arrowScroll(View.FOCUS_RIGHT)
            }
        }
    }

    /**
     * Starts true; when it or userFinishRequest is false, finishAfterFetch falls back to the
     * delayed close.
     */
    var isFetchComplete = true
    fun finishAfterFetch() {
        // Example: both true finishes now; with userFinishRequest still false, the progress view
        // shows and the activity closes after the delay.
        if (isFetchComplete && userFinishRequest) {
            finish()
            ScreenNavigator.openMainApp()
        } else {
            binding.progress.visibility = View.VISIBLE
            // Wait five seconds off the main thread, then close
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(5000L)
                }
                // After withContext returns, the coroutine is back on the lifecycle scope's main
                // dispatcher, and it is cancelled if the activity is destroyed first.
                finish()
                ScreenNavigator.openMainApp()
            }
        }
    }

    /**
     * Records completion in Prefs under tutorial_complete and turns the alarm flag on; the close
     * button, doneTutorial and back all call this first.
     */
    internal fun updateSawTutorialData() {
        Prefs.putBoolean("tutorial_complete", true)
        DataManager.instance.setAlarmFlag(true)
    }

    /**
     * Back marks the tutorial seen but closes through the default handling, without opening the
     * main app.
     */
    override fun onBackPressed() {
        updateSawTutorialData()
        super.onBackPressed()
    }

    inner class PagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // Beginners always get nine pages
            return if (ScreenNavigator.const.isBeginner()) {
                9
            } else {
                ScreenNavigator.const.tutorialPageCount
            }
        }

        /**
         * Returns a new fragment for each position; FragmentStatePagerAdapter may destroy and
         * recreate pages as the user swipes.
         */
        override fun getItem(position: Int): Fragment {
            return TutorialFragment.newInstance(position)
        }
    }
}
