package lib.page.core

import android.os.Handler
import android.os.Looper
import lib.wordbit.data.data3.Item3

/**
 * The repeat-study session as the item browser sees it: the range of items being repeated
 * (kept by RepeatManager) and whether a stored session waits to be resumed.
 */
class StudySession private constructor() {

    interface ActionCallback {
        fun onFound()
        fun onMissing()
    }

    interface ResumeCallback {
        fun onResume()
        fun onSkip()
    }

    private var stored = false
    private var stopped = false

    fun isActive(): Boolean = RepeatManager.getInstance().isRepeatOn()

    fun getLowerBound(): Item3? = RepeatManager.getInstance().firstItem

    fun getUpperBound(): Item3? = RepeatManager.getInstance().lastItem

    /** Starts the session's range at this item. */
    fun saveItem(item: Item3?) {
        RepeatManager.getInstance().firstItem = item
        stored = item != null
    }

    /** True once per stored session: the browser then starts from the range's first item. */
    fun shouldRestore(): Boolean = isActive() && stored && !stopped

    fun canResume(): Boolean = stored && !stopped

    fun consumeResume() {
        stored = false
    }

    fun clearStored() {
        stored = false
    }

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    companion object {
        private val instance = StudySession()
        private val handler = Handler(Looper.getMainLooper())
        private var pendingSkip = false

        @JvmStatic
        fun get(): StudySession = instance

        @JvmStatic
        fun isPendingSkip(): Boolean = pendingSkip

        @JvmStatic
        fun setPendingSkip(skip: Boolean) {
            pendingSkip = skip
        }

        /** Runs the action after the current callback returns. */
        @JvmStatic
        fun post(action: () -> Unit) {
            handler.post(action)
        }

        /** onFound when the current category has items left to show, onMissing otherwise. */
        @JvmStatic
        fun requestItem(callback: ActionCallback) {
            if (ItemRepository.hasNextItem()) callback.onFound() else callback.onMissing()
        }

        @JvmStatic
        fun requestResume(callback: ResumeCallback) {
            if (instance.canResume()) callback.onResume() else callback.onSkip()
        }
    }
}
