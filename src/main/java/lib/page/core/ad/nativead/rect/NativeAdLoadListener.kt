/*
 * Tracks native rect ad events for one view: each click, failure and load is logged and sent as an
 * event whose name ends with the action string, and failure or load is passed on to the optional
 * callback.
 */
package lib.page.core.ad.nativead.rect

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class NativeAdLoadListener(
    private val callback: NativeAdmobView.AdLoadCallback?,
    private val action: String,
    private val view: NativeAdmobView
) : AdListener() {
    override fun onAdClicked() {
        CLog.d("DEVLOG_NT_AD", "AD ONCLICK!!")
        EventLogger.sendEventLog("click_native_rect_$action")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        callback?.onFail()
        CLog.d("DEVLOG_NT_AD", "ERROR :: ${adError.message}")
        EventLogger.sendEventLog("error_native_rect_$action")
        // Clearing the view's flag lets a later requestAd go ahead after a failure; on success the
        // flag is cleared in onNativeAdLoaded instead.
        view.loading = false
    }

    override fun onAdLoaded() {
        CLog.d("DEVLOG_NT_AD", "AD LOADED!!")
        EventLogger.sendEventLog("load_native_rect_$action")
        callback?.onLoaded()
    }
}
