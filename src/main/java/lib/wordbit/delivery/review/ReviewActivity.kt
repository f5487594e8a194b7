/*
 * Turns ReviewViewModel events into view changes and hands user actions to the coroutines and
 * actions of this package. onCreate sets up the list, the listeners and an event collector, then
 * starts loading the type named by the intent. holders and adapter are shared state. A holders
 * event refreshes the adapter that exists or, when there is none yet, schedules LoadDataJob, which
 * calls loadData to build it. handleUiState switches between the list, empty, complete and
 * progress containers, and finishing shows a native ad before finish().
 */
package lib.wordbit.delivery.review

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.ReviewHolderItem
import lib.page.core.SlideLayoutListener
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.databinding.ActivityReviewBinding
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

/**
 * Review screen: holds the binding and the view model, starts the review type from the "type"
 * extra, and turns the view model's events into screen states. The helpers of this package call
 * back into binding, viewModel, handleEvent, loadData and finishWithAds.
 */
class ReviewActivity : LockScreenActivity2() {

    lateinit var binding: ActivityReviewBinding
    lateinit var viewModel: ReviewViewModel
    /**
     * Non-null while a selection dialog has been shown; showSelectDialog checks it so that only
     * one is opened.
     */
    var selectDialog: DialogSelectDelivery? = null

    private var adapter: ReviewItemAdapter? = null
    /**
     * The last holders from the view model; loadData copies them into a new adapter, so they are
     * kept until the adapter exists.
     */
    private var holders: List<ReviewHolderItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        // Lets lifecycle-aware values in the layout follow this activity.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[ReviewViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The 8 dp margin turned into pixels: at density 2.0 it is 16 px.
        binding.recyclerView.addItemDecoration(
            RecyclerMarginDecoration((8 * resources.displayMetrics.density).toInt(), 0)
        )
        binding.messageLayout.addOnAttachStateChangeListener(MessageLayoutAttachListener(binding.messageLayout, this))
        updateSoundButton()
        initListener()

        lifecycleScope.launch {
            // Collecting stays active from CREATED until destroy, so events are still handled
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.flowEvent.collect(ReviewEventCollector(this@ReviewActivity))
            }
        }

        if (intent.getBooleanExtra("is_noti", false)) {
            EventLogger.sendEventLog("review_from_noti")
        }
        // Defaults to -1 when the extra is missing; that value goes to loadTypeList like any other
        // type.
        val type = intent.getIntExtra("type", -1)
        lifecycleScope.launch(Dispatchers.Default) {
            // Only the fifth type loads by interval, reading interval_auto with a default of
            // false.
            if (type == DateReviewDao.typeFifth) {
                viewModel.loadIntervalList(intent.getBooleanExtra("interval_auto", false))
            } else {
                viewModel.loadTypeList(type)
            }
        }

        preloadAd("review_complete")
        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)
    }

    private fun initListener() {
        // Done: what is still covered counts as studied, then the next batch of the type loads
        binding.btnDone.setOnClickListener {
            // Each of these buttons starts its cover-clearing job on IO and passes the Job to the
            // action that follows.
            val job = lifecycleScope.launch(Dispatchers.IO, block = ClearCoversCoroutine(this))
            MoveToNextDelayedAction(this, job).invoke()
        }
        // Leaves the current type for the next queued one
        binding.containerNext.setOnClickListener {
            val job = lifecycleScope.launch(Dispatchers.IO, block = ClearCoversCoroutine(this))
            MoveToNextAction(this, job).invoke()
        }
        // Continues the current type with its next cards
        binding.containerContinue.setOnClickListener {
            HideReviewCountAction(this).invoke()
            lifecycleScope.launch(Dispatchers.IO, block = MoveToNextWithDefaultCoroutine(this))
        }
        binding.btnSwitch.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Default) {
                viewModel.switchWordMean()
            }
        }
        binding.btnMoreInterval.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Default, block = LoadIntervalListRefreshJob(this))
        }
        binding.btnOthers.setOnClickListener { showSelectDialog() }
        binding.btnSetting.setOnClickListener { showSelectDialog() }
        binding.btnResponseSound.setOnClickListener {
            // Flips the stored sound switch, which defaults to true, then shows the new value as
            // the button's selected state.
            Prefs.putBoolean(getPrefKey(), !Prefs.getBoolean(getPrefKey(), true))
            updateSoundButton()
        }

        // Slider: touching it clears the covers; a slide past 70% of the track postpones the review
        var passed = false
        binding.layoutSlider.addSlideListener(object : SlideLayoutListener {
            override fun onSlideProgress(slider: SlideLayout, position: Float) {
                passed = position > 0.7
            }

            override fun onSlideFinish(slider: SlideLayout, completed: Boolean) {
                if (passed) {
                    val job = lifecycleScope.launch(Dispatchers.IO, block = ClearCoversOnSlideCoroutine(this@ReviewActivity))
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Postponing waits for the slide's clearing job, so it starts only after
                        // that job has finished.
                        job.join()
                        PostponeReviewCoroutine(this@ReviewActivity).invoke(this)
                    }
                } else {
                    // A short slide springs back: the thumb loses its pressed look and the slider
                    // returns to the start.
                    binding.bgSliderThumb.isPressed = false
                    binding.layoutSlider.reset()
                }
            }

            override fun onSlideStart(slider: SlideLayout) {
                binding.bgSliderThumb.isPressed = true
                lifecycleScope.launch(Dispatchers.IO, block = ClearCoversOnStartCoroutine(this@ReviewActivity))
            }
        })
    }

    private fun updateSoundButton() {
        binding.btnResponseSound.isSelected = Prefs.getBoolean(getPrefKey(), true)
    }

    private fun showSelectDialog() {
        // Another tap while the dialog is open does nothing.
        if (selectDialog != null) return
        val dialog = DialogSelectDelivery()
        dialog.addDismissListener(SelectDialogHandler(this))
        selectDialog = dialog
        dialog.show(supportFragmentManager, "DialogSelection")
    }

    /**
     * Puts the loaded holders into the list; LoadDataJob calls it once the list is shown.
     */
    fun loadData() {
        // Only a reveal at a valid position counts as a study; a negative position such as -1 is
        // ignored.
        val itemAdapter = ReviewItemAdapter(holders.toMutableList()) { revealed, position ->
            if (revealed && position >= 0) {
                lifecycleScope.launch(Dispatchers.Default) {
                    viewModel.addSingleStudyCount(position)
                }
            }
        }
        adapter = itemAdapter
        binding.recyclerView.adapter = itemAdapter
    }

    fun finishWithAds() {
        // finish() runs as the callback after the native ad.
        showNativeAd("review_complete") {
            finish()
        }
    }

    fun handleEvent(event: ReviewViewModel.ReviewEvent) {
        when (event) {
            is ReviewViewModel.ReviewEvent.ReviewPositionEvent -> {
                // The completion log is sent only at the true end of the review, named after the
                // event's type.
                if (event.isEndOfReview) {
                    EventLogger.sendEventLog("final_review_" + viewModel.getTypeString(event.type) + "_complete")
                }
                // When the event finishes the review, the list is hidden and the completion view
                // is shown before the ad.
                if (event.isFinish) {
                    binding.recyclerView.visibility = View.GONE
                    binding.containerComplete.visibility = View.VISIBLE
                    // Leaving a type before its end (the next button) finishes through its own action
                    showNativeAd(
                        "review_complete",
                        afterWork = if (event.isEndOfReview) FinishOnCompleteCallback(event, this) else FinishOnCompleteAction(event, this)
                    )
                }
            }
            is ReviewViewModel.ReviewEvent.ScreenCountEvent -> {
                // A screenCount of 3 shows as "+3".
                binding.txtScreenReviewCount.text = "+${event.screenCount}"
            }
            is ReviewViewModel.ReviewEvent.LoopCountEvent -> {
                // A count of 4 of 10 shows "4/10" and fills the bar to 4 of a maximum of 10.
                binding.txtReviewCount.text = "${event.count}/${event.totalCount}"
                binding.loopProgressbar.max = event.totalCount
                binding.loopProgressbar.progress = event.count
            }
            is ReviewViewModel.ReviewEvent.DateItemEvent -> {
                // typeTitle falls back to the today-history title for a type it does not know.
                binding.txtType.text = getString(typeTitle(event.dateReview.type))
                binding.txtDate.text = event.dateReview.date
                binding.txtSessionCount.text = event.dateReview.sessionCnt.toString()
            }
            is ReviewViewModel.ReviewEvent.ReviewHoldersEvent -> {
                holders = event.reviewHolderItems
                val current = adapter
                // With an adapter in place, the list is swapped in and scrolled to the top; before
                // the first adapter exists, LoadDataJob builds one on Main through loadData.
                if (current != null) {
                    current.replaceData(holders.toMutableList())
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    lifecycleScope.launch(Dispatchers.Main, block = LoadDataJob(this))
                }
            }
            is ReviewViewModel.ReviewEvent.UiStateEvent -> handleUiState(event.uiState)
            is ReviewViewModel.ReviewEvent.MessageEvent -> {
                CLog.w("review message : ${event.message}")
                // Every message is logged and then shown as the plain empty state.
                handleUiState(ReviewViewModel.UiState.STATE_EMPTY)
            }
        }
    }

    private fun handleUiState(state: ReviewViewModel.UiState) {
        when (state) {
            ReviewViewModel.UiState.STATE_EMPTY, ReviewViewModel.UiState.STATE_INTERVAL_EMPTY -> {
                binding.recyclerView.visibility = View.GONE
                binding.containerEmpty.visibility = View.VISIBLE
                // Only the interval variant offers loading more intervals.
                binding.btnMoreInterval.visibility =
                    if (state == ReviewViewModel.UiState.STATE_INTERVAL_EMPTY) View.VISIBLE else View.GONE
            }
            ReviewViewModel.UiState.STATE_COMPLETE -> {
                binding.recyclerView.visibility = View.GONE
                binding.containerComplete.visibility = View.VISIBLE
                // None of the batch's cards could be found: go on to the next queued type
                lifecycleScope.launch(Dispatchers.IO, block = MoveToNextCoroutine(this))
            }
            ReviewViewModel.UiState.STATE_LIST -> {
                binding.containerEmpty.visibility = View.GONE
                binding.containerComplete.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerReviewCount.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.Main, block = LoadDataJob(this))
            }
            // The show and hide states only toggle the overlay; STATE_LIST and STATE_EMPTY also
            // hide it below.
            ReviewViewModel.UiState.STATE_PROGRESS_SHOW -> binding.containerProgress.visibility = View.VISIBLE
            ReviewViewModel.UiState.STATE_PROGRESS_HIDE -> binding.containerProgress.visibility = View.GONE
            ReviewViewModel.UiState.STATE_LIST_REFRESH -> adapter?.notifyDataSetChanged()
            ReviewViewModel.UiState.STATE_NEXT -> binding.containerNext.visibility = View.VISIBLE
            // Finishing goes through FinishWithAdsCoroutine on Default rather than calling finish
            // here.
            ReviewViewModel.UiState.STATE_DONE -> lifecycleScope.launch(Dispatchers.Default, block = FinishWithAdsCoroutine(this))
            ReviewViewModel.UiState.STATE_NOT_INIT -> {}
        }
        // Progress is also hidden when the list or the plain empty state arrives;
        // STATE_INTERVAL_EMPTY leaves the overlay as it is.
        if (state == ReviewViewModel.UiState.STATE_LIST || state == ReviewViewModel.UiState.STATE_EMPTY) {
            binding.containerProgress.visibility = View.GONE
        }
    }

    /**
     * Any other value, including the missing-extra -1, maps to the today-history title.
     */
    private fun typeTitle(type: Int): Int = when (type) {
        DateReviewDao.typeFirst -> R.string.review_yesterday_history
        DateReviewDao.typeSecond -> R.string.review_week_history
        DateReviewDao.typeThird -> R.string.review_month_history
        DateReviewDao.typeFourth -> R.string.review_study_history
        DateReviewDao.typeFifth -> R.string.review_interval
        else -> R.string.review_today_history
    }

    companion object {
        private const val KEY_REVIEW_LOAD_CONTENTS = "KEY_REVIEW_LOAD_CONTENTS"

        /**
         * Key of the switch that loads a card's contents (and its sound) when the card is turned.
         */
        @JvmStatic
        fun getPrefKey() = KEY_REVIEW_LOAD_CONTENTS
    }
}
