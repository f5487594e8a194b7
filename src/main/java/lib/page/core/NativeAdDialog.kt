package lib.page.core

import androidx.fragment.app.FragmentManager
import lib.page.core.ad.dialog.AdFullDialog
import android.util.Log

/**
 * Full-screen native ad shown between screens. Ads are not served in this build: a load ends with
 * nothing loaded and a show reports failure, so the caller goes on at once.
 */
object NativeAdDialog {
    const val REMOTE_CONFIG_SUFFIX = "_native_full_ad"
    const val KEY_PRELOAD_COUNT = "native_full_ad_preload_count"
    const val DEFAULT_PRELOAD_COUNT = 1

    @JvmStatic
    @JvmOverloads
    fun isLoading(action: String = ""): Boolean = false

    @JvmStatic
    @JvmOverloads
    fun load(action: String = "") {
        Log.d("AD_LOG", "native full ad $action: no fill")
        FullAdManager.instance.onPreloadResult(false, action)
    }

    @JvmStatic
    fun show(manager: FragmentManager, action: String, listener: AdFullDialog.DialogListener) {
        listener.onFail()
    }

    @JvmStatic
    fun refresh() {
        // Nothing is kept between screens.
    }
}
