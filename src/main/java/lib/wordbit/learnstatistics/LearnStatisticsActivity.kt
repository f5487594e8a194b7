package lib.wordbit.learnstatistics

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.ScreenNavigator
import lib.page.core.WordItem
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivityLearnStatisticsBinding

/**
 * Daily learning report: today's study count, the review counts per review type and some of the
 * words studied, each opening its content popup. The done button leaves the screen.
 */
class LearnStatisticsActivity : LockScreenActivity2() {

    lateinit var binding: ActivityLearnStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_statistics)
        binding.lifecycleOwner = this
        binding.messageLayout.addOnAttachStateChangeListener(LayoutDirectionListener(binding.messageLayout, this))
        binding.learnStatisticsRecycler.layoutManager = LinearLayoutManager(this)
        binding.btnDone.setOnClickListener {
            EventLogger.sendEventLog("statistics_done")
            lifecycleScope.launch(Dispatchers.IO, block = SlideFinishedCoroutine(this))
        }
        EventLogger.sendEventLog("statistics_show")
        loadData()
        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
            val todayCount = DataManager.getTodayCount().toIntOrNull() ?: 0
            val reviewCounts = (DateReviewDao.TYPE_NONE..DateReviewDao.TYPE_THIRD).map {
                DataManager.countReviewItems(date, it)
            }
            val studyCount = DataManager.countStudyItems()
            val words = ArrayList<WordItem>()
            UserStudyStore.getRecentWords(WORD_LIMIT).forEach { word ->
                val mean = (ItemRepository.getItemById(word.itemId)?.itemData as? ItemDataWord)?.meanings?.firstOrNull() ?: ""
                words.add(WordItem(word.itemId, word.word, mean))
            }
            withContext(Dispatchers.Main) {
                binding.textLearnStatisticsTodayCount.text = ExampleFormatter.formatNumber(todayCount)
                binding.textLearnStatisticsReviewToday.text = reviewCounts[0].toString()
                binding.textLearnStatisticsReviewYesterday.text = reviewCounts[1].toString()
                binding.textLearnStatisticsReviewWeekago.text = reviewCounts[2].toString()
                binding.textLearnStatisticsReviewMonthago.text = reviewCounts[3].toString()
                binding.textLearnStatisticsReviewMylist.text = studyCount.toString()
                binding.textLearnStatisticsReviewCount.text = reviewCounts.sum().toString()
                binding.learnStatisticsRecycler.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
                binding.learnStatisticsRecycler.adapter = LearnStatisticsItemAdapter(words) { wordId ->
                    ScreenNavigator.openContentPopup(Bundle().apply {
                        putInt("item_id", wordId)
                        putString("stage", "statistics")
                    })
                }
            }
        }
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
