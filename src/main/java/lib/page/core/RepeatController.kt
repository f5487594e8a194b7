package lib.page.core

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import lib.wordbit.R

/**
 * The action bar's repeat button: repeat the next N items of the current category (the range is
 * kept by RepeatManager) or stop repeating.
 */
object RepeatController {

    /**
     * The picked dialog index reads this array directly, so the labels must keep the same order.
     */
    private val COUNTS = intArrayOf(5, 10, 20, 30)

    /** Whether the learner already confirmed leaving the repeat for this session. */
    private var repeatChecked = false

    class RepeatState {
        fun isRepeating(): Boolean = RepeatManager.getInstance().isRepeatOn()

        fun setRepeating(repeating: Boolean) {
            RepeatManager.getInstance().setRepeatOn(repeating)
        }

        fun getRepeatCount(): Int = RepeatManager.getInstance().repeatCount
    }

    private val state = RepeatState()

    @JvmStatic
    fun getRepeatState(): RepeatState = state

    @JvmStatic
    fun isRepeatChecked(): Boolean = repeatChecked

    @JvmStatic
    fun setRepeatChecked(checked: Boolean) {
        repeatChecked = checked
    }

    /**
     * Offers the repeat sizes (and, while repeating, stopping). Choosing a size starts a repeat
     * from the current item; the listener then reloads the item and redraws the button.
     */
    @JvmStatic
    fun showRepeatDialog(activity: Activity, listener: ItemSubscriptions.ItemListener) {
        val labels = COUNTS.map { activity.getString(R.string.repeat_dialog_count, it) }.toMutableList()
        // This is read once, before the labels are built, so the stop entry matches the state when
        // the dialog opened.
        val repeating = state.isRepeating()
        // Stop is appended after the sizes, so which == COUNTS.size means stop.
        if (repeating) labels.add(activity.getString(R.string.repeat_dialog_stop))
        AlertDialog.Builder(activity)
            .setTitle(R.string.repeat_dialog_title)
            .setItems(labels.toTypedArray()) { _, which ->
                if (which < COUNTS.size) {
                    val manager = RepeatManager.getInstance()
                    manager.repeatCount = COUNTS[which]
                    // The size is both set on the manager and persisted under its key.
                    Prefs.putInt(manager.KEY_REPEAT_COUNT, manager.repeatCount)
                    state.setRepeating(true)
                    // Starting a new repeat drops the earlier confirmation, so leaving asks again.
                    repeatChecked = false
                    val item = ItemRepository.loadCurrentItem()
                    // The range (first to last of the N items) starts at the current item.
                    manager.applyItem(item)
                    // The starting item is saved in the session; stopping clears it again.
                    StudySession.get().saveItem(item)
                    listener.onSubscribe()
                } else {
                    state.setRepeating(false)
                    StudySession.get().clearStored()
                    listener.onUnsubscribe()
                }
                // This runs after either choice, so the button redraws for start and for stop.
                listener.onUpdate()
            }
            .show()
    }

    /** Asked before the category changes during a repeat; yes ends the repeat. */
    @JvmStatic
    fun showRepeatResetDialog(listener: ItemSubscriptions.RefreshListener) {
        // With no resumed activity, no dialog shows and the repeat stays on.
        val activity = ScreenNavigator.currentActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.repeat_reset_title)
            .setMessage(R.string.repeat_reset_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                state.setRepeating(false)
                StudySession.get().clearStored()
                // Marked so the learner is not asked again during this session.
                repeatChecked = true
                listener.onRefresh()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
