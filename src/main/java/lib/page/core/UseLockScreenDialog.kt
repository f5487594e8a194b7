/*
 * Builds its view in onCreate from the resource ids and cancelable flag given at construction;
 * confirm closes the dialog first and then calls listener.onOk, while cancel only closes it.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

/** Asks to allow the lock screen (dialog_alert_2_button): the message, a confirm button that calls the listener, and cancel. */
class UseLockScreenDialog(
    context: Context,
    private val messageRes: Int,
    private val okRes: Int,
    private val cancelable: Boolean,
    private val listener: LockDialog.Listener
) : LockDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_alert_2_button)
        setCancelable(cancelable)
        // Each lookup uses ?. so a view missing from the layout is skipped instead of throwing;
        // the message and the button label are resource ids, set through setText(int).
        findViewById<TextView>(R.id.text_des)?.setText(messageRes)
        findViewById<Button>(R.id.button_ok)?.apply {
            setText(okRes)
            setOnClickListener {
                dismiss()
                listener.onOk()
            }
        }
        findViewById<Button>(R.id.button_cancel)?.setOnClickListener { dismiss() }
    }
}
