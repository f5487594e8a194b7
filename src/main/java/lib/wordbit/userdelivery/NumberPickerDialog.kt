/*
 * Shows a wheel of delivery intervals and reports the chosen wheel position through
 * onValueSelected when OK is pressed, then closes. onCreate inflates the layout and finds the
 * picker and button, then initSetting fills the wheel and wires the button. The views stay null
 * until onCreate runs, so setupPicker or initSetting called earlier does nothing.
 */
package lib.wordbit.userdelivery

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import lib.page.core.BaseDialog
import lib.wordbit.R

class NumberPickerDialog(context: Context, var userInitTime: Long) : BaseDialog(context) {
    private var picker: NumberPicker? = null
    private var okButton: Button? = null

    var onValueSelected: ((Int) -> Unit)? = null

    private fun onOkClicked(view: View) {
        picker?.let { validPicker ->
            val index = validPicker.value
            // Passes the picker value, from 1 to 26, not a time, so the receiver has to map it
            // back to an interval.
            onValueSelected?.invoke(index)
            dismiss()
        }
    }

    /**
     * Builds 26 labels: 15 minutes, 30 minutes, 1 hour, then 2 through 24 hours. Picker value v
     * shows label v - 1.
     */
    fun buildDisplayValues(): Array<String> {
        val values = mutableListOf(
            "15 ${context.resources.getString(R.string.minute)}",
            "30 ${context.resources.getString(R.string.minute)}",
            "1 ${context.resources.getString(R.string.hour)}"
        )
        for(i in 2..24) {
            values.add("$i ${context.resources.getString(R.string.hours)}")
        }
        return values.toTypedArray()
    }

    fun setupPicker() {
        val minValue = 1
        picker?.maxValue = 26
        picker?.minValue = minValue
        picker?.wrapSelectorWheel = false
        picker?.displayedValues = buildDisplayValues()
        // Maps the stored time to a picker value. 15 and 30 minutes in milliseconds give 1 and 2.
        // Any other time is divided by oneHour and 2 is added, so 3 × oneHour gives 5, the '3
        // hours' label.
        picker?.value = when (userInitTime) {
            15 * 60_000L -> 1
            30 * 60_000L -> 2
            else -> ((userInitTime / MyMemoDeliverySettingActivity.oneHour) + 2).toInt()
        }
    }

    fun initSetting() {
        setupPicker()
        okButton?.setOnClickListener { onOkClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_numberpicker)
        okButton = findViewById<View>(R.id.button_ok) as Button
        picker = findViewById(R.id.number_picker)

        initSetting()
    }
}
