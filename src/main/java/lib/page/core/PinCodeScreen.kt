package lib.page.core

import android.content.Context
import android.content.Intent
import lib.wordbit.MainActivity
import lib.wordbit.lockservice.ScreenService

/**
 * Opens the lock-screen activity in PIN mode (ScreenService.ACTIVITY_TYPE_PIN) when the screen
 * goes off with a PIN set.
 */
class PinCodeScreen private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context) = PinCodeScreen(context)
    }

    fun show() {
        AppContext.mode = AppContext.AppMode.LOCK_MODE
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(ScreenService.lockScreenKey, true)
        intent.putExtra(ScreenService.startActivityTypeKey, ScreenService.ACTIVITY_TYPE_PIN)
        context.startActivity(intent)
    }
}
