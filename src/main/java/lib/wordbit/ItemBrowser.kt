/*
 * Chooses which vocabulary item to show next and hands it to the subclass through showItem, or
 * calls showEmptyState when nothing can be loaded. loadMove picks one of two paths. When the
 * category id equals EditedItemsDb.Flags.zero, loadByMove moves through ItemRepository, and an
 * active StudySession's lower and upper bounds make the moves wrap around. Otherwise
 * loadByMoveOnline steps a list index kept in DataManager over the ids in UserStudyStore. Each
 * move pairs an ItemObservable with a subscriber whose onError handler picks a fallback: retry,
 * wrap, dialog or default item. attachFragment must be called before any handler that reads
 * mBaseFragment.
 */
package lib.wordbit

import android.app.AlertDialog
import android.content.Intent
import android.database.sqlite.SQLiteException
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.NoSuchElementException
import lib.page.core.ItemObservable
import lib.page.core.ItemRangeException
import lib.page.core.ItemRepository
import lib.page.core.ItemSubscriber
import lib.page.core.RandomUtil
import lib.page.core.ReminderPrefs
import lib.page.core.ScreenNavigator
import lib.page.core.StudySession
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.delivery.review.ReviewActivity

/**  단어이동하는  **/
abstract class ItemBrowser {

    /**
     * PRE, NEXT and CURRENT drive both paths. RANDOM is handled only by findItemForMove;
     * loadByMove and loadByMoveOnline take the random branch from UserSettings.isRandomOrder() and
     * ignore RANDOM as a move.
     */
    enum class MoveType {
        PRE, NEXT, CURRENT, RANDOM
    }

    /**
     * Read by showInfoDialog, openReviewIfNeeded and currentSubscriber to reach the hosting
     * activity and context. Being lateinit, it throws if read before attachFragment.
     */
    lateinit var mBaseFragment: Fragment
    /**
     * Result of the last list lookup, written by findItemForMove and getPreviewItemOrNull. It is
     * set to null when DataManager.selectListItem rejects the index.
     */
    var selectedItem: Item3? = null
    /**
     * Replaced with a new observable on every loadByMove(CURRENT) call.
     */
    lateinit var mCurrentOb: ItemObservable<Item3>
    lateinit var mCurrentItem: Item3

    open fun attachFragment(fragment: Fragment) {
        mBaseFragment = fragment

    }

    /**
     * Called again by the task that showRetryDialog posts, so an ItemRangeException leads to a
     * fresh start. When a session is being restored but the category id is not the zero flag, this
     * method loads nothing itself.
     */
    fun getNowItem() {
        if (hasPendingReview()) {
            val categoryId = DataManager.getCategoryId()
            if (categoryId == EditedItemsDb.Flags.zero) {
                loadByMove(MoveType.CURRENT)
            }
        } else {
            loadDefaultItem()
        }

    }

    /**
     * Wraps backwards: used after NoSuchElementException on the previous move, it jumps to the
     * session's upper bound.
     */
    private fun loadPrevItemFromCache(): Item3? {
        val session = StudySession.get()
        val repo = ItemRepository
        repo.setCurrentItem(session.getUpperBound())
        return repo.currentItem
    }

    /**
     * Resets the repository to its first item and, in an active session, saves that item as the
     * session's position.
     */
    private fun loadCurrentItemOrFirst(): Item3? {
        val session = StudySession.get()
        val repo = ItemRepository
        val item = repo.firstItem
        repo.setCurrentItem(item)
        if (session.isActive()) session.saveItem(item)
        return repo.currentItem
    }

    /**
     * Looks at list position 0 and finds the first item id at the current edit level. It returns
     * null if position 0 cannot be selected.
     */
    private fun getPreviewItemOrNull(): Item3? {
        if (DataManager.selectListItem(0)) {
            val categoryId = DataManager.getEditLevels()
            val listItemId = UserStudyStore.getFirstItemIdAtLevel(categoryId)
            selectedItem = ItemRepository.getItemById(listItemId)
        } else {
            selectedItem = null
        }
        return selectedItem
    }

    /**
     * 복원할 세션이 있으면 세션의 시작 item으로 이동하고 true를 반환한다.
     */
    private fun hasPendingReview(): Boolean {
        val session = StudySession.get()
        val isNewStart = session.shouldRestore()
        // Side effect: a restorable session moves the repository to its lower bound before
        // getNowItem reloads the current item.
        if (isNewStart) ItemRepository.setCurrentItem(session.getLowerBound())
        return isNewStart
    }

    /**
     * Wraps forwards: used after NoSuchElementException on the next move, and when a review
     * resumes, it jumps to the session's lower bound.
     */
    private fun loadSavedItemInCategory(): Item3? {
        val session = StudySession.get()
        val repo = ItemRepository
        repo.setCurrentItem(session.getLowerBound())
        return repo.currentItem
    }

    /**
     * 화면에 item을 표시한다.
     */
    abstract fun showItem(item: Item3?)

    /**
     * 표시할 item을 불러오지 못했을 때 처리한다.
     */
    abstract fun showEmptyState()

    /**
     * Used only in random order. It emits whatever ItemRepository.resetCurrentItem() returns, and
     * the shown item then comes from resolveItemForSwipeOrNull.
     */
    private val storedObservable = ItemObservable.create { subscriber ->
        subscriber.onNext(ItemRepository.resetCurrentItem())
        subscriber.onCompleted()
    }
    private val storedSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {

        override fun onNext(item: Item3) {
            showItem(resolveItemForSwipeOrNull(item))
            openReviewIfNeeded()
        }

        override fun onCompleted() {}

        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
        }
    }


    private val currentSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onNext(item: Item3) {
            CLog.d("DEVTAG", "잠금화면에서 next 됨")
            // The pending-skip flag is set by loadDefaultItem when no item was found. The first
            // item loaded afterwards becomes the session's saved item, and the flag is cleared so
            // this happens only once.
            if (StudySession.get().isActive() && StudySession.isPendingSkip()) {
                StudySession.get().saveItem(item)
                StudySession.setPendingSkip(false)
            }

            val resolvedItem = resolveItemForSwipeOrNull(item)
            // The interval-review prompt is best-effort. Failures, including a fragment not hosted
            // by MainActivity, are reported to Crashlytics instead of blocking showItem below.
            try {
                if (mBaseFragment.activity is MainActivity) {
                    val mainActivity = mBaseFragment.activity as MainActivity
                    if (ReminderPrefs.getCount() >= ReminderPrefs.getLimit()) {
                        mainActivity.showIntervalReview()
                        ReminderPrefs.markIntervalShown(true)
                    }
                }
            } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }

            showItem(resolvedItem)
        }

        override fun onCompleted() {}
        override fun onError(exception: Throwable) {
            // Order matters: an empty category (pendingCount 0) wins over an ItemRangeException,
            // and any other error shows the empty state. Posting through StudySession.post defers
            // the retry or empty state instead of running it inside this handler.
            try {
                FirebaseCrashlytics.getInstance().recordException(exception)
                if (isCategoryEmpty()) {
                    showRetryError()
                } else if (exception is ItemRangeException) {
                    showRetryDialog()
                } else {
                    showEmptyState()
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }
    }

    private val previousObservable = ItemObservable.create { subscriber ->
        subscriber.onNext(ItemRepository.movePrev())
        subscriber.onCompleted()
    }
    private val previousSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onNext(item: Item3) {
            val item3 = resolveItemForSwipeOrNull(item)
            showItem(item3)
            openReviewIfNeeded()
        }

        override fun onCompleted() {}

        override fun onError(exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // NoSuchElementException means there is no previous item. With items left and an
            // active session, the view wraps to the upper bound; outside a session, a dialog using
            // R.string.dialog_title_info_first is shown instead.
            if (exception is ItemRangeException) { showRetryDialog() } else if (exception is NoSuchElementException) {
                if (isCategoryEmpty()) {
                    showRetryError()
                } else {
                    if (StudySession.get().isActive()) {
                        try {
                            val item = loadPrevItemFromCache()
                            showItem(item)
                        } catch (e1: ItemRangeException) {
                            showRetryDialog()
                        }

                    } else {
                        showInfoDialog(R.string.dialog_title_info_first)
                    }
                }
            } else { showEmptyState() }
        }
    }

    private val nextObservable = ItemObservable.create { subscriber ->
        subscriber.onNext(ItemRepository.moveNext())
        subscriber.onCompleted()
    }
    private val nextSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onNext(item: Item3) {
            val item3 = resolveItemForSwipeOrNull(item)
            showItem(item3)
            openReviewIfNeeded()
        }

        override fun onCompleted() {}
        override fun onError(exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Mirrors previousSubscriber. Running past the end wraps to the session's lower bound,
            // or, without a session, restarts from the default item.
            if (exception is ItemRangeException) {
                showRetryDialog()
            } else if (exception is NoSuchElementException) {
                if (isCategoryEmpty()) {
                    showRetryError()
                } else {
                    if (StudySession.get().isActive()) {
                        try {
                            val item = loadSavedItemInCategory()
                            showItem(item)
                        } catch (e1: ItemRangeException) {
                            showRetryDialog()
                        }

                    } else {
                        loadDefaultItem()
                    }
                }
            } else {
                showEmptyState()
            }
        }
    }

    /**
     * Needs mBaseFragment.context, so it works only once a fragment is attached. The OK button
     * just dismisses the dialog.
     */
    private fun showInfoDialog(@StringRes titleRes: Int) {
        AlertDialog.Builder(mBaseFragment.context)
            .setIcon(R.drawable.main_category_icon_nor)
            .setTitle(titleRes)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Does not build a dialog. It posts getNowItem through StudySession so the current item is
     * loaded again.
     */
    fun showRetryDialog() {
        StudySession.post {
            getNowItem()
        }
    }

    /**
     * Posts showEmptyState through StudySession rather than calling it directly.
     */
    fun showRetryError() {
        StudySession.post {
            showEmptyState()
        }


    }

    /**
     * onFound shows the repository's first item. onMissing marks a pending skip in an active
     * session, so currentSubscriber saves the next loaded item as the session position.
     */
    fun loadDefaultItem() {
        StudySession.requestItem(object : StudySession.ActionCallback {
            override fun onFound() {
                showItem(loadCurrentItemOrFirst())
            }

            override fun onMissing() {
                if (StudySession.get().isActive()) StudySession.setPendingSkip(true)
                showEmptyState()
            }
        })
    }

    /**
     * Fallback for the list path: it shows the level's first list item if one exists, otherwise
     * the empty state.
     */
    fun loadCurrentFallback() {
        StudySession.requestItem(object : StudySession.ActionCallback {
            override fun onFound() {
                val previewItem = getPreviewItemOrNull()
                if (previewItem != null) {
                    showItem(previewItem)
                } else {
                    showEmptyState()
                }
            }

            override fun onMissing() {
                showEmptyState()
            }
        })
    }

    /**
     * Does nothing unless the session is both active and resumable. An SQLiteException raised
     * while checking or requesting is swallowed, so the caller sees no change.
     */
    fun checkAndResumeReview() {
        try {
            val session = StudySession.get()
            if (!session.isActive() || !session.canResume()) return
            StudySession.requestResume(object : StudySession.ResumeCallback {
                // consumeResume runs first, and then the view restarts at the session's lower
                // bound. An inverted range posts a retry through showRetryDialog.
                override fun onResume() {
                    try {
                        StudySession.get().consumeResume()
                        val item = loadSavedItemInCategory()
                        showItem(item)
                    } catch (e: ItemRangeException) {
                        showRetryDialog()
                    }

                }

                // clearStored runs before getNowItem, so the skipped session is not restored.
                override fun onSkip() {
                    StudySession.get().clearStored()
                    getNowItem()
                }
            })
        } catch (e: SQLiteException) {}

    }

    /**
     * Random order is checked first and overrides the move. A RANDOM move without random order
     * matches no branch and loads nothing.
     */
    fun loadByMove(move: MoveType) {
        if (UserSettings.isRandomOrder()) {
            storedObservable.subscribe(storedSubscriber)
        } else if (move == MoveType.CURRENT) {
            mCurrentOb = ItemObservable.create { subscriber ->
                subscriber.onNext(ItemRepository.loadCurrentItem())
                subscriber.onCompleted()
            }
            mCurrentOb.subscribe(currentSubscriber)
        } else if (move == MoveType.PRE) {
            previousObservable.subscribe(previousSubscriber)

        } else if (move == MoveType.NEXT) {
            nextObservable.subscribe(nextSubscriber)
        }
    }

    /**
     * Besides answering, an empty category clears the session's stopped state through
     * setStopped(false).
     */
    private fun isCategoryEmpty(): Boolean {
        val itemRepository = ItemRepository
        if (itemRepository.pendingCount == 0) {
            StudySession.get().setStopped(false)
            return true
        } else {
            return false
        }
    }

    /**
     * 세션 범위를 벗어난 item이면 범위의 반대쪽 끝으로 이동한다.
     */
    private fun resolveItemForSwipeOrNull(item: Item3): Item3? {
        // Only the item's pos is used, and the return value is ItemRepository.currentItem, not the
        // argument. Example with bounds at pos 10 and 20: pos 9 moves current to the upper bound,
        // pos 21 to the lower bound, and pos 15 leaves it unchanged. A missing bound returns null,
        // and an upper pos below the lower pos throws ItemRangeException.
        val session = StudySession.get()
        val repo = ItemRepository
        if (session.isActive()) {
            val index = item.pos
            val start = session.getLowerBound()?.pos ?: return null
            val end = session.getUpperBound()?.pos ?: return null

            if (end < start) throw ItemRangeException()
            if (index < start) {
                repo.setCurrentItem(session.getUpperBound())
            } else if (index > end) {
                repo.setCurrentItem(session.getLowerBound())
            }
        }
        return repo.currentItem
    }

    /**
     * Shows the item that follows the one whose id is given. categorySubscriber falls back to
     * loadDefaultItem on error.
     */
    fun loadPreviewGame(intValue: Int) {
        val observer = ItemObservable.create { subscriber ->
            subscriber.onNext(getCategoryItemAfterGame(intValue))
            subscriber.onCompleted()
        }
        observer.subscribe(categorySubscriber)
    }

    private fun getCategoryItemAfterGame(gameEndId: Int): Item3? {
        CLog.i("getCategoryItemAfterPreviewGame : $gameEndId")
        val repo = ItemRepository
        val item = repo.getItemById(gameEndId)
        // An unknown id yields null instead of a lookup of the next item.
        return if (item != null) {
            repo.findNextItem(item)
        } else null
    }

    private val categorySubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {

        override fun onNext(categoryItem: Item3) {
            CLog.e("mMatchSub onNExt : $categoryItem")
            showItem(categoryItem)
        }

        override fun onCompleted() {}

        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
            loadDefaultItem()
        }
    }

    /**
     * The category id chooses the path: the zero flag uses repository moves bounded by the
     * session, and any other id steps through the stored list.
     */
    fun loadMove(move: MoveType) {
        if (DataManager.getCategoryId() == EditedItemsDb.Flags.zero) {
            loadByMove(move)
        } else {
            loadByMoveOnline(move)
        }
    }

    /**
     * Starts from DataManager's list index, with no wrap-around. Example with 5 ids: index 0 with
     * PRE returns null, index 4 with NEXT returns null, and index 2 with NEXT selects 3. CURRENT
     * keeps the index, and RANDOM takes RandomUtil.nextIndex of the id count.
     */
    fun findItemForMove(move: MoveType): Item3? {
        var index = DataManager.getListIndex()
        if (move == MoveType.RANDOM) {
            val max = UserStudyStore.getItemIds().size
            index = RandomUtil.nextIndex(max)
        } else if (move == MoveType.PRE) {
            if (index == 0) {
                return null
            }
            --index
        } else if (move == MoveType.NEXT) {
            if (index == UserStudyStore.getItemIds().size - 1) {
                return null
            }
            ++index
        }

        if (DataManager.selectListItem(index)) {
            val listItemId = DataManager.getListItemId()
            selectedItem = ItemRepository.getItemById(listItemId)
        } else {
            selectedItem = null
        }

        return selectedItem
    }

    /**
     * Same dispatch as loadByMove, but moves by list index through findItemForMove.
     */
    fun loadByMoveOnline(move: MoveType) {
        if (UserSettings.isRandomOrder()) {
            randomObservable.subscribe(randomSubscriber)
        } else if (move == MoveType.CURRENT) {
            currentOnlineObservable.subscribe(currentOnlineSubscriber)
        } else if (move == MoveType.PRE) {
            previousOnlineObservable.subscribe(previousOnlineSubscriber)

        } else if (move == MoveType.NEXT) {
            nextOnlineObservable.subscribe(nextOnlineSubscriber)
        }
    }

    /**
     * Acts only inside MainActivity. If the interval-review setting is on and a review is due, it
     * opens ReviewActivity with interval_auto set to true and marks the interval as not shown.
     * Otherwise, once the count reaches its limit, it shows the interval-review prompt and marks
     * it as shown.
     */
    fun openReviewIfNeeded() {
        if (mBaseFragment.activity is MainActivity) {
            val mainActivity = mBaseFragment.activity as MainActivity
            mainActivity.clearFloatButtons()
            if (UserSettings.isReviewInterval() && ReminderPrefs.isReviewDue()) {
                ReminderPrefs.markIntervalShown(false)
                val intent = Intent(mainActivity, ReviewActivity::class.java)
                intent.putExtra("type", DateReviewDao.getDefaultType())
                intent.putExtra("interval_auto", true)
                mainActivity.startActivity(intent)
            } else {
                if (ReminderPrefs.getCount() >= ReminderPrefs.getLimit()) {
                    mainActivity.showIntervalReview()
                    ReminderPrefs.markIntervalShown(true)
                }
            }
        }
    }

    private val currentOnlineObservable: ItemObservable<Item3> = ItemObservable.create { subscriber ->
        subscriber.onNext(findItemForMove(MoveType.CURRENT))
        subscriber.onCompleted()
    }
    private val currentOnlineSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onCompleted() {}
        // Current and next failures on the list path fall back to the first item at the edit
        // level.
        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
            loadCurrentFallback()
        }

        override fun onNext(item: Item3) {
            showItem(item)
            openReviewIfNeeded()
        }
    }
    private val nextOnlineObservable: ItemObservable<Item3> = ItemObservable.create { subscriber ->
        subscriber.onNext(findItemForMove(MoveType.NEXT))
        subscriber.onCompleted()
    }
    private val nextOnlineSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onCompleted() {}
        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
            loadCurrentFallback()
        }

        override fun onNext(item: Item3) {
            showItem(item)
            openReviewIfNeeded()
        }
    }
    private val previousOnlineObservable: ItemObservable<Item3> = ItemObservable.create { subscriber ->
        subscriber.onNext(findItemForMove(MoveType.PRE))
        subscriber.onCompleted()
    }
    private val previousOnlineSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onCompleted() {}
        // Stepping before the first list item shows the R.string.dialog_title_info_first dialog
        // and then reloads the current list position.
        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
            showInfoDialog(R.string.dialog_title_info_first)
            loadByMoveOnline(MoveType.CURRENT)
        }

        override fun onNext(item: Item3) {
            showItem(item)
            openReviewIfNeeded()
        }
    }
    private val randomObservable: ItemObservable<Item3> = ItemObservable.create { subscriber ->
        subscriber.onNext(findItemForMove(MoveType.RANDOM))
        subscriber.onCompleted()
    }
    private val randomSubscriber: ItemSubscriber<Item3> = object : ItemSubscriber<Item3>() {
        override fun onCompleted() {}
        // On failure it clears the recent-word list and reloads through loadByMove(CURRENT), the
        // repository path, whatever the category.
        override fun onError(exception: Throwable) {
            CLog.e(exception.toString())
            ScreenNavigator.clearRecentWords()
            loadByMove(MoveType.CURRENT)
        }

        override fun onNext(item: Item3) {
            showItem(item)
            openReviewIfNeeded()
        }
    }
}
