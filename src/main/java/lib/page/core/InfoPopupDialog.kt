/*
 * Builds a dialog in code that lists the default choice and then each notification colour from a
 * remote config string as radio buttons; tapping one saves that colour to Prefs and closes the
 * dialog.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Notification bar colour: a radio list of the colours in the remote list "KEY_NOTI_COLORS_LIST"
 * (comma separated, e.g. "#fefdcf,#ffffff") after "default"; the choice goes to "KEY_NOTI_COLOR"
 * (0 = default), which NotificationHelper reads.
 */
class InfoPopupDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 0 stands for the default entry, and entries that Color.parseColor rejects are
        // dropped: "#fefdcf, x" gives [0, that colour], and an empty remote value gives only [0].
        val colors = listOf(0) + RemoteConfig.getString("KEY_NOTI_COLORS_LIST", "").split(",")
            .mapNotNull { runCatching { Color.parseColor(it.trim()) }.getOrNull() }
        val saved = Prefs.getInt("KEY_NOTI_COLOR", 0)
        val group = RadioGroup(context)
        colors.forEachIndexed { index, color ->
            group.addView(RadioButton(context).apply {
                id = index + 1
                // The default entry shows the string resource, and a colour shows its hex form
                // with alpha masked off, so 0xFFFEFDCF reads #FEFDCF.
                text = if (color == 0) context.getString(R.string.title_notibar_color) else String.format("#%06X", color and 0xFFFFFF)
                if (color != 0) setTextColor(color)
                isChecked = color == saved
                setOnClickListener {
                    Prefs.putInt("KEY_NOTI_COLOR", color)
                    dismiss()
                }
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ThemeUtil.getContentBgColor())
            addView(group)
        })
    }
}
