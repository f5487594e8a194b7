/*
 * Builds the daily learning report. onCreate wires the buttons and starts loadData, which reads
 * every count and the recent words on the IO dispatcher, then fills the bound views on the main
 * thread in one step. Saving and sharing both call goneBtnForScreen(false), which switches the
 * layout to its capture look and then awaits a bitmap from a main-thread coroutine. The companion
 * exposes one one-day popup interval under several getter names for Java callers.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppConfig
import lib.page.core.ExampleFormatter
import lib.page.core.ImageShareUtil
import lib.page.core.ItemRepository
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.StaticData
import lib.page.core.WordItem
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivityLearnStatisticsBinding

/**
 * Daily learning report under today's date: today's study count, the review counts per review
 * type, the word lists' sizes with today's additions, and some of the words studied, each opening
 * its content popup. The done button leaves the screen; download and share save or share a
 * capture of the whole report.
 */
class LearnStatisticsActivity : LockScreenActivity2() {

    /**
     * Set first thing in onCreate; loadData and goneBtnForScreen read views through it, so they
     * must not run before onCreate has set it.
     */
    lateinit var binding: ActivityLearnStatisticsBinding
    /**
     * Assigned only by getBitmapFromView, to the IO job that draws the capture; reading it before
     * that call throws because it is lateinit.
     */
    lateinit var screenjob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_statistics)
        binding.lifecycleOwner = this
        binding.messageLayout.addOnAttachStateChangeListener(LayoutDirectionListener(binding.messageLayout, this))
        binding.learnStatisticsRecycler.layoutManager = LinearLayoutManager(this)
        binding.btnDone.setOnClickListener {
            EventLogger.sendEventLog("statistics_done")
            // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO, block = SlideFinishedCoroutine(this))
        }
        // Runs on the main dispatcher because goneBtnForScreen changes view visibility; when it
        // yields null nothing is saved.
        binding.buttonLearnStatisticsDownload.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) { goneBtnForScreen(false)?.let { ImageShareUtil.saveImage(view, it) } }
        }
        // Same capture path as download; only the ImageShareUtil call differs.
        binding.buttonLearnStatisticsShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) { goneBtnForScreen(false)?.let { ImageShareUtil.shareImage(view, it) } }
        }
        EventLogger.sendEventLog("statistics_show")
        // Returns at once; the views fill in later, when its coroutine reaches the main thread.
        loadData()
        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)
    }

    private fun loadData() {
        // All counts come from storage, so the work runs on IO; lifecycleScope cancels it if the
        // screen closes before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            val today = Date()
            // A fixed pattern with an English locale keeps the query key as plain ASCII year,
            // month and day digits whatever the device locale; the shown date below uses its own
            // dashed pattern.
            val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(today)
            // The count arrives as text; anything that does not parse as an Int counts as 0.
            val todayCount = DataManager.getTodayCount().toIntOrNull() ?: 0
            // One query per review type from TYPE_NONE to TYPE_THIRD; the views below read indexes
            // 0 to 3 as today, yesterday, a week ago and a month ago, so the range must hold at
            // least four types.
            val reviewCounts = (DateReviewDao.TYPE_NONE..DateReviewDao.TYPE_THIRD).map {
                DataManager.countReviewItems(date, it)
            }
            val studyCount = DataManager.countStudyItems()
            // lists: items kept now (total) and those added today (change, "+N"); learn levels 1
            // unknown (curious), 2 uncertain (confuse), 3 learned (know)
            val dayStart = RandomUtil.getDateWithOffset(date, 0).time
            // 86,400,000 ms is 24 × 60 × 60 × 1000, so the window spans one day from the Date that
            // getDateWithOffset gives for today's key.
            val dayEnd = dayStart + 86400000
            val favorite = EditedItemsDb.Levels.favoriteLevel
            val wrong = EditedItemsDb.Levels.wrongLevel
            // List sizes go through ExampleFormatter.formatNumber, while additions stay raw with a
            // leading plus; for example, 3 words added today show as "+3".
            fun total(level: Int) = ExampleFormatter.formatNumber(UserStudyStore.getLevelSize(level))
            // Levels 1 to 3 count today's additions by kind, while the favorite and wrong lists
            // use the by-type count below; both use the same day window.
            fun addedToLevel(level: Int) = "+" + UserStudyStore.countByDateAndKind(dayStart, dayEnd, level)
            fun addedToList(level: Int) = "+" + UserStudyStore.countByDateAndType(dayStart, dayEnd, level)
            // Argument order must match the StaticData constructor: the display date, then total
            // and addition for learned, unknown, favorite, uncertain and wrong, in that order.
            val staticData = StaticData(
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today),
                total(3), addedToLevel(3),
                total(1), addedToLevel(1),
                total(favorite), addedToList(favorite),
                total(2), addedToLevel(2),
                total(wrong), addedToList(wrong)
            )
            val words = ArrayList<WordItem>()
            UserStudyStore.getRecentWords(WORD_LIMIT).forEach { word ->
                val mean = (ItemRepository.getItemById(word.itemId)?.itemData as? ItemDataWord)?.meanings?.firstOrNull() ?: ""
                words.add(WordItem(word.itemId, word.word, mean))
            }
            // Views are touched only here, on the main thread, after every read is done, so the
            // whole report appears at once.
            withContext(Dispatchers.Main) {
                binding.staticdata = staticData
                binding.textLearnStatisticsTodayCount.text = ExampleFormatter.formatNumber(todayCount)
                binding.textLearnStatisticsReviewToday.text = reviewCounts[0].toString()
                binding.textLearnStatisticsReviewYesterday.text = reviewCounts[1].toString()
                binding.textLearnStatisticsReviewWeekago.text = reviewCounts[2].toString()
                binding.textLearnStatisticsReviewMonthago.text = reviewCounts[3].toString()
                binding.textLearnStatisticsReviewMylist.text = studyCount.toString()
                // The review total sums the per-type counts only, not the my-list count shown
                // beside them.
                binding.textLearnStatisticsReviewCount.text = reviewCounts.sum().toString()
                // An empty word list hides the recycler entirely.
                binding.learnStatisticsRecycler.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
                // Each row tap passes its item id to the content popup, tagged with stage
                // "statistics".
                binding.learnStatisticsRecycler.adapter = LearnStatisticsItemAdapter(words) { wordId ->
                    ScreenNavigator.openContentPopup(Bundle().apply {
                        putInt("item_id", wordId)
                        putString("stage", "statistics")
                    })
                }
            }
        }
    }

    /**
     * Draws the report into a bitmap of the given size a second later, once the capture look is
     * laid out; the screen's look is restored before the bitmap is handed back.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        // Handed to the main-thread draw step inside an AtomicReference; the caller suspends on it
        // at the end.
        val px = CompletableDeferred<Bitmap>()
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            // ARGB_8888 takes four bytes per pixel, so a 1080 × 1920 capture needs 8,294,400
            // bytes, about 8.3 MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            // The background goes down first so the report draws over it; with no background the
            // capture gets a black base rather than transparency.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.BLACK)
            // views draw on the main thread only
            CoroutineScope(Dispatchers.Main).launch(block = BitmapDrawCoroutine(this@LearnStatisticsActivity, canvas, AtomicReference(px), bitmap))
        }
        // Suspends until the draw step completes px; the IO job runs in its own scope, not tied to
        // the activity's lifecycle.
        return px.await()
    }

    /**
     * With flag false: the capture look (logo, no buttons), then the captured report; with flag
     * true: the normal look back and null.
     */
    suspend fun goneBtnForScreen(flag: Boolean): Bitmap? {
        // With flag false the logo shows, and the app icon shows only when AppConfig allows it.
        binding.imageLearnStatisticsLogo.visibility = if (flag) View.GONE else View.VISIBLE
        binding.imgAppIcon.visibility = if (!flag && AppConfig.instance.showAppIcon) View.VISIBLE else View.GONE
        // Buttons become INVISIBLE rather than GONE, so they keep their space and the report does
        // not shift in the capture.
        binding.buttonLearnStatisticsDownload.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        binding.buttonLearnStatisticsShare.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        // Restoring the normal look ends here, with no capture.
        if (flag) return null
        val px = CompletableDeferred<Bitmap?>()
        // Visibility is changed above on the caller's thread, so callers use the main dispatcher,
        // as the click handlers do; the capture then arrives from GoneBtnCoroutine through px.
        CoroutineScope(Dispatchers.Main).launch(block = GoneBtnCoroutine(false, AtomicReference(px), this))
        return px.await()
    }

    companion object {
        private const val WORD_LIMIT = 10
        // Learning popups (statistics, TTS and similar) come back at most once a day
        private const val POPUP_INTERVAL = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun getPopupInterval() = POPUP_INTERVAL

        @JvmStatic
        fun getIntervalMillis() = POPUP_INTERVAL

        @JvmStatic
        fun getPopupTermMillis() = POPUP_INTERVAL

        @JvmStatic
        fun popupInterval() = POPUP_INTERVAL
    }
}
