package lib.wordbit.overlay

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.AppContext
import lib.page.core.AppOpenEvent
import lib.page.core.BaseActivity2
import lib.page.core.FlowHelper
import lib.page.core.Prefs
import lib.page.core.Subscribe
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityOverlayLoadingBinding
import lib.page.core.ScreenNavigator
import org.greenrobot.eventbus.ThreadMode

class OverlayAdActivity: BaseActivity2() {

    lateinit var binding: ActivityOverlayLoadingBinding

    var duration : Long = 5000L
    var animation = -1
    var repeatAnimation = -1

    var action : String? = null
    var adKey : String? = null
    var canClose : Boolean = false
    var isShow : Boolean = false
    var isDelivery = false
    var deliveryCount : Int = 0
    var limitJob : Job? = null

    override fun onBackPressed() {
        // Back navigation is blocked on this screen
    }

    /**
     * Plays the overlay animation once; its end starts a 500 ms fallback that moves on unless an
     * app-open ad event cancels it first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_loading)
        binding.setLifecycleOwner(this)

        // deliveryCount holds how many category codes are due now.
        val deliveryCodes = DataManager.instance.getDueCategoryCodes()
        deliveryCount = deliveryCodes.size

        // Stores the first-run timestamp only once; a stored 0 means it has not been recorded yet.
        val checkCount = Prefs.getLong("REG_DAILY_PRAY", 0L)
        if (checkCount == 0L) {
            Prefs.putLong("REG_DAILY_PRAY", System.currentTimeMillis())
        }
        System.currentTimeMillis()

        binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }

            // Runs once per playback because repeatCount is 0, so the ad request and fallback are
            // started a single time.
            override fun onAnimationEnd(animation: Animator) {
                getOpenAD()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // A failure to schedule the fallback is recorded rather than thrown, so the
                // animation callback never crashes the screen.
                try {
                    ifDontCallBus()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onAnimationCancel(animation: Animator) { }

            override fun onAnimationRepeat(animation: Animator) { }
        })

        binding.loadingField.visibility = View.GONE
        binding.lotteLoadingField.visibility = View.VISIBLE

        binding.lotteAniField.setAnimation(R.raw.overlay_wordbit)
        binding.lotteAniField.repeatCount = 0
        binding.lotteAniField.playAnimation()

        // Chooses the singular or plural string; the count defaults to 1 when nothing is stored.
        val clickCount = Prefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1)
        if (clickCount == 1) {
            binding.countField.text = String.format(getString(R.string.overlay_click_count), clickCount)
        } else {
            binding.countField.text = String.format(getString(R.string.overlay_click_counts), clickCount)
        }
    }

    /**
     * Starts from the application context, which has no task, so FLAG_ACTIVITY_NEW_TASK is
     * required.
     */
    fun showReviewPopup() {
        val parent = AppContext.getContext()
        val intent = Intent().setClassName(parent, ScreenNavigator.CONTENT_POPUP_ACTIVITY)

        intent.putExtra("is_noti", true)
        intent.putExtra("item_id", getIntent().getIntExtra("item_id", 0))
        intent.putExtra("stage", "overlay")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        parent.startActivity(intent)
    }

    /**
     * If the ad shows within 500 ms, state 2 cancels limitJob and the screen stays until
     * dismissal; otherwise nextStep runs.
     */
    fun ifDontCallBus() {
        lifecycleScope.launch(Dispatchers.Main) {
            limitJob = FlowHelper.launchJob(this@OverlayAdActivity) {
                delay(500)
                nextStep()
            }
        }
    }

    /**
     * Always finishes this screen, so every path leaves it exactly once after navigating.
     */
    fun nextStep() {
        if (intent.hasExtra("item_id")) {
            showReviewPopup()
        } else {
            startActivity(Intent(this, OverlaySelectActivity::class.java))
        }

        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenEvent) {

        // States: -1 ignored, 1 loaded, 0 failed and moves on, 2 shows the ad and stops the
        // fallback, 3 dismissed and moves on.
        when (event.state) {
            -1 -> {
                event.consume()
            }
            1 -> {
                event.consume()
                EventLogger.sendEventLog("overlay_app_open_event_Load")
                CLog.d("TRACE_APP_OPEN", "EVENT SHOW LOADED!!")
            }
            0 -> {
                event.consume()
                EventLogger.sendEventLog("overlay_app_open_event_fail")
                nextStep()
                CLog.d("TRACE_APP_OPEN", "EVENT SHOW FAIL!!")
            }
            2 -> {
                CLog.d("TRACE_APP_OPEN", "EVENT SHOW!!")
                event.consume()
                val controller = adController
                controller?.show()
                EventLogger.sendEventLog("overlay_app_open_event_show")
                limitJob?.cancel()
            }
            // Unlike the other states, dismissal does not consume the event.
            3 -> {
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")
                nextStep()
                CLog.d("TRACE_APP_OPEN", "EVENT SHOW DISMISS!!")
            }
        }
    }
}
