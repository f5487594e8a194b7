/*
 * Shows a number picker with six delay choices, from 15 minutes to 3 hours, preselected from the
 * stored delay. Pressing OK passes the picker index (1..6) to onValueSelectedListener and closes
 * the dialog, so the caller must map the index to minutes.
 */
package lib.wordbit.overlay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import lib.page.core.BaseDialog
import lib.page.core.Prefs
import lib.wordbit.R

class TimePickerDialog(context: Context) : BaseDialog(context) {

    private var 	okButton: Button? = null
    private var 	numberPicker: NumberPicker? = null
    var onValueSelectedListener: ((Int) -> Unit)? = null;

    @Suppress("UNUSED_PARAMETER")
    fun onOkClicked(view: View) {

        // If the picker wasn't found, OK does nothing and the dialog stays open.
        numberPicker?.let {
            val time = it.value
            onValueSelectedListener?.invoke(time)
            dismiss()

        }
    }

    /**
     * The six labels must keep this order and count, since they line up with picker values 1..6
     * and with the minute mapping in both dialogs.
     */
    fun getDisplayedValues() : Array<String>{
        val list = ArrayList<String>()

        list.add("15 " + context.getResources().getString(R.string.minute))
        list.add("20 " + context.getResources().getString(R.string.minute))
        list.add("30 " + context.getResources().getString(R.string.minute))
        list.add("1 " + context.getResources().getString(R.string.hour))
        list.add("2 " + context.getResources().getString(R.string.hours))
        list.add("3 " + context.getResources().getString(R.string.hours))


        return list.toTypedArray()
    }


    fun setupPicker() {

        numberPicker?.let {

            it.setMaxValue(6)
            it.setMinValue(1)
            it.setWrapSelectorWheel(false)
        }

        // The displayed-values array has to match the 1..6 range set above: six entries.
        numberPicker?.setDisplayedValues(getDisplayedValues())
        val current = Prefs.getInt(OverlayPopup.helper.delayTimeKey, OverlayTimeDialog.DEFAULT_TIME)

        // A stored value not listed below, for example 45, keeps index 3, so the picker shows 30
        // minutes.
        var sel = 3

        // stored minutes back to picker index
        when (current) {
            // Index 0 is below the picker's minimum of 1. With wrapping off, NumberPicker clamps
            // it to 1.
            0 -> sel = 0
            15 -> sel = 1
            20 -> sel = 2
            30 -> sel = 3
            60 -> sel = 4
            120 -> sel = 5
            180 -> sel = 6
        }

        numberPicker?.setValue(sel)

    }

    fun initSetting() {
        setupPicker()

        okButton?.setOnClickListener {
            onOkClicked(it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_numberpicker)

        // The button is looked up before initSetting so that the OK listener can be attached.
        okButton = findViewById<View>(R.id.button_ok) as Button
        numberPicker = findViewById(R.id.number_picker)

        initSetting()
    }
}
