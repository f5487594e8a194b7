package lib.page.core

import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * AdPie module of [AdDialog]. The AdPie SDK is not part of this build, so a load ends as no fill and
 * the dialog moves on to the next model.
 */
class Adpie2NativeAdModule(context: BaseActivity2, dialog: AdDialog, duration: Long, action: String?) :
    AdModule(context, dialog, duration, action) {
    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        // Reports failure before load returns, so the dialog moves on within this call.
        dialog.onLoadFail(adModel)
    }
}
