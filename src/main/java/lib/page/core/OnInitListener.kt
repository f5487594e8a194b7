package lib.page.core

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import lib.page.core.ad.nativead.rect.NativeAdmobView

/**
 * Marks the native rect view as initialized once the mobile ads SDK reports completion.
 */
class OnInitListener(private val view: NativeAdmobView) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        view.init = true
    }
}
