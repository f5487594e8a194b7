/*
 * Keeps process-wide user state in front of the user database (UserDbHelper) and the preference
 * stores. Quiz, flag and progress settings are cached in fields that init loads from
 * category-table rows; a getter that finds its "not loaded" value (-1, NON or an empty string)
 * reloads them. Setters update the cached field and write the same value back through the category
 * table. Review builders take item ids from history or level cursors, drop ids already stored for
 * that date record, then shuffle and cap the rest by ReminderPrefs.getMemoryItemsCount().
 * buildDeliveryBundle walks a user-ordered list of delivery kinds and reports the first due kind
 * with a total count.
 */
package lib.wordbit.data.user

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.LinkedHashSet
import java.util.Locale
import lib.page.core.AppContext
import lib.page.core.AppInstance
import lib.page.core.DailyReviewInfo
import lib.page.core.DeliveryItem
import lib.page.core.ItemRepository
import lib.page.core.LearnLevelStore
import lib.page.core.Prefs
import lib.page.core.RandomUtil
import lib.page.core.ReminderPrefs
import lib.page.core.StudyCountEvent
import lib.page.core.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DateReviewDao.DateReviewData
import lib.wordbit.data.user.DateReviewDao.DateReviewItem
import lib.wordbit.quiz.QuizSettings

@Suppress("MemberVisibilityCanBePrivate", "WeakerAccess", "unused")
object DataManager {
    /**
     * Exposes the object itself as a static field, so Java callers can write DataManager.instance
     * as well as DataManager.INSTANCE.
     */
    @JvmField val instance = this

    /**
     * Assigned once in init. Every database read and write in this object goes through this
     * helper's tables or its readable and writable databases.
     */
    private val userDb: UserDbHelper
    private val dateTimeFormat: SimpleDateFormat
    private val dateFormat: SimpleDateFormat

    /**
     * Mirrors data5 of the quiz row. loadQuizSettings sets it to true when that column is above
     * zero and otherwise leaves it as it is. Only setReviewFlag writes false.
     */
    private var reviewFlag = false
    /**
     * Mirrors data1 of the user-choice row. On API levels above P, the isOverlayAllowed getter
     * overwrites it with the live system overlay permission.
     */
    private var overlayAllowed = false
    /**
     * Mirrors data2 of the user-choice row. It is set to true on load only when the column is
     * above zero.
     */
    private var alarmFlag = false
    /**
     * Mirrors data1 of the quiz row. -1 means not yet loaded, and getCategoryIndexString reloads
     * while it stays negative.
     */
    private var categoryIndex = -1
    /**
     * Mirrors data2 of the quiz row with the same -1 "not loaded" rule. incrementCounters advances
     * it together with categoryIndex.
     */
    private var itemIndex = -1
    /**
     * NON means not yet loaded. getQuizLevel reloads the quiz row while the field still holds NON.
     */
    private var quizLevel = QuizSettings.Difficulty.NON
    /**
     * NON means not yet loaded. getQuizMode reloads while the field still holds NON.
     */
    private var quizMode = QuizSettings.QuizMode.NON
    /**
     * Mirrors data6 of the quiz row. -1 means not loaded, and isIntervalEnabled reports true only
     * once the count exceeds 10.
     */
    private var intervalCount = -1
    /**
     * Mirrors data4 of the user-choice row. isLevelFlagSet returns it as loaded.
     */
    private var levelFlag = false
    /**
     * Mirrors data3 of the user-choice row. It starts as true.
     */
    private var enabledFlag = true
    /**
     * Holds 900 until loadFlagSettings finds a user-choice row; then data5 replaces it, even when
     * that value is 0. The JVM getter is renamed because the default name would clash with the
     * explicit getTotalLimit() function. The setter is private, so outside callers change the
     * value only through setTotalLimit, which also persists it.
     */
    var totalLimit = 900
        @JvmName("totalLimit") get
        private set
    /**
     * categoryId, categoryIds, primaryCode and secondaryCode mirror data1 to data4 of the
     * progress-category row. A negative code or an empty string makes the matching getter call
     * loadSettingsFromDb.
     */
    private var categoryId = -1
    private var categoryIds = ""
    private var primaryCode = -1
    private var secondaryCode = -1
    /**
     * editLevels, listIndex and listItemId mirror data2 to data4 of the progress-edited row, with
     * the same reload-on-empty-or-negative rule.
     */
    private var editLevels = ""
    private var listIndex = -1
    private var listItemId = -1

    init {
        CLog.w("DataManager Init")

        // userDb must be assigned before the three load calls below, because each of them queries
        // through it.
        userDb = UserDbHelper.getInstance()

        // Quiz fields load first, then the user-choice flags, then the progress rows. If a row is
        // missing, its fields keep the defaults declared above, so later getters retry the load.
        loadQuizSettings()
        loadFlagSettings()
        loadSettingsFromDb()

        dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    /**
     * 오늘 날짜 리뷰 데이터
     */
    @Synchronized
    fun getTodayDateItem(type: Int): DateReviewItem {
        // Formats RandomUtil.getDate(0) as an eight-digit yyyyMMdd key with an English locale, so
        // the digits do not depend on the device locale. The record for that key and type is then
        // fetched through getDateItem.
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(RandomUtil.getDate(0))
        return getDateItem(today, type)
    }

    /**
     * 해당 날짜 리뷰 데이터 session 횟수 업데이트
     */
    fun bumpDateItem(dateItem: DateReviewItem) {
        // If the record has an id, reviewTable.clearWatch runs for that date id first. Then
        // sessionCnt rises by one in memory and the whole record is written back with
        // updateDateReview. A record without an id skips only the clearWatch step.
        dateItem.id?.let {
            userDb.reviewTable.clearWatch(it)
        }
        dateItem.sessionCnt = dateItem.sessionCnt + 1
        userDb.bookmarkTable.updateDateReview(dateItem)
    }

    /**
     * 해당 날짜 리뷰 데이터 반환
     */
    @Synchronized
    fun getDateItem(date: String, type: Int): DateReviewItem {
        // Delegates to bookmarkTable.getOrCreateDateReview. @Synchronized serializes concurrent
        // calls on this object's lock. The date string should use the same yyyyMMdd shape that
        // getTodayDateItem passes.
        return userDb.bookmarkTable.getOrCreateDateReview(date, type)
    }

    /**
     * 해당 날짜 리뷰 데이터 완료처리
     */
    fun markDateItemDone(dateItem: DateReviewItem) {
        // The record is marked complete only when UserSettings has a review setting for its type
        // and that setting is shown. Otherwise nothing changes, and the record stays open for
        // getDueReviewItems.
        val reviewTime = UserSettings.getReviewItem(dateItem.type)
        if (reviewTime != null && reviewTime.isShow) {
            dateItem.isComplete = 1
            userDb.bookmarkTable.updateDateReview(dateItem)
            // Stores the completion instant per review type in ReminderPrefs.
            ReminderPrefs.setReviewCompleteTime(dateItem.type, System.currentTimeMillis())
        }
    }

    /**
     * 카테고리 아이템 개수
     */
    fun getCategoryCount(categoryCode: Int): Int {
        // A null count from the delivery table becomes 0. Any other value is narrowed with
        // toInt().
        return userDb.deliveryTable.getCount(categoryCode)?.toInt() ?: 0
    }

    /**
     * 아이템의 isWatch 값 변경 후 저장
     */
    fun updateItemScore(item: ReviewItem.Item, isWatch: Int) {
        // Changes the field in memory, then persists it through saveReviewItem, which calls
        // reviewTable.updateItem.
        item.isWatch = isWatch
        saveReviewItem(item)
    }

    /**
     * 선택된 리스트 아이템 ID 반환
     */
    fun getListItemId(): Int {
        // A negative id means the progress-edited row has not been read yet, so it is loaded
        // before returning.
        if (listItemId < 0) {
            loadSettingsFromDb()
        }
        return listItemId
    }

    /**
     * 카테고리, 아이템 ID 저장
     */
    fun setCurrentItem(item: Item3?) {
        // A null item is ignored and leaves the cached codes and the database untouched. Otherwise
        // the category and item ids become primaryCode and secondaryCode and are written through
        // updateCategoryCounts.
        if (item != null) {
            primaryCode = item.getCategoryId()
            secondaryCode = item.getItemId()

            userDb.categoryTable.updateCategoryCounts(primaryCode, secondaryCode)
        }
    }

    /**
     * An empty cache triggers a reload. If the stored value is also empty, every call queries the
     * database again.
     */
    fun getEditLevels(): String {
        if (editLevels.length == 0) {
            loadSettingsFromDb()
        }
        return editLevels
    }

    /**
     * 선택된 카테고리 ID들을 저장
     */
    fun setCategoryIds(ids: String?, primaryCode: Int, secondaryCode: Int) {
        // Each argument updates the cache only when it is meaningful. A null or empty ids string,
        // or a code of 0 or less, keeps the cached value. Callers can therefore pass 0 or -1 to
        // change just one field. The merged values are then saved with Flags.one.
        CLog.d(
            "SYKANG_NEXT",
            "CATEGORY_IDS :: $ids,$categoryIds :: $primaryCode,${this.primaryCode}"
        )
        if (!ids.isNullOrEmpty()) {
            categoryIds = ids
        }

        if (primaryCode > 0) {
            this.primaryCode = primaryCode
        }

        if (secondaryCode > 0) {
            this.secondaryCode = secondaryCode
        }

        userDb.categoryTable.saveCategoryProgress(
            EditedItemsDb.Flags.one,
            categoryIds, this.primaryCode, this.secondaryCode
        )

        // 다음 카테고리 인덱스로 이동, 끝이면 처음으로
        var tempindex = Prefs.getInt("CURRENT_CATEGORY_INDEX", 0)
        tempindex++

        if (tempindex < ItemRepository.getSelectedCategories().size) {
            Prefs.setInt("CURRENT_CATEGORY_INDEX", tempindex)
        } else {
            Prefs.setInt("CURRENT_CATEGORY_INDEX", 0)
        }
    }

    /**
     * Reloads the progress-edited row while the cached index is still negative.
     */
    fun getListIndex(): Int {
        if (listIndex < 0) {
            loadSettingsFromDb()
        }
        return listIndex
    }

    /**
     * Updates the cached limit and user-choice data5 in the same call.
     */
    fun setTotalLimit(limit: Int) {
        totalLimit = limit
        userDb.categoryTable.setUserChoiceData5(limit)
    }

    /**
     * Counts the rows of the history cursor built for today's typeFifth date record, using the
     * given watchCount and ReminderPrefs.getPickCount(). If that record has no id, the result is
     * 0. The cursor is closed right after counting.
     */
    fun getIntervalReviewCount(watchCount: Int = 0): Int {
        val count: Int
        val todayDateItem = getTodayDateItem(DateReviewDao.typeFifth)
        val dateId = todayDateItem.id
        if (dateId != null) {
            val reviewCursor = queryHistoryCursor(dateId, watchCount, ReminderPrefs.getPickCount())

            count = reviewCursor.count

            CLog.w("getIntervalReviewCount watchCount : $watchCount, getCount : $count")
            reviewCursor.close()
        } else {
            count = 0
        }
        return count
    }

    /**
     * Joins the ids into a comma-separated string, so [3, 7, 9] becomes "3,7,9". An empty list
     * does nothing at all.
     */
    fun saveIdList(ids: List<Int>) {
        if (ids.isNotEmpty()) {
            val sb = StringBuffer()
            for (i in ids.indices) {
                val id: Int = ids[i]
                sb.append(id)
                if (i < ids.size - 1) {
                    sb.append(",")
                }
            }

            // The same string is saved, passed to ItemRepository to reload categories, and
            // followed by loadSettingsFromDb, so the cached progress fields are re-read from the
            // database.
            userDb.categoryTable.saveProgressCategoryId(sb.toString())
            ItemRepository.loadCategoriesBySelection(
                sb.toString()
            )
            loadSettingsFromDb()
        }
    }

    fun saveKeyValueTime(key: String?, value: String?) {
        if (value != null && key != null) {
            userDb.deliveryTable.setData(key, value, System.currentTimeMillis())
        }
    }

    /**
     * Returns item_id from the first row of queryLatestMainItem, or null when the cursor has no
     * rows.
     */
    fun getFirstItemId(): Int? {
        var result: Int? = null
        val c = userDb.historyTable.queryLatestMainItem()
        if (c.count > 0) {
            if (c.moveToNext()) {
                result = c.getInt(c.getColumnIndexOrThrow("item_id"))
                c.close()
                return result
            }
        } else {
            c.close()
        }
        return result
    }

    /**
     * Returns false and changes nothing for a negative index or an empty id list. listIndex must
     * be below the id count; a larger value throws IndexOutOfBoundsException from the list lookup.
     * On success, the position and its id are cached and written with updateProgressEditedCounts.
     */
    fun selectListItem(listIndex: Int): Boolean {
        if (listIndex >= 0) {
            val ids =
                UserStudyStore.getItemIds()
            if (ids.isNotEmpty()) {
                this.listIndex = listIndex
                listItemId = ids[listIndex]

                userDb.categoryTable.updateProgressEditedCounts(this.listIndex, listItemId)
                return true
            }
        }
        return false
    }

    /**
     * Passes straight through to historyTable.getLastUpdateTime for the item id.
     */
    fun getItemTimestamp(itemId: Int): Long {
        return userDb.historyTable.getLastUpdateTime(itemId)
    }

    /**
     * An empty levels string keeps the cached editLevels. A non-negative index selects a new
     * position and its id from UserStudyStore and must be in range. A negative index reuses the
     * cached listIndex and listItemId for the save. The result is written with Flags.zero.
     */
    fun setEditLevels(levels: String, index: Int) {
        var index = index
        if (levels.isNotEmpty()) {
            editLevels = levels
        }
        if (index >= 0) {
            listIndex = index
            val ids =
                UserStudyStore.getItemIds()
            listItemId = ids[index]
        } else {
            index = listIndex
        }

        userDb.categoryTable.updateProgressEditedDetails(
            EditedItemsDb.Flags.zero,
            editLevels,
            index, listItemId
        )
    }

    /**
     * With force set to true, the quiz row is re-read even when itemIndex is already loaded. The
     * index is returned as a decimal string.
     */
    fun getItemIndex(force: Boolean = false): String {
        if (itemIndex < 0 || force) {
            loadQuizSettings()
        }
        return itemIndex.toString()
    }

    /**
     * Booleans are stored as 1 or 0. loadFlagSettings reads any value above zero as true.
     */
    fun setLevelFlag(level: Boolean) {
        levelFlag = level
        userDb.categoryTable.setUserChoiceData4(if (level) 1 else 0)
    }

    /**
     * Writes user-choice data3 as 1 or 0 alongside the cached field.
     */
    fun setEnabledFlag(status: Boolean) {
        enabledFlag = status
        userDb.categoryTable.setUserChoiceData3(if (status) 1 else 0)
    }

    /**
     * Returns an empty Bundle when deliveries are disabled. Otherwise it checks each delivery kind
     * in the user's saved order. Only the first due kind fills "name" and "type", because every
     * branch guards on rtn.isEmpty. "count" sums the due units across all kinds and is added only
     * when above zero. For example, one due daily delivery plus an available matching game gives
     * the delivery's category name, type "showDailyDelivery" and count 2.
     */
    fun buildDeliveryBundle(context: Context): Bundle {
        val rtn = Bundle()
        var ctnCnt = 0

        if (ReminderPrefs.isDeliveryDisabled()) {
            return rtn
        }
        // 사용자 설정 순서에 따라 항목 확인
        val deliverySetting = Prefs.getString(
            "delivery_configure_with_memo", "showDailyDelivery,showMyMemoDelivery," +
                    "showDailyReport,showDailyReview,showMatchGame,showPreviewMatchGame"
        )
        val deliverys = deliverySetting.split(",")

        for (delivery in deliverys) {
            when (delivery) {
                "showDailyDelivery" -> {
                    // Daily deliveries are checked only when AppInstance is configured. Every due
                    // delivery adds to the count. The name comes from the first item's category
                    // map, or is empty when the map or its category_name is missing.
                    if (AppInstance.isConfigured()) {
                        val deliveryDueItems = getDueDeliveryItems()
                        ctnCnt += deliveryDueItems.size
                        if (deliveryDueItems.isNotEmpty() && rtn.isEmpty) {
                            val wordMaps = AppInstance.getOrCreate()
                                .getCategory(deliveryDueItems[0].categoryCode)
                            rtn.putString("name", wordMaps?.get("category_name") ?: "")
                            rtn.putString("type", "showDailyDelivery")
                        }
                    }
                }
                "showDailyReview" -> {
                    // getDueReviewItems returns at most one entry, so this branch adds at most 1
                    // to the count.
                    val dateReviewItems = getDueReviewItems()
                    if (dateReviewItems.isNotEmpty()) {
                        ctnCnt += dateReviewItems.size
                        if (rtn.isEmpty) {
                            val item = dateReviewItems[0]
                            // The label is chosen by the record's review type. Any type not listed
                            // falls back to the today-history string.
                            rtn.putString("name", when (item.item.type) {
                                DateReviewDao.typeNone ->
                                    context.getString(R.string.review_today_history)
                                DateReviewDao.typeFirst ->
                                    context.getString(R.string.review_yesterday_history)
                                DateReviewDao.typeSecond ->
                                    context.getString(R.string.review_week_history)
                                DateReviewDao.typeThird ->
                                    context.getString(R.string.review_month_history)
                                DateReviewDao.typeFourth ->
                                    context.getString(R.string.review_study_history)
                                DateReviewDao.typeFifth ->
                                    context.getString(R.string.review_interval)
                                else ->
                                    context.getString(R.string.review_today_history)
                            }) // 복습
                            rtn.putString("type", "showDailyReview")
                        }
                    }
                }
                "showMatchGame" -> {
                    // An available matching game counts as one unit.
                    if (isMatchingGameAvailable()) {
                        ctnCnt++
                        if (rtn.isEmpty) {
                            rtn.putString("name", context.getString(R.string.title_matching_game)) // 매칭 게임
                            rtn.putString("type", "showMatchGame")
                        }
                    }
                }
                "showPreviewMatchGame" -> {
                    // An available preview matching game counts as one unit.
                    if (isPreviewMatchingAvailable()) {
                        ctnCnt++
                        if (rtn.isEmpty) {
                            rtn.putString(
                                "name",
                                context.getString(R.string.title_preview_matching_game)
                            ) // 프리뷰 매칭게임
                            rtn.putString("type", "showPreviewMatchGame")
                        }
                    }
                }
                "showMyMemoDelivery" -> {
                    // The memo list, to-do and wish checks each add one unit. All three share the
                    // type "showMyMemoDelivery", and the name comes from whichever is due first in
                    // this order.
                    if (isMyMemoListDue()) {
                        if (rtn.isEmpty) {
                            rtn.putString(
                                "name",
                                context.getString(R.string.my_delivery_main_mylist_title)
                            ) // 나의 정리
                            rtn.putString("type", "showMyMemoDelivery")
                        }
                        ctnCnt++
                    }
                    if (isMyTodoDue()) {
                        if (rtn.isEmpty) {
                            rtn.putString(
                                "name",
                                context.getString(R.string.my_delivery_main_mytodo_title)
                            ) // 할 일
                            rtn.putString("type", "showMyMemoDelivery")
                        }
                        ctnCnt++
                    }
                    if (isMyWishDue()) {
                        if (rtn.isEmpty) {
                            rtn.putString(
                                "name",
                                context.getString(R.string.my_delivery_main_mywish_title)
                            ) // 위시리스트
                            rtn.putString("type", "showMyMemoDelivery")
                        }
                        ctnCnt++
                    }
                }
                "showDailyReport" -> {
                    // The daily report adds nothing to the count. It fills name and type only if
                    // no earlier kind already did, so a bundle can carry name and type without
                    // "count".
                    if (isStatisticsTime() && rtn.isEmpty) {
                        rtn.putString("name", context.getString(R.string.statistic_learned)) // 학습 리포트
                        rtn.putString("type", "showDailyReport")
                    }
                }
            }
        }

        if (ctnCnt > 0) {
            rtn.putInt("count", ctnCnt)
        }
        return rtn
    }

    /**
     * Stores level.toString() in quiz data3. loadQuizSettings maps back only EASY, NORMAL and
     * HARD; any other stored string reads as NORMAL.
     */
    fun setQuizLevel(level: QuizSettings.Difficulty) {
        val levelStr = level.toString()
        quizLevel = level
        userDb.categoryTable.setQuizData3(levelStr)
    }

    /**
     * DateReviewItem에 대한 리뷰 아이템들 반환 (최대 ReminderPrefs.getMemoryItemsCount()개)
     */
    fun getIntervalReviewItems(dateItem: DateReviewItem, intervalCount: Int): List<ReviewItem.Item> {
        val items = ArrayList<ReviewItem.Item>()
        dateItem.id?.let { dateId ->
            val storedIds: MutableList<Int> = userDb.reviewTable.getItemIds(dateId).toMutableList()
            val itemIds = LinkedHashSet<Int>()
            try {
                val c = queryHistoryCursor(dateId, intervalCount, ReminderPrefs.getPickCount())
                while (c.moveToNext()) {
                    itemIds.add(c.getInt(c.getColumnIndexOrThrow("item_id")))
                }
                c.close()

                // filterNot keeps the cursor order of the remaining ids until the shuffle below.
                val ids = itemIds.filterNot { storedIds.contains(it) }
                // Returns early when every history id already has a stored review row for this
                // date.
                if (ids.isEmpty()) return emptyList()

                // Equivalent to the minimum of the memory item count and the candidate count.
                // subList(0, limit) relies on that bound.
                val limit = if (ReminderPrefs.getMemoryItemsCount() > ids.size)
                    ids.size
                else ReminderPrefs.getMemoryItemsCount()

                // addAll runs only after every getOrCreateItem call succeeds. An exception in the
                // try block therefore leaves the list empty rather than partly filled.
                items.addAll(ids
                    .shuffled()
                    .subList(0, limit)
                    .map {
                        userDb.reviewTable
                            .getOrCreateItem(dateId, it)
                    }
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return items
    }

    /**
     * 리뷰 설정 구성 변경
     */
    fun setReviewFlag(status: Boolean) {
        // Writes quiz data5 as 1 or 0, the column loadQuizSettings reads back into reviewFlag.
        reviewFlag = status
        userDb.categoryTable.setQuizData5(if (status) 1 else 0)
    }

    /**
     * DateReviewItem에 대한 리뷰 아이템들 반환 (최대 ReminderPrefs.getMemoryItemsCount()개)
     */
    fun getDateReviewItems(dateItem: DateReviewItem): List<ReviewItem.Item> {
        val items = ArrayList<ReviewItem.Item>()
        dateItem.id?.let { dateId ->

            val startTime = when (dateItem.type) {
                DateReviewDao.typeNone -> RandomUtil.getDateWithOffset(dateItem.date, 0).time
                DateReviewDao.typeFirst -> RandomUtil.getDateWithOffset(
                    dateItem.date,
                    -1
                ).time
                DateReviewDao.typeSecond -> RandomUtil.getDateWithOffset(
                    dateItem.date,
                    -7
                ).time
                DateReviewDao.typeThird -> RandomUtil.getDateWithOffset(
                    dateItem.date,
                    -30
                ).time
                else -> RandomUtil.getDateWithOffset(dateItem.date, 0).time
            }

            // 86400000 ms is 24 × 60 × 60 × 1000, so the window spans one day from startTime.
            val endTime = startTime + 86400000

            val c = if (dateItem.type == DateReviewDao.typeFifth) {
                queryHistoryCursor(dateId, 0, ReminderPrefs.getPickCount())
            } else {
                queryHistoryBetween(startTime, endTime)
            }

            // These are the ids that already have review rows for this date record; they are left
            // out of this batch.
            val eliminatedItems: MutableList<Int> = userDb.reviewTable.getItemIds(dateId).toMutableList()

            val itemIds = LinkedHashSet<Int>()
            try {
                while (c.moveToNext()) {
                    val itemId =
                        c.getInt(c.getColumnIndexOrThrow("item_id"))

                    // Items at learn level 3 are never offered for date review.
                    if (!userDb.infoTable.isLevel3(itemId)) {
                        itemIds.add(itemId)
                    }
                }
                c.close()

                val ids = itemIds.filterNot { eliminatedItems.contains(it) }
                // An empty list is returned when no eligible id remains after filtering.
                if (ids.isEmpty()) return emptyList()

                val limit = if (ReminderPrefs.getMemoryItemsCount() > ids.size)
                    ids.size else ReminderPrefs.getMemoryItemsCount()

                items.addAll(ids
                    .shuffled()
                    .subList(0, limit)
                    .map {
                        userDb.reviewTable
                            .getOrCreateItem(dateId, it)
                    }
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return items
    }

    /**
     * 퀴즈 설정 구성 변경
     */
    fun setQuizMode(mode: QuizSettings.QuizMode) {
        // Stores mode.toString() in quiz data4. On load, only NORMAL, RANDOM and SWITCH are
        // recognized, and anything else reads as NORMAL.
        val modeStr = mode.toString()
        quizMode = mode
        userDb.categoryTable.setQuizData4(modeStr)
    }

    /**
     * DateReviewItem에 대한 학습 리뷰 아이템들 반환
     */
    @Synchronized
    fun getStudyReviewItems(dateReview: DateReviewItem): List<ReviewItem.Item> {
        val items: MutableList<ReviewItem.Item> = ArrayList()

        dateReview.id?.let { dateId ->
            val itemIds = LinkedHashSet<Int>()
            for (i in 1..6) {
                // 3, 4 유형은 제외
                if (i == 3 || i == 4) continue

                // Levels 5 and 6 come from the date-review table, which exposes the item id under
                // EditedColumns.itemId.
                if (i >= 5) {
                    val c = userDb.dateReviewTable.queryByLevel(i)
                    while (c.moveToNext()) {
                        itemIds.add(
                            c.getInt(
                                c.getColumnIndexOrThrow(
                                    EditedItemsDb.EditedColumns.itemId
                                )
                            )
                        )
                    }
                    c.close()
                } else {
                    val c =
                        userDb.infoTable.queryLevel(i)
                    while (c.moveToNext()) {
                        itemIds.add(
                            c.getInt(
                                c.getColumnIndexOrThrow(
                                    "item_id"
                                )
                            )
                        )
                    }
                    c.close()
                }
            }

            // Ids already given a review row for this date record are removed so they are not
            // offered twice.
            val eliminatedItems: MutableList<Int>
            eliminatedItems = userDb.reviewTable.getItemIds(dateId).toMutableList()

            val ids = itemIds.filterNot { eliminatedItems.contains(it) }

            // Caps the batch at the smaller of the memory item count and the number of remaining
            // ids.
            val limit = if (ReminderPrefs.getMemoryItemsCount() > ids.size)
                ids.size else ReminderPrefs.getMemoryItemsCount()

            items.addAll(ids
                .shuffled()
                .subList(0, limit)
                .map {
                    userDb.reviewTable
                        .getOrCreateItem(dateId, it)
                }
            )
        }

        CLog.i("getStudyReview :: dateId : " + dateReview.id + ", reviewCnt : " + items.size)
        // The capped list is shuffled once more before it is returned, so its order is random as
        // well as its selection.
        return items.shuffled()
    }

    /**
     * 아이템 정보 업데이트
     */
    fun saveReviewItem(item: ReviewItem.Item) {
        // Writes the whole item back through reviewTable.updateItem. updateItemScore relies on
        // this to persist isWatch.
        userDb.reviewTable.updateItem(item)
    }

    /**
     * If the quiz row is missing or its data3 is null, the level stays NON and each call queries
     * the database again.
     */
    fun getQuizLevel(): QuizSettings.Difficulty {
        if (quizLevel == QuizSettings.Difficulty.NON) {
            loadQuizSettings()
        }
        return quizLevel
    }

    /**
     * Writes user-choice data2 as 1 or 0.
     */
    fun setAlarmFlag(status: Boolean) {
        alarmFlag = status
        userDb.categoryTable.setUserChoiceData2(if (status) 1 else 0)
    }

    /**
     * Reloads the quiz row while the mode is still NON, then returns whatever the load left in
     * place.
     */
    fun getQuizMode(): QuizSettings.QuizMode {
        if (quizMode == QuizSettings.QuizMode.NON) {
            loadQuizSettings()
        }
        return quizMode
    }

    /**
     * Writes user-choice data1 as 1 or 0. The isOverlayAllowed getter may overwrite the cached
     * value on newer API levels.
     */
    fun setOverlayAllowed(status: Boolean) {
        overlayAllowed = status
        userDb.categoryTable.setUserChoiceData1(if (status) 1 else 0)
    }

    /**
     * Alternates between two history queries using the NEXT_ITEM_REQUIRE_LEARN pref. When the pref
     * is true (the default), a random learning item newer than the cutoff is tried, returned with
     * its level, and the pref flips to false. If the pref is false, or that query finds nothing, a
     * random unmastered item is returned with level 0 and the pref flips back to true. Successive
     * successful calls therefore take turns between the two sources. The result is null when
     * neither query has a row.
     */
    fun getNextMonthItem(): Triple<Int, Int, Int>? {
        var result: Triple<Int, Int, Int>? = null

        val date = Calendar.getInstance()
        // Calendar.add with -30 days rolls across month and year boundaries. The cutoff is 30 days
        // before now, at the current time of day.
        date.add(Calendar.DAY_OF_MONTH, -30)

        val day2 = date.timeInMillis

        CLog.d("MJSEO", "aMonthago $day2")

        if (Prefs.getBoolean(
                "NEXT_ITEM_REQUIRE_LEARN",
                true
            )
        ) {
            val c = userDb.historyTable.queryRandomLearningItem(day2)
            if (c.count == 0) {
                c.close()
            } else {
                if (c.moveToNext()) {
                    result = Triple(
                        c.getInt(c.getColumnIndexOrThrow("category_id")),
                        c.getInt(c.getColumnIndexOrThrow("item_id")),
                        c.getInt(
                            c.getColumnIndexOrThrow("level")
                        )
                    )
                    Prefs.setBoolean(
                        "NEXT_ITEM_REQUIRE_LEARN",
                        false
                    )
                    c.close()
                    return result
                }
                c.close()
            }
        }

        // The fallback query runs whenever the first path did not return. It also runs when the
        // pref was true but the learning query found no row.
        val c = userDb.historyTable.queryRandomUnmasteredItem(day2)
        if (c.count > 0) {
            if (c.moveToNext()) {
                result = Triple(
                    c.getInt(c.getColumnIndexOrThrow("category_id")),
                    c.getInt(c.getColumnIndexOrThrow("item_id")),
                    0
                )
                Prefs.setBoolean(
                    "NEXT_ITEM_REQUIRE_LEARN",
                    true
                )
                c.close()
                return result
            }
        } else {
            c.close()
        }
        return result
    }

    /**
     * A read-only property for Java callers. Each access runs a fresh query through
     * getMonthItemPairs.
     */
    val monthItemPairs @JvmName("monthItemPairs") get() = getMonthItemPairs()

    /**
     * Returns (category_id, item_id) pairs for every row of queryRandomItems newer than the 30-day
     * cutoff. If there are no rows, the result is null rather than an empty list, so callers must
     * check for null.
     */
    fun getMonthItemPairs(): MutableList<Pair<Int, Int>>? {
        val date = Calendar.getInstance()
        date.add(Calendar.DAY_OF_MONTH, -30)
        val day2 = date.timeInMillis

        val resultPresult = mutableListOf<Pair<Int, Int>>()

        CLog.d("MJSEO", "aMonthago $day2")

        val c = userDb.historyTable.queryRandomItems(day2)
        if (c.count > 0) {
            while (c.moveToNext()) {
                resultPresult.add(
                    Pair(
                        c.getInt(c.getColumnIndexOrThrow("category_id")),
                        c.getInt(c.getColumnIndexOrThrow("item_id"))
                    )
                )
            }
            c.close()
        } else {
            c.close()
            return null
        }
        return resultPresult;
    }
    /**
     * 기간별 복습 리스트 반환
     */
    fun getReviewSummaries(date: String): ArrayList<DailyReviewInfo> {
        val result = ArrayList<DailyReviewInfo>()
        for (type in DateReviewDao.typeNone..DateReviewDao.typeFourth) {
            val e = getDateItem(date, type)
            // A record without an id counts as 0 watched rows.
            val normalCount = e.id?.let { countReviewRows(it) } ?: 0

            if (type != DateReviewDao.typeFourth) {
                val reviewCount =
                    countReviewItems(e.date, e.type)

                result.add(DailyReviewInfo(type, normalCount, reviewCount, e.sessionCnt))
            } else {
                val studyCount = countStudyItems()
                result.add(DailyReviewInfo(type, normalCount, studyCount, e.sessionCnt))
            }

            if (type == DateReviewDao.typeFourth) {
                break
            }
        }
        return result
    }

    /**
     * 기간별 복습 정답데이터 리스트 개수
     * @param dateId (DateReviewDao)
     */
    fun countReviewRows(dateId: Int): Int {
        val db = userDb.readableDatabase

        val sql = "select ${ReviewItem.ReviewColumns.itemIdColumn} from review where " +
                "${ReviewItem.ReviewColumns.dateIdColumn} = $dateId and " +
                "${ReviewItem.ReviewColumns.isWatchColumn} = 1"

        val c = db.rawQuery(sql, null)
        val result = c.count

        c.close()
        return result
    }

    /**
     * Reads data2 of the progress-category row straight from the database, bypassing the
     * categoryIds cache. It returns "" when no row exists.
     */
    fun getCategoryIdsData(): String {
        val c = userDb.categoryTable.queryProgressCategory()
        val result: String

        if (c.count > 0) {
            c.moveToFirst()
            result = c.getString(c.getColumnIndex("data2"))
        } else {
            result = ""
        }

        c.close()

        return result
    }

    /**
     * 게임 노출가능 유무 리턴
     */
    fun isMatchingGameAvailable(): Boolean {
        return ReminderPrefs.isMatchingGameActivated() && System.currentTimeMillis() >= ReminderPrefs.getMatchingGameTime()
    }

    /**
     * load된 flag 자체의 값을 반환 (Default값 리턴 x)
     */
    fun isLevelFlagSet() = levelFlag

    /**
     * Returns true regardless of enabledFlag or any stored value.
     */
    fun isAlwaysEnabled() = true

    /**
     * Both indexes rise by one before they are persisted together. Unloaded values of -1 therefore
     * become 0. For example, 4 and 9 become 5 and 10.
     */
    fun incrementCounters() {
        categoryIndex++
        itemIndex++
        userDb.categoryTable.setQuizScores(categoryIndex, itemIndex)
    }

    /**
     * 게임 노출가능 유무 리턴
     */
    fun isPreviewMatchingAvailable(): Boolean {
        if (ReminderPrefs.isPreviewMatchingGameActivated()
            && System.currentTimeMillis() >= ReminderPrefs.getPreviewMatchingGameTime()
        ) {
            val item = ItemRepository.currentItem
            if (item != null && (item.type == Item3.ItemType.WORD || item.type == Item3.ItemType.ELEMENTRY)
                && UserSettings.studyMode != "random"
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Records a study event only while the screen is on and the item is not null; otherwise
     * nothing is counted or stored. Each recorded call adds one to the today and total counts, to
     * KEY_LEAREND_UNTILL, and, for the sources "main" and "preview_game_correct", to the reminder
     * interval count.
     */
    fun addHistory(from: String, result: String, item: Item3?) {
        val context = AppContext.getAppContext()
        if (Utils.isScreenOn(context) && item != null) {
            CLog.d("SYKANG_HISTORY", "ADD HISTORY :: ${item.getContent()}::$from, $result")
            addStudyCounts()
            Prefs.setInt("KEY_LEAREND_UNTILL", Prefs.getInt("KEY_LEAREND_UNTILL", 0) + 1)

            when (from) {
                "main", "preview_game_correct" -> {
                    ReminderPrefs.setIntervalCount(ReminderPrefs.getIntervalCount() + 1)
                }
            }

            CLog.w("IntervalCount : " + ReminderPrefs.getIntervalCount())

            // Preview-game answers are stored in history under the "main" source. That way,
            // main-item history queries see them as well.
            val from2 = if (from == "preview_game_correct") {
                "main"
            } else {
                from
            }
            userDb.historyTable.insertHistory(from2, result, item)
        }
    }

    fun isReviewFlagSet() = reviewFlag

    fun recordStageNoop(from: String, result: String, item: Item3?) {}

    /**
     * 통계 노출가능 유무 리턴
     */
    fun isStatisticsTime(): Boolean {
        val pref = Prefs.getString("KEY_STATISTICS_LEARNED", "")
        val tie: Date
        val dummy: String
        val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val formatDay =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatTime =
            SimpleDateFormat("HH:mm", Locale.US)

        dummy = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "")
        CLog.d("MJSEO", "StatisticsTime - > $pref")

        if (pref.isNullOrEmpty()) {
            tie = format.parse(formatDay.format(Date()) + " 22:00")
            if (dummy.isNullOrEmpty()) {
                Prefs.setString(
                    "KEY_STATISTICS_LEARNED",
                    format.format(tie)
                )
                Prefs.setString(
                    "KEY_STATISTICS_LEARNED_DUMMY",
                    format.format(tie)
                )
            }
        } else {
            tie = format.parse(pref)

        }

        val currentTime = System.currentTimeMillis()

        val pasetime = format.parse(
            formatDay.format(currentTime) + " " + formatTime.format(tie)
        )

        CLog.d("MJSEO", "tie - > $tie")
        CLog.d("MJSEO", "dummy - > $dummy")
        CLog.d("MJSEO", "pasetime - > $pasetime")


        return tie.time <= currentTime && pref != ""
    }

    /**
     * Adds the same count to the total count, the review count and KEY_LEAREND_UNTILL. It posts no
     * StudyCountEvent, unlike addStudyCounts.
     */
    fun addLearnedCount(count: Int = 1) {
        userDb.categoryTable.addTotalCount(count)
        userDb.categoryTable.addReviewCount(count)
        Prefs.setInt("KEY_LEAREND_UNTILL", Prefs.getInt("KEY_LEAREND_UNTILL", 0) + count)
    }

    fun isAlarmFlagSet() = alarmFlag

    /**
     * A count of 11 or more enables intervals, while 10 does not. If the quiz row is missing, the
     * count stays -1 and the result is false.
     */
    fun isIntervalEnabled(): Boolean {
        if (intervalCount < 0) {
            loadQuizSettings()
        }
        return intervalCount > 10
    }

    fun addSearchWord(searchWord: String) {
        userDb.searchTable.add(searchWord)
    }

    /**
     * On API levels above P, the live result of Settings.canDrawOverlays is cached in the field
     * but not written to the database. On P and below, the getter returns the value loaded from
     * user-choice data1 or last passed to setOverlayAllowed.
     */
    val isOverlayAllowed: Boolean
        get() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                overlayAllowed = Settings.canDrawOverlays(AppContext.getAppContext())
            }
            return overlayAllowed
        }

    /**
     * The prefix increment persists the new value. From 3 the stored value becomes 4, and an
     * unloaded -1 becomes 0.
     */
    fun incrementIntervalCount() {
        userDb.categoryTable.setQuizData6(++intervalCount)
    }

    /**
     * Reads the first row of the progress-category and progress-edited queries. If either query
     * returns no rows, the related cached fields keep their current values. Both cursors are
     * closed before returning.
     */
    fun loadSettingsFromDb() {
        val c = userDb.categoryTable.queryProgressCategory()
        if (c.count > 0) {
            c.moveToFirst()
            categoryId = c.getInt(c.getColumnIndex("data1"))
            categoryIds = c.getString(c.getColumnIndex("data2"))
            primaryCode = c.getInt(c.getColumnIndex("data3"))
            secondaryCode = c.getInt(c.getColumnIndex("data4"))
        }
        c.close()
        val cursor = userDb.categoryTable.queryProgressEdited()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            editLevels = cursor.getString(cursor.getColumnIndex("data2"))
            listIndex = cursor.getInt(cursor.getColumnIndex("data3"))
            listItemId = cursor.getInt(cursor.getColumnIndex("data4"))
        }
        cursor.close()
    }

    /**
     * Each unit increments today's count and the total count and posts one StudyCountEvent. A
     * count of 3 posts three events, and 0 or a negative count does nothing.
     */
    fun addStudyCounts(count: Int = 1) {
        for (i in 0 until count) {
            CLog.d("SYKANG_ITEM", "ADD STUDY COUNT!!!")
            userDb.categoryTable.incrementTodayCount()
            userDb.categoryTable.incrementTotalCount()
            EventBus.getDefault().post(StudyCountEvent())
        }
    }

    /**
     * Loads the first quiz row into the index, level, mode, review flag and interval fields. A
     * null level or mode label leaves that field unchanged, and an unrecognized label becomes
     * NORMAL. If there is no row, everything stays untouched, so the sentinel checks in the
     * getters keep calling this method.
     */
    fun loadQuizSettings() {
        val c = userDb.categoryTable.queryQuiz()
        if (c.count > 0) {
            c.moveToFirst()
            categoryIndex = c.getInt(c.getColumnIndexOrThrow("data1"))
            itemIndex = c.getInt(c.getColumnIndexOrThrow("data2"))
            val levelLabel =
                c.getString(c.getColumnIndexOrThrow("data3"))
            if (levelLabel != null) {
                when (levelLabel) {
                    "EASY" -> quizLevel =
                        QuizSettings.Difficulty.EASY
                    "NORMAL" -> quizLevel =
                        QuizSettings.Difficulty.NORMAL
                    "HARD" -> quizLevel =
                        QuizSettings.Difficulty.HARD
                    else -> quizLevel =
                        QuizSettings.Difficulty.NORMAL
                }
            }

            val modeLabel =
                c.getString(c.getColumnIndexOrThrow("data4"))
            if (modeLabel != null) {
                when (modeLabel) {
                    "NORMAL" -> quizMode =
                        QuizSettings.QuizMode.NORMAL
                    "RANDOM" -> quizMode =
                        QuizSettings.QuizMode.RANDOM
                    "SWITCH" -> quizMode =
                        QuizSettings.QuizMode.SWITCH
                    else -> quizMode =
                        QuizSettings.QuizMode.NORMAL
                }
            }
            // Only a value above zero changes reviewFlag; 0 leaves the current value in place.
            if (c.getInt(c.getColumnIndexOrThrow("data5")) > 0) {
                reviewFlag = true
            }
            intervalCount = c.getInt(c.getColumnIndexOrThrow("data6"))
        }
        c.close()
    }

    /**
     * Each flag is set to true only when its column is above zero; a 0 column leaves the current
     * field value. totalLimit, by contrast, is always overwritten when the row exists.
     */
    fun loadFlagSettings() {
        val c = userDb.categoryTable.queryUserChoice()
        if (c.count > 0) {
            c.moveToFirst()
            if (c.getInt(c.getColumnIndex("data1")) > 0) {
                overlayAllowed = true
            }
            if (c.getInt(c.getColumnIndex("data2")) > 0) {
                alarmFlag = true
            }
            if (c.getInt(c.getColumnIndex("data3")) > 0) {
                enabledFlag = true
            }
            if (c.getInt(c.getColumnIndex("data4")) > 0) {
                levelFlag = true
            }
            totalLimit = c.getInt(c.getColumnIndex("data5"))
        }
        c.close()
    }


    /**
     * The memo list is enabled by default. It is due when the stored delivery time is strictly
     * before now, so with the default of 0 an enabled memo list is due at once.
     */
    fun isMyMemoListDue(): Boolean {
        CLog.i("HWO_0830", "777")

        run { // Prefs keys of MyMemoDeliverySettingActivity
            return  Prefs.getBoolean("MY_GOAL_DEFALT_BOOLEAN", true) && // On/Off 상태

                    Prefs.getLong("MY_GOAL_DELIVERY", 0L) <
                        System.currentTimeMillis() // 마지막 delivery delivery 체크 시간
        }
    }

    /**
     * Returns an open cursor, which the caller must close.
     */
    fun getAllInfoCursor(): Cursor {
        return userDb.queryInfo()
    }

    /**
     * Unlike the memo list, the to-do check is off unless its pref has been set to true. Due
     * timing follows the same strictly-earlier rule.
     */
    fun isMyTodoDue(): Boolean {

        run { // Prefs keys of MyMemoDeliverySettingActivity
            return Prefs.getBoolean("MY_TODO_DEFALT_BOOLEAN", false) && // On/Off 상태
                    Prefs.getLong("MY_TODO_DELIVERY", 0L) <
                        System.currentTimeMillis() // 마지막 delivery delivery 체크 시간
        }
    }

    /**
     * Reads data3 of the progress-category row, the same column loadSettingsFromDb loads into
     * primaryCode. It returns 0 when no row exists.
     */
    fun getDailyCount(): Int {
        var result = 0
        val c = userDb.categoryTable.queryProgressCategory()
        if (c.count > 0) {
            c.moveToFirst()
            result = c.getInt(c.getColumnIndex("data3"))
        }
        c.close()
        return result
    }

    /**
     * Off by default. Once enabled, it is due when the stored delivery time is strictly before
     * now.
     */
    fun isMyWishDue(): Boolean {

        run { // Prefs keys of MyMemoDeliverySettingActivity
            return Prefs.getBoolean("MY_WISH_DEFALT_BOOLEAN", false) && // On/Off 상태
                    Prefs.getLong("MY_WISH_DELIVERY", 0L) < System.currentTimeMillis() // 마지막 delivery delivery 체크 시간
        }
    }

    /**
     * Reads data4 of the progress-category row, the column loaded into secondaryCode. It returns 0
     * when no row exists.
     */
    fun getDailyCountSecond() : Int {
        var result = 0
        val c = userDb.categoryTable.queryProgressCategory()
        if (c.count > 0) {
            c.moveToFirst()
            result = c.getInt(c.getColumnIndex("data4"))
        }
        c.close()
        return result
    }

    fun clearSearches() {
        userDb.searchTable.clear()
    }

    /**
     * Returns an open cursor from the history table. Callers in this object close it after
     * reading.
     */
    fun queryHistoryCursor(dateId: Int, watchCount: Int, pickCount: Int): Cursor {
        return userDb.historyTable.queryRecentMainItems(dateId, watchCount, pickCount)
    }

    fun removeSearchWord(searchWord: String) {
        userDb.searchTable.delete(searchWord)
    }

    /**
     * Returns an open cursor over history rows for the given millisecond range; the caller must
     * close it.
     */
    fun queryHistoryBetween(startTime: Long, endTime: Long): Cursor {
        return userDb.historyTable.queryHistoryBetween(startTime, endTime)
    }

    /**
     * Counts the distinct item ids at levels 1, 2, 5 and 6, the same union getStudyReviewItems
     * builds. No date-record ids are removed here, so the count can exceed the number of items a
     * study review actually offers.
     */
    fun countStudyItems(): Int {
        var cnt = 0
        val itemIds = LinkedHashSet<Int>()

        for (i in 1..6) {
            // 3, 4 유형은 제외
            if (i == 3 || i == 4) continue

            if (i >= 5) {
                val c =
                    userDb.dateReviewTable.queryByLevel(i)
                while (c.moveToNext()) {
                    itemIds.add(
                        c.getInt(
                            c.getColumnIndexOrThrow(
                                "item_id"
                            )
                        )
                    )
                }
                c.close()
            } else {
                val c = userDb.infoTable.queryLevel(i)
                while (c.moveToNext()) {
                    itemIds.add(
                        c.getInt(
                            c.getColumnIndexOrThrow(
                                "item_id"
                            )
                        )
                    )
                }
                c.close()
            }
        }
        cnt += itemIds.size

        return cnt
    }

    fun getCategoryItemCount(categoryId: Int): Int {
        return userDb.categoryTable.getNextLevel(categoryId)
    }

    /**
     * Uses the same day window per review type as getDateReviewItems and counts distinct history
     * items not at learn level 3. It neither removes ids already stored for the date nor applies
     * the memory cap. For example, 14 eligible ids give 14 here, even if a review batch holds only
     * 5.
     */
    fun countReviewItems(date: String, reviewType: Int): Int {

        CLog.d("getReview :: date : $date, revieType : $reviewType")

        val startTime = when (reviewType) {
            DateReviewDao.typeNone -> RandomUtil.getDateWithOffset(date, 0).time
            DateReviewDao.typeFirst -> RandomUtil.getDateWithOffset(date, -1).time
            DateReviewDao.typeSecond -> RandomUtil.getDateWithOffset(date, -7).time
            DateReviewDao.typeThird -> RandomUtil.getDateWithOffset(date, -30).time
            else -> RandomUtil.getDateWithOffset(date, 0).time
        }

        // The one-day window again: startTime plus 86,400,000 ms.
        val endTime = startTime + 86400000
        val c = queryHistoryBetween(startTime, endTime)
        val itemIds = LinkedHashSet<Int>()

        while (c.moveToNext()) {
            val itemId = c.getInt(c.getColumnIndexOrThrow("item_id"))

            if (!userDb.infoTable.isLevel3(itemId)) {
                itemIds.add(itemId)
            }
        }
        c.close()
        return itemIds.size
    }

    /** Items marked "Learned" (learn level 3), as the category dialog counts them. */
    val learnedCount get() = UserStudyStore.getLevelSize(LearnLevelStore.LEVEL_3)

    fun getCategoryLearnedCount(categoryId: Int): Int {
        return userDb.categoryTable.getPreviousLevel(categoryId)
    }

    /**
     * Reloads the progress-category row while the cached code is still negative.
     */
    fun getPrimaryCode(): Int {
        if (primaryCode < 0) {
            loadSettingsFromDb()
        }
        return primaryCode
    }

    /**
     * Adds up data1 from every row that queryReviewCountByRange returns for the range. It returns
     * 0 when there are no rows.
     */
    fun sumCountBetween(startTime: Long, endTime: Long): Int {
        var result = 0
        val c = userDb.categoryTable.queryReviewCountByRange(startTime, endTime)
        if (c.count > 0) {
            while (c.moveToNext()) {
                result += c.getInt(c.getColumnIndexOrThrow("data1"))
            }
        }
        c.close()
        return result
    }

    /**
     * An empty cache triggers a reload. An empty stored value makes every call query again.
     */
    fun getCategoryIdsString(): String {
        if (categoryIds.length == 0) {
            loadSettingsFromDb()
        }
        return categoryIds
    }

    /**
     * If several rows match, the last row's data1 wins. The value is returned as stored, as a
     * string, or "0" when nothing matches.
     */
    fun getWatchCount(watchDay: String): String {
        var result = "0"
        val c = userDb.categoryTable.queryReviewCountByDate(watchDay)
        if (c.count > 0) {
            while (c.moveToNext()) {
                result = c.getString(c.getColumnIndexOrThrow("data1"))
            }
        }
        c.close()
        return result
    }

    /**
     * Reloads the progress-category row while the cached code is still negative.
     */
    fun getSecondaryCode() : Int {
        if (secondaryCode < 0) {
            loadSettingsFromDb()
        }
        return secondaryCode
    }

    fun getSearchHistory(): Cursor {
        return userDb.searchTable.queryHistory()
    }

    /**
     * Reloads the progress-category row while the cached id is still negative.
     */
    fun getCategoryId(): Int {
        if (categoryId < 0) {
            loadSettingsFromDb()
        }
        return categoryId
    }

    /**
     * Today's learned count plus today's study count. If either is not numeric, the learned count
     * is returned unchanged and the study count is not added.
     */
    fun getTotalCountPlusToday() : String {
        var result = "0"
        val c = userDb.categoryTable.queryReviewCount()
        if (c.count > 0) {
            while (c.moveToNext()) {
                result = c.getString(c.getColumnIndexOrThrow("data1"))
            }
        }
        c.close()
        try {
            val total = Integer.parseInt(result)
            result = (total + Integer.parseInt(getTodayCount())).toString()
        } catch (e: Exception) {

        }

        return result
    }

    /**
     * Reloads the quiz row while the index is still negative and returns it as a decimal string.
     */
    fun getCategoryIndexString(): String {
        if (categoryIndex < 0) {
            loadQuizSettings()
        }
        return categoryIndex.toString()
    }

    /**
     * Returns data1 from the last row of queryTodayCount, or "0" when there are no rows.
     */
    fun getTodayCount(): String {
        var result = "0"
        val c = userDb.categoryTable.queryTodayCount()
        if (c.count > 0) {
            while (c.moveToNext()) {
                result = c.getString(c.getColumnIndexOrThrow("data1"))
            }
        }
        c.close()
        return result
    }

    /**
     * Returns the same cached value as the totalLimit property without reloading.
     */
    fun getTotalLimit() = totalLimit

    /**
     * Any exception while reading the cursor is swallowed. The method then returns the last value
     * read, or "0".
     */
    fun getTotalCount(): String {
        var result = "0"
        val c = userDb.categoryTable.queryTotalCount()
        try {
            if (c.count > 0) {
                while (c.moveToNext()) {
                    result = c.getString(c.getColumnIndexOrThrow("data1"))
                }
            }
        } catch (e: Exception) {

        }

        c.close()
        CLog.d("MJSEO", "totla = $result")
        return result
    }

    /**
     * Applies the same due rule as getDueDeliveryItems but returns at most one item. After the
     * first entry is added, isSet skips every later entry. An entry that fails to parse is skipped
     * after its stack trace is printed.
     */
    fun getDueDeliveries(): List<DeliveryItem> {
        val list = ArrayList<DeliveryItem>()
        var isSet = false

        val items = userDb.deliveryTable.daily

        var info: Hashtable<String, String>
        for (i in items.indices) {
            if(isSet) {
                continue
            }
            info = items[i]
            try {
                CLog.w("HWO_0330", "Check Daily Delivery 0000 : $info")

                val enable = info["enable"]
                if (enable != null) {
                    val isEnabled = Integer.parseInt(enable) > 0
                    if (isEnabled) {
                        val format =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val format_day =
                            SimpleDateFormat("MM-dd", Locale.ENGLISH)
                        val format_time =
                            SimpleDateFormat("HH:mm", Locale.ENGLISH)

                        val defTime = info["default_time"]
                        val userSetTime = info["user_setting"]
                        val readDate = info["read_date"]

                        val read = if (readDate != null)
                            java.lang.Long.parseLong(readDate)
                        else 0L

                        val calendar = Calendar.getInstance()

                        // The delivery time is the HH:mm from user_setting, or from default_time
                        // when user_setting is empty. If parse returns null, the current instant
                        // is kept.
                        if (userSetTime.isNullOrEmpty()) {
                            val defTimeDate = format_time.parse(defTime)
                            calendar.timeInMillis = defTimeDate?.time ?: calendar.timeInMillis
                        } else {
                            val userTimeDate = format_time.parse(userSetTime)
                            calendar.timeInMillis = userTimeDate?.time ?: calendar.timeInMillis
                        }
                        // Parsing "HH:mm" alone yields a date on the epoch day, so today's year,
                        // month and day are set to place that clock time on today's date.
                        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                        calendar.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE))

                        val nowCompare = calendar.timeInMillis
                        val currentCalendar = Calendar.getInstance()
                        CLog.w("HWO_0330", "Check Daily Delivery 1111")

                        // After today's scheduled time, the entry is due unless it was read at or
                        // after that time. Before it, yesterday's scheduled time is used, and the
                        // entry is due unless it was read after that. For example, with a 09:00
                        // schedule at 10:00 now, a read at 09:30 today skips it. At 08:00 now, a
                        // read at 09:30 yesterday also skips it.
                        if (currentCalendar.timeInMillis > nowCompare) {
                            if (read >= nowCompare) {
                                continue
                            }
                            format.format(currentCalendar.time)
                        } else {
                            calendar.add(Calendar.DAY_OF_MONTH, -1)
                            if (read > calendar.timeInMillis) {
                                continue
                            }
                            currentCalendar.add(Calendar.DAY_OF_MONTH, -1)
                            format.format(currentCalendar.time)
                        }
                        CLog.w("HWO_0330", "Check Daily Delivery 222 : $info")

                        // Both category_code and type must parse as integers; otherwise nothing is
                        // added for this entry.
                        val categoryCodeString = info["category_code"]
                        if (categoryCodeString != null) {
                            val categoryCode = categoryCodeString.toIntOrNull()
                            if (categoryCode != null) {
                                val typeString = info["type"]
                                if (typeString != null) {
                                    val type = typeString.toIntOrNull()
                                    if (type != null) {
                                        list.add(
                                            DeliveryItem(
                                                categoryCode.toInt(),
                                                type.toInt()
                                            )
                                        )
                                        isSet = true
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return list
    }

    /**
     * Returns data1 from the last row of categoryTable.queryYesterdayCount(), or "0" when there
     * are no rows.
     */
    fun getTodayCountData(): String {
        var result = "0"
        val c = userDb.categoryTable.queryYesterdayCount()
        if (c.count > 0) {
            while (c.moveToNext()) {
                result = c.getString(c.getColumnIndexOrThrow("data1"))
            }
        }
        c.close()
        return result
    }

    /**
     * Returns every enabled daily delivery that is due under the scheduled-time rule in
     * getDueDeliveries, in table order. A non-numeric enable or read_date value, or a missing time
     * string, throws inside the try block, and that entry is skipped after its stack trace is
     * printed.
     */
    fun getDueDeliveryItems(): List<DeliveryItem> {
        val list = ArrayList<DeliveryItem>()
        val items = userDb.deliveryTable.daily

        var item: Hashtable<String, String>
        item@ for (i in items.indices) {
            item = items[i]
            try {
                CLog.w("HWO_0330", "Check Daily Delivery 0000 : $item")

                val enable = item["enable"]
                if (enable != null) {
                    val isEnabled = Integer.parseInt(enable) > 0
                    if (isEnabled) {
                        val format =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val format_day =
                            SimpleDateFormat("MM-dd", Locale.ENGLISH)
                        val format_time =
                            SimpleDateFormat("HH:mm", Locale.ENGLISH)

                        val defTime = item["default_time"]
                        val userSetTime = item["user_setting"]
                        val readDate = item["read_date"]

                        val read = if (readDate != null)
                            java.lang.Long.parseLong(readDate)
                        else 0L

                        val calendar = Calendar.getInstance()

                        if (userSetTime.isNullOrEmpty()) {
                            val defTimeDate = format_time.parse(defTime)
                            calendar.timeInMillis = defTimeDate?.time ?: calendar.timeInMillis
                        } else {
                            val userTimeDate = format_time.parse(userSetTime)
                            calendar.timeInMillis = userTimeDate?.time ?: calendar.timeInMillis
                        }
                        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                        calendar.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE))

                        val nowCompare = calendar.timeInMillis
                        val currentCalendar = Calendar.getInstance()
                        CLog.w("HWO_0330", "Check Daily Delivery 1111")

                        // If now is past today's scheduled time, the entry is due unless read_date
                        // is at or after it. Otherwise the comparison is against yesterday's
                        // scheduled time and uses a strict greater-than.
                        if (currentCalendar.timeInMillis > nowCompare) {
                            if (read >= nowCompare) {
                                continue@item
                            }
                            format.format(currentCalendar.time)
                        } else {
                            calendar.add(Calendar.DAY_OF_MONTH, -1)
                            if (read > calendar.timeInMillis) {
                                continue@item
                            }
                            currentCalendar.add(Calendar.DAY_OF_MONTH, -1)
                            format.format(currentCalendar.time)
                        }
                        CLog.w("HWO_0330", "Check Daily Delivery 222 : $item")

                        val categoryCodeString = item["category_code"]
                        if (categoryCodeString != null) {
                            val categoryCode = categoryCodeString.toIntOrNull()
                            if (categoryCode != null) {
                                val typeString = item["type"]
                                if (typeString != null) {
                                    val type = typeString.toIntOrNull()
                                    if (type != null) {
                                        list.add(
                                            DeliveryItem(
                                                categoryCode.toInt(),
                                                type.toInt()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return list
    }

    /**
     * Resets the quiz row through resetQuiz and sets only the cached categoryIndex to 0. itemIndex
     * and the other cached quiz fields keep their in-memory values.
     */
    fun resetCategoryIndex() {
        userDb.categoryTable.resetQuiz()
        categoryIndex = 0
    }

    /**
     * Uses the same due rule as getDueDeliveryItems but returns category codes only. An entry
     * needs no parsable type to be included.
     */
    fun getDueCategoryCodes(): List<Int> {
        val list = ArrayList<Int>()
        val items = userDb.deliveryTable.daily

        var item: Hashtable<String, String>
        for (i in items.indices) {
            item = items[i]
            try {
                CLog.w("HWO_0330", "Check Daily Delivery 0000 : $item")

                val enable = item["enable"]
                if (enable != null) {
                    val isEnabled = Integer.parseInt(enable) > 0
                    if (isEnabled) {
                        val format =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val format_day =
                            SimpleDateFormat("MM-dd", Locale.ENGLISH)
                        val format_time =
                            SimpleDateFormat("HH:mm", Locale.ENGLISH)

                        val defTime = item["default_time"]
                        val userSetTime = item["user_setting"]
                        val readDate = item["read_date"]

                        val read = if (readDate != null)
                            java.lang.Long.parseLong(readDate)
                        else 0L

                        val calendar = Calendar.getInstance()

                        if (userSetTime.isNullOrEmpty()) {
                            val defTimeDate = format_time.parse(defTime)
                            calendar.timeInMillis = defTimeDate?.time ?: calendar.timeInMillis
                        } else {
                            val userTimeDate = format_time.parse(userSetTime)
                            calendar.timeInMillis = userTimeDate?.time ?: calendar.timeInMillis
                        }
                        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                        calendar.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE))

                        val nowCompare = calendar.timeInMillis
                        val currentCalendar = Calendar.getInstance()
                        CLog.w("HWO_0330", "Check Daily Delivery 1111")

                        if (currentCalendar.timeInMillis > nowCompare) {
                            if (read >= nowCompare) {
                                continue
                            }
                            format.format(currentCalendar.time)
                        } else {
                            calendar.add(Calendar.DAY_OF_MONTH, -1)
                            if (read > calendar.timeInMillis) {
                                continue
                            }
                            currentCalendar.add(Calendar.DAY_OF_MONTH, -1)
                            format.format(currentCalendar.time)
                        }
                        CLog.w("HWO_0330", "Check Daily Delivery 222 : $item")

                        val categoryCodeString = item["category_code"]
                        if (categoryCodeString != null) {
                            val categoryCode = categoryCodeString.toIntOrNull()
                            if (categoryCode != null) {
                                list.add(categoryCode.toInt())
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return list
    }

    /**
     * Saves the level, then loads its item ids. If any exist, the list position 0 and the first id
     * are written. An empty id list leaves the previously stored position as it was. The final
     * reload brings editLevels, listIndex and listItemId back into the cache.
     */
    fun setLevelAndReload(level: String) {
        userDb.categoryTable.saveProgressEditedId(level)
        val ids = UserStudyStore.loadItemIds(level)
        if (ids.isNotEmpty()) {
            val itemId = ids[0]
            userDb.categoryTable.updateProgressEditedCounts(0, itemId)
        }
        loadSettingsFromDb()
    }

    /**
     * Checks the today, yesterday, week and month review settings in that order. The first one
     * that exists, is shown, has an incomplete date record and yields review items is returned as
     * a one-element list. Because getDateReviewItems calls getOrCreateItem, each check that finds
     * items also creates review rows for them.
     */
    fun getDueReviewItems(): ArrayList<DateReviewData> {
        val items = ArrayList<DateReviewData>()

        val todayTime = UserSettings.getTodayReviewItem()
        val yesterdayTime = UserSettings.getYesterdayReviewItem()
        val weekTime = UserSettings.getWeekReviewItem()
        val monthTime = UserSettings.getMonthReviewItem()
        val studyTime = UserSettings.getStudyReviewItem()

        if (todayTime != null && todayTime.isShow) {
            val dateitem = getDateItem(
                todayTime.dateStr,
                DateReviewDao.typeNone
            )
            CLog.e("[uit] HWOHWO dateitem : $dateitem")
            if (dateitem.isComplete == 0) {
                val reviews = getDateReviewItems(dateitem)
                if (reviews.isNotEmpty()) {
                    items.add(DateReviewData(dateitem, reviews))
                    return items
                }
            }
        }

        if (yesterdayTime != null && yesterdayTime.isShow) {
            val dateitem = getDateItem(
                yesterdayTime.dateStr,
                DateReviewDao.typeFirst
            )
            CLog.e("[uit] HWOHWO YESTERDAY dateitem : $dateitem")
            if (dateitem.isComplete == 0) {
                val reviews = getDateReviewItems(dateitem)
                if (reviews.isNotEmpty()) {
                    items.add(DateReviewData(dateitem, reviews))
                    return items
                }
            }
        }

        if (weekTime != null && weekTime.isShow) {
            val dateitem = getDateItem(
                weekTime.dateStr,
                DateReviewDao.typeSecond
            )
            if (dateitem.isComplete == 0) {
                val reviews = getDateReviewItems(dateitem)
                if (reviews.isNotEmpty()) {
                    items.add(DateReviewData(dateitem, reviews))
                    return items
                }
            }
        }
        if (monthTime != null && monthTime.isShow) {
            val dateitem = getDateItem(
                monthTime.dateStr,
                DateReviewDao.typeThird
            )
            if (dateitem.isComplete == 0) {
                val reviews = getDateReviewItems(dateitem)
                if (reviews.isNotEmpty()) {
                    items.add(DateReviewData(dateitem, reviews))
                    return items
                }
            }
        }
        if (studyTime != null && studyTime.isShow) {
            val dateitem = getDateItem(
                studyTime.dateStr,
                DateReviewDao.typeFourth
            )
            CLog.e("[uit] HWOHWO STUDYREVIEW dateitem : $dateitem")
            dateitem.isComplete
        }
        return items
    }

    /**
     * Clears the user-choice rows and reinserts default rows for the totals, quiz and progress
     * tables through the writable database. The cached fields in this object are not reloaded, so
     * they keep their values until a load method runs.
     */
    fun resetUserTables() {
        userDb.categoryTable.clearInfo("mime_user_choice")
        val db = userDb.writableDatabase
        userDb.categoryTable.insertDefaultTotalAndToday(db)
        userDb.categoryTable.insertDefaultQuiz(db)
        userDb.categoryTable.insertDefaultProgressCategory(db)
        userDb.categoryTable.insertDefaultProgressEdited(db)
    }

    /** Best quiz combo from pref KEY_MAX_COMBO, "-1" when none is recorded (no code in the tree writes it yet). */
    fun getMaxCombo(): String = Prefs.getString("KEY_MAX_COMBO", "-1")
}
