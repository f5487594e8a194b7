package lib.page.core

import android.content.Context
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Full-screen Yandex ad of [AdFullDialog]. The Yandex SDK is not part of this build, so a load ends as no
 * fill and the dialog moves on to the next model.
 */
class YandexNativeFullAd(private val context: Context, private val dialog: AdFullDialog) : AdController() {
    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        dialog.onLoadFail(adModel)
    }
}
