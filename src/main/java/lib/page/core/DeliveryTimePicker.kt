package lib.page.core

import android.content.Context

/** The report-time picker: TimePickerDialog that hands its flag back with the chosen time. */
class DeliveryTimePicker(context: Context, time: String?, flag: Boolean) : TimePickerDialog(context, time, flag)
