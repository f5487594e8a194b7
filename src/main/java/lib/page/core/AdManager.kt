/*
 * The singleton holds at most one overlay view. addView removes any view already shown before
 * adding the new one, and clearAd removes it. Both companion hooks only call clearAd.
 */
package lib.page.core

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.util.Log

/**
 * Shows one popup view over other apps (overlay window) and removes it again.
 */
class AdManager private constructor() {

    companion object {
        @JvmStatic
        val instance = AdManager()

        /** Screen off: the overlay popup is dropped. */
        @JvmStatic
        fun reset() {
            instance.clearAd()
        }

        /** An app screen came to the front: the overlay popup is no longer needed. */
        @JvmStatic
        fun onActivityResumed() {
            instance.clearAd()
        }
    }

    private var shownView: View? = null

    fun addView(view: View) {
        val context = view.context.applicationContext
        // On Android 6.0 and later, without the draw-over-apps permission, nothing is shown and
        // the current popup stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
        clearAd()
        // On Android 8.0 and later, overlay windows must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
            // shownView is set only after a successful add, so a failed add leaves nothing for
            // clearAd to remove.
            shownView = view
        } catch (e: Exception) {
            Log.e("AD_LOG", "overlay", e)
        }
    }

    fun clearAd() {
        val view = shownView ?: return
        // The field is cleared before removeView, so if removal throws, the view is not tried
        // again later.
        shownView = null
        try {
            (view.context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        } catch (e: Exception) {
            Log.e("AD_LOG", "overlay", e)
        }
    }
}
