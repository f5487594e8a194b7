package lib.page.core

import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker

/** A number wheel between min and max in an OK/Cancel dialog; OK reports the number. */
open class NumberPickerDialog(private val context: Context, private val min: Int, private val max: Int, private val current: Int) {
    protected var onSelected: ((Int) -> Unit)? = null

    fun show() {
        val picker = NumberPicker(context).apply {
            minValue = min
            maxValue = max
            value = current.coerceIn(min, max)
        }
        AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> onSelected?.invoke(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

/** Hours between matching-game notifications (1 to 24), opened at the current interval given in milliseconds. */
class MatchingGamePicker(context: Context, delay: Long) : NumberPickerDialog(context, 1, 24, (delay / 3_600_000L).toInt()) {
    fun setOnRepeatSelected(listener: (Int) -> Unit) {
        onSelected = listener
    }
}

/** Days between interval reviews (1 to 60, shown as txt_review_interval), opened at the current interval. */
class RepeatCountPicker(context: Context, count: Int) : NumberPickerDialog(context, 1, 60, count) {
    fun setOnCountSelected(listener: (Int) -> Unit) {
        onSelected = listener
    }
}
