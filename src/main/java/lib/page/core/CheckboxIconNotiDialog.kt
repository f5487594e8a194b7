/*
 * Shows a brief dimmed dialog whose only content is a switch icon for an on/off flag, then cancels
 * itself. The constructor sets dimming and a fade-out animation on the window. onCreate inflates
 * the layout and finds the icon view. onAttachedToWindow sets the icon and starts a 700 ms timer
 * that cancels the dialog. The on icon depends on the current theme name; the off icon depends on
 * whether the theme is dark.
 */
package lib.page.core

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class CheckboxIconNotiDialog(private var isOn: Boolean) : BaseDialog() {
    private var iconView: ImageView? = null

    /**
     * The last drawable chosen; only resolveIconRes writes it.
     */
    @DrawableRes
    private var iconRes = 0

    /**
     * onCreate has already found iconView by now, so the non-null assertion in updateIcon holds;
     * calling updateIcon before onCreate would throw.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateIcon()
        scheduleCancel()
    }

    fun updateIcon() {
        iconView!!.setImageResource(resolveIconRes())
    }

    @DrawableRes
    fun resolveIconRes(): Int {
        if (isOn) {
            val themeName = ThemeUtil.getCurrentThemeName()
            // Unknown theme names fall back to the theme-2 icon, so "theme13" gets
            // switch_on_theme_2.
            iconRes = when (themeName) {
                "theme1" -> R.drawable.switch_on_theme_1
                "theme2" -> R.drawable.switch_on_theme_2
                "theme3" -> R.drawable.switch_on_theme_3
                "theme4" -> R.drawable.switch_on_theme_4
                "theme5" -> R.drawable.switch_on_theme_5
                "theme6" -> R.drawable.switch_on_theme_6
                "theme7" -> R.drawable.switch_on_theme_7
                "theme8" -> R.drawable.switch_on_theme_8
                "theme9" -> R.drawable.switch_on_theme_9
                "theme10" -> R.drawable.switch_on_theme_10
                "theme11" -> R.drawable.switch_on_theme_11
                "theme12" -> R.drawable.switch_on_theme_12
                else -> R.drawable.switch_on_theme_2
            }
        } else {
            iconRes = if (ThemeUtil.isDarkTheme()) R.drawable.switch_off_bk else R.drawable.switch_off_lit
        }
        return iconRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_icon_noti)
        iconView = findViewById(R.id.icon_noti)
    }

    fun scheduleCancel() {
        val dialog = this
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread during window attachment.
        Handler().postDelayed(Runnable { cancelSafely(dialog) }, 700)
    }

    init {
        // A fresh LayoutParams requests a 70% dim behind the dialog and is applied to the window.
        val lpWindow = WindowManager.LayoutParams()
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.7f
        getWindow()
        window?.setAttributes(lpWindow)
        val win = window
        val params = win?.attributes
        // The animation is set on the window's live attribute object after setAttributes has run.
        params?.windowAnimations = R.style.fade_out_dialog_ani
    }

    companion object {
        /**
         * Cancelling once the window is gone can raise IllegalArgumentException; here it is logged
         * rather than crashing the delayed callback.
         */
        private fun cancelSafely(dialog: CheckboxIconNotiDialog) {
            try {
                dialog.cancel()
            } catch (e: IllegalArgumentException) {
                CLog.e("DialogCheckboxIconNoti cancel() IllegalArgumentException: " + e.message)
            }
        }
    }
}
