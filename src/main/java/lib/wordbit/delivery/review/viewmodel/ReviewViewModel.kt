/*
 * Runs a word-review session and reports every change to the screen as a ReviewEvent on a shared
 * flow. A load call (loadTypeList or loadIntervalList) fills mTypeList with the date items to
 * review, sets the counters and builds a batch of covered ReviewHolderItems through updateList.
 * Study calls (addSingleStudyCount, clearCovers, switchWordMean) uncover holders, move
 * loopStudyCount and screenStudyCount, and record scores through DataManager. moveToNext then
 * fetches the next batch or advances reviewIndex to the next date item. The progress position is
 * always visibleStartIndex + loopStudyCount, compared against totalItemCount.
 */
package lib.wordbit.delivery.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lib.page.core.ItemRepository
import lib.page.core.ReminderPrefs
import lib.page.core.ReviewHolderItem
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.data.user.DateReviewDao.DateReviewItem
import lib.wordbit.data.user.ReviewItem
import lib.wordbit.data.user.UserSettings

class ReviewViewModel : ViewModel() {

    /**
     * Formats each item's stored timestamp for the holders built in updateList.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Everything the screen receives from this ViewModel; each event is sent on flowEvent and has
     * no return channel.
     */
    sealed class ReviewEvent {
        class ReviewPositionEvent(val type: Int, val totalCount: Int = 0, val isFinish: Boolean = false, val isEndOfReview: Boolean = false) : ReviewEvent()

        class ScreenCountEvent(val screenCount: Int) : ReviewEvent()

        class LoopCountEvent(val count: Int, val totalCount: Int) : ReviewEvent()

        class DateItemEvent(val dateReview: DateReviewItem, val totalCount: Int) : ReviewEvent()

        class ReviewHoldersEvent(val reviewHolderItems: List<ReviewHolderItem>) : ReviewEvent()

        class UiStateEvent(val uiState: UiState) : ReviewEvent()

        class MessageEvent(val message: String) : ReviewEvent()
    }

    /**
     * States that can be pushed to the screen through UiStateEvent.
     */
    enum class UiState {
        STATE_NOT_INIT,
        STATE_EMPTY,
        STATE_INTERVAL_EMPTY,
        STATE_COMPLETE,
        STATE_LIST,
        STATE_PROGRESS_SHOW,
        STATE_PROGRESS_HIDE,
        STATE_LIST_REFRESH,
        STATE_NEXT,
        STATE_DONE
    }

    /**
     * totalItemCount is the size of the current review, and visibleStartIndex is how many items
     * were already done before this session. loopStudyCount counts items studied in this session.
     * screenStudyCount counts items studied on screen and is not reset by the load calls.
     */
    var totalItemCount: Int = 0
    var screenStudyCount: Int = 0
    var loopStudyCount: Int = 0
    var visibleStartIndex: Int = 0
    var currentSessionCnt: Int = 0
    var reviewIndex: Int = 0
    /**
     * Date items to review, each paired with a flag that is passed on as isAutoReview; reviewIndex
     * points at the current one.
     */
    private var mTypeList: MutableList<Pair<DateReviewItem, Boolean>> = mutableListOf()
    private var mReviewHolders: List<ReviewHolderItem> = listOf()
    // Holders of the current list whose score and stored counts have already been recorded
    private val mScoredHolders: MutableSet<ReviewHolderItem> = Collections.newSetFromMap(IdentityHashMap())

    /**
     * Type of the current date item, or -1 when reviewIndex is past the end of mTypeList or the
     * list is empty.
     */
    val currentType: Int
        get() {
            val value: Pair<DateReviewItem, Boolean>? = mTypeList.getOrNull(reviewIndex)
            return value?.first?.type ?: -1
        }

    // Number of holders that are still covered
    val remainCoverCount: Int
        get() = mReviewHolders.filter { it.isFlipWord }.size

    /**
     * With the default settings nothing is replayed, so events sent while no collector is active
     * are not seen by later collectors.
     */
    internal val _flowEvent = MutableSharedFlow<ReviewEvent>()
    val flowEvent: SharedFlow<ReviewEvent> =
        _flowEvent.asSharedFlow()

    private fun addRemainCount(coverCount: Int) {
        // Each still-covered holder counts as studied: it is uncovered, and scored and added to the
        // learned count unless that was already recorded for it in this list. It runs once for a
        // batch because the same filter then returns nothing.
        loopStudyCount += coverCount
        screenStudyCount += coverCount
        val removeItems = mReviewHolders.filter { it.isFlipWord }
        var newScoredCount = 0
        removeItems.forEach {
            it.isFlipWord = false
            if (mScoredHolders.add(it)) {
                DataManager.instance.updateItemScore(it.reviewItem, 1)
                newScoredCount++
            }
        }
        DataManager.instance.addLearnedCount(newScoredCount)

        sendEventCounts()
    }

    /**
     * Resumes a date item from its stored row count. Example: 5 stored rows and 20 items gives
     * visibleStartIndex 5. 20 stored rows and 20 items calls bumpDateItem and starts again from 0.
     */
    private fun initIndexes(dateItem: DateReviewItem) {

        val lastReviewDate = dateItem.id?.let {
            DataManager.instance.countReviewRows(it.toInt())
        } ?: 0
        val todayTotal = if (dateItem.type == DateReviewDao.typeFourth)  {
            DataManager.instance.countStudyItems()
        }else {
            DataManager.instance.countReviewItems(dateItem.date, dateItem.type)
        }

        totalItemCount = todayTotal
        visibleStartIndex = if (lastReviewDate >= todayTotal) {
            DataManager.instance.bumpDateItem(dateItem)
            0
        } else {
            lastReviewDate
        }

        loopStudyCount = 0
    }

    /**
     * Launches each event on its own coroutine in viewModelScope, so callers don't suspend.
     */
    private fun sendEvent(event: ReviewEvent) {
        viewModelScope.launch(block = SendEventCoroutine(event, this))
    }

    private fun sendEventCounts() {
        // The loop count is the overall position. Example: visibleStartIndex 5 plus loopStudyCount
        // 3 is reported as 8 of 20.
        sendEvent(
            ReviewEvent.LoopCountEvent(
                visibleStartIndex + loopStudyCount,
                totalItemCount
            )
        )
        sendEvent(ReviewEvent.ScreenCountEvent(screenStudyCount))

        if (remainCoverCount == 0) {
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_NEXT))
        }
        // STATE_DONE needs an exact match, so a position that has passed totalItemCount does not
        // send it.
        if (visibleStartIndex + loopStudyCount == totalItemCount) {
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_DONE))
        }
    }

    private fun updateType(dateItem: DateReviewItem, isAutoReview: Boolean = false) {

        if (isAutoReview) {
            // The type name is part of the log key. For typeSecond the key is
            // "final_review_week_by_auto".
            EventLogger.sendEventLog("final_review_${getTypeString(dateItem.type)}_by_auto")
        }

        currentSessionCnt = dateItem.sessionCnt
        sendEvent(ReviewEvent.DateItemEvent(dateItem, totalItemCount))

    }

    /**
     * Counts one studied holder at the given position. It scores the holder and adds study counts
     * only the first time in the current list.
     */
    fun addSingleStudyCount(position: Int) {
        loopStudyCount++
        screenStudyCount++
        val isFirstScore = mReviewHolders.getOrNull(position)?.let { mScoredHolders.add(it) } ?: true
        mReviewHolders.getOrNull(position)?.let {
            if (isFirstScore) DataManager.instance.updateItemScore(it.reviewItem, 1)
        }
        if (isFirstScore) DataManager.instance.addStudyCounts()

        // Reaching or passing the total marks the current date item done before the counts are
        // sent.
        if (visibleStartIndex + loopStudyCount >= totalItemCount) {
            completeReview()
        }
        sendEventCounts()
    }

    /**
     * Uncovers all remaining holders as studied. The list refresh and STATE_NEXT are sent only
     * when at least one holder was still covered.
     */
    fun clearCovers() {
        sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))
        val remainCount = remainCoverCount
        val isNeedNext: Boolean = if (remainCount > 0) {
            addRemainCount(remainCount)
            true
        } else { false }

        if (isNeedNext) {
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_LIST_REFRESH))
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_NEXT))
            sendEventCounts()
        }

        sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_HIDE))
    }

    /**
     * Does nothing when reviewIndex has no date item.
     */
    fun completeReview() {
        mTypeList.getOrNull(reviewIndex)?.first?.let { reviewDate ->
            DataManager.instance.markDateItemDone(reviewDate)
        }
    }

    /**
     * intervalCount is passed on only for typeFifth; the other types fetch by the date item alone.
     */
    fun getNextReviewItems(dateItem: DateReviewItem, intervalCount: Int = 0): List<ReviewItem.Item> {

        return if (dateItem.type == DateReviewDao.typeFourth) {
            DataManager.instance.getStudyReviewItems(dateItem)
        } else if (dateItem.type == DateReviewDao.typeFifth) {
            DataManager.instance.getIntervalReviewItems(dateItem, intervalCount)
        } else {
            DataManager.instance.getDateReviewItems(dateItem)
        }
    }

    /**
     * Unknown types map to an empty string.
     */
    fun getTypeString(type: Int) = when (type) {
        DateReviewDao.typeNone -> "today"
        DateReviewDao.typeFirst -> "yesterday"
        DateReviewDao.typeSecond -> "week"
        DateReviewDao.typeThird -> "month"
        DateReviewDao.typeFourth -> "mylist"
        DateReviewDao.typeFifth -> "interval"
        else -> ""
    }

    /**
     * For interval review, the number of interval items fetched so far; it also offsets the next
     * fetch.
     */
    var intervalRepeatCount = 0
    /**
     * Loads the next batch of interval review. Counters are reset only on the first batch
     * (intervalRepeatCount 0), so later batches continue the same progress.
     */
    fun loadIntervalList(isAutoMove: Boolean = false) {
        sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))
        CLog.e("[uit] simpleEvent updateTypeList, ${Thread.currentThread()}")

        mTypeList.clear()
        val todayDate = DataManager.instance.getTodayDateItem(DateReviewDao.typeFifth)
        mTypeList.add(Pair(todayDate, isAutoMove))

        if(intervalRepeatCount == 0) {
            visibleStartIndex = 0
            loopStudyCount = 0
        }

        // Example: intervalRepeatCount 0 with isAutoMove true queries the count with offset 1. If
        // a list of 10 items comes back, intervalRepeatCount becomes 10 for the next call.
        totalItemCount = intervalRepeatCount + DataManager.instance
            .getIntervalReviewCount(intervalRepeatCount + (if(isAutoMove) 1 else 0))

        mTypeList.getOrNull(0)?.let { reviewType ->
            val dateItem = reviewType.first
            val list = getNextReviewItems(dateItem, intervalRepeatCount + (if(isAutoMove) 1 else 0))
            intervalRepeatCount += list.size
            updateType(dateItem, reviewType.second)
            updateList(list, dateItem)
        } ?: run {
            sendEvent(ReviewEvent.MessageEvent("TypeList Not Exist"))
        }
    }

    /**
     * A position of 0 or more is passed to getTodayDateItem to get one date item. A negative
     * position instead scans typeNone to typeFourth and keeps only the first type that is shown,
     * not complete and has items.
     */
    fun loadTypeList(position: Int) {
        sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))
        CLog.e("[uit] simpleEvent updateTypeList $position, ${Thread.currentThread()}")

        mTypeList.clear()
        if (position >= 0) {
            val todayDate = DataManager.instance.getTodayDateItem(position)
            mTypeList.add(Pair(todayDate, false))

        } else {

            for (i in DateReviewDao.typeNone..DateReviewDao.typeFourth) {
                val reviewItem = UserSettings.getReviewItem(i)
                if (reviewItem != null && reviewItem.isShow) {
                    val dateItem = DataManager.instance.getDateItem(reviewItem.dateStr, i)
                    if (dateItem.isComplete != 1) {
                        val list = getNextReviewItems(dateItem)
                        if (!list.isEmpty()) {
                            CLog.d("[uit] Daily dateItem :: $dateItem")
                            mTypeList.add(Pair(dateItem, true))
                            break
                        }
                    }
                }
            }
            CLog.i("[uit] Daily TypeList Size :: ${mTypeList.size}")
        }

        // Every load through this path starts from a fresh index and counters; initIndexes below
        // may then resume visibleStartIndex.
        reviewIndex = 0
        visibleStartIndex = 0
        loopStudyCount = 0
        intervalRepeatCount = 0

        mTypeList.getOrNull(0)?.let { reviewType ->
            val dateItem = reviewType.first
            initIndexes(dateItem)
            updateType(dateItem, reviewType.second)
            updateList(getNextReviewItems(dateItem), dateItem)
        }?: run {
            sendEvent(ReviewEvent.MessageEvent("TypeList Not Exist"))
        }
    }

    /**
     * When the current date item is finished, this marks it done and tries the next type, then
     * reports isFinish as true only when no next type existed. Otherwise, if updateList is true,
     * it fetches the next batch for the same date item.
     */
    suspend fun moveToNext(updateList: Boolean = true)  {
        var dateType: Int? = null
        mTypeList.getOrNull(reviewIndex)?.first?.let { di ->
            dateType = di.type
            val totalCount = totalItemCount
            if (visibleStartIndex + loopStudyCount >= totalCount) {
                sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))

                completeReview()
                val isFinish = nextTypeList()

                sendEvent(
                    ReviewEvent.ReviewPositionEvent(
                        di.type,
                        totalCount,
                        !isFinish,
                        true
                    )
                )
                return
            }

            if (updateList) {
                sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))

                val list = getNextReviewItems(di, intervalRepeatCount)
                if(di.type == DateReviewDao.typeFifth) {
                    intervalRepeatCount+=list.size
                }

                updateList(list, di)
                return
            }
        }

        // Reached when there is no current date item or updateList is false. The event's type
        // falls back to 1 when there was no current date item.
        val isFinish = nextTypeList()
        if(isFinish) {
            sendEvent(ReviewEvent.ReviewPositionEvent(dateType ?: 1, 0, false, false))
        } else {
            sendEvent(ReviewEvent.ReviewPositionEvent(dateType ?: 1, 0, true, false))
        }
    }

    /**
     * Returns true after completing the current item or loading a new batch; otherwise it returns
     * the result of nextTypeList.
     */
    suspend fun moveToNextOld(updateList: Boolean = true): Boolean {
        sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_PROGRESS_SHOW))

        val reviewType = mTypeList.getOrNull(reviewIndex)
        reviewType?.let {
            val dateItem = reviewType.first
            if (visibleStartIndex + loopStudyCount >= totalItemCount) {
                sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_COMPLETE))
                completeReview()
                return true
            }

            if (updateList) {
                val list = getNextReviewItems(dateItem, intervalRepeatCount)
                if(dateItem.type == DateReviewDao.typeFifth) {
                    intervalRepeatCount+=list.size
                }

                updateList(list, dateItem)
                return true
            }
        }

        return nextTypeList()
    }

    /**
     * Advances to the next date item only if one exists and reloads indexes, type and list for it.
     * It returns false and leaves reviewIndex unchanged at the end.
     */
    suspend fun nextTypeList(): Boolean {
        val reviewType2 = mTypeList.getOrNull(reviewIndex + 1)
        if (reviewType2 != null) {
            val dateItem = reviewType2.first
            reviewIndex++
            initIndexes(dateItem)
            updateType(dateItem, reviewType2.second)
            updateList(getNextReviewItems(dateItem), dateItem)
            sendEventCounts()
            return true
        }
        return false
    }

    /**
     * Toggles the stored word/meaning setting and covers all holders again. The uncovered holders
     * are taken off both counters. Example: 10 holders with 3 still covered subtracts 7.
     */
    fun switchWordMean() {
        if (ReminderPrefs.isWordMeanSwitched()) {
            ReminderPrefs.setWordMeanSwitched(false)
        } else {
            ReminderPrefs.setWordMeanSwitched(true)
        }

        val holderCount = mReviewHolders.size - remainCoverCount
        loopStudyCount-=holderCount
        screenStudyCount-=holderCount

        sendEventCounts()

        // mScoredHolders is kept, so holders uncovered again are not scored a second time.
        mReviewHolders.forEach {
            it.isFlipWord = true
        }

        sendEvent(ReviewEvent.ReviewHoldersEvent(mReviewHolders))
    }

    /**
     * An empty list only sends an empty state and keeps the previous holders.
     */
    fun updateList(list: List<ReviewItem.Item>, dateItem: DateReviewItem) {

        if (list.isEmpty()) {
            if (dateItem.type == DateReviewDao.typeFifth) {
                sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_INTERVAL_EMPTY))
            } else {
                sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_EMPTY))
            }
            return
        }

        val reviewHolders = mutableListOf<ReviewHolderItem>()
        // Items that ItemRepository cannot find are dropped. Every holder in a batch gets the same
        // idx, the position at build time.
        list.forEach { item ->
            ItemRepository.instance.getItemById(item.itemId)?.let { detailItem ->

                val timeStamp = DataManager.instance.getItemTimestamp(detailItem.itemId)
                // A timestamp of 0 is shown as an empty string.
                val timeStr = if (timeStamp == 0L) "" else format.format(Date(timeStamp))
                reviewHolders.add(ReviewHolderItem(item, detailItem, timeStr, isFlipWord = true, idx = visibleStartIndex + loopStudyCount))

            }
        }
        CLog.d("updateList size :: ${reviewHolders.size}")

        // If every item was dropped, the review is shown as complete and the previous holders
        // remain.
        if (reviewHolders.size == 0) {
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_COMPLETE))
        } else {
            mReviewHolders = reviewHolders
            // A new batch starts scoring afresh, so each new holder can be scored once.
            mScoredHolders.clear()
            sendEvent(ReviewEvent.ReviewHoldersEvent(reviewHolders))
            sendEvent(ReviewEvent.UiStateEvent(UiState.STATE_LIST))

            sendEventCounts()
        }
    }
}
