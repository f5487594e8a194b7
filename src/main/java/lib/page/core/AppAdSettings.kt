package lib.page.core

/** The remote "ad settings" JSON as the screens read it: the fields of [RemoteAppConfig]. */
typealias AppAdSettings = RemoteAppConfig

val RemoteAppConfig.crrAppVersion: String?
    get() = currentVersion

val RemoteAppConfig.emergencyAppVersion: String?
    get() = emergencyVersion

/**
 * Exposes preAd under the name the screens use.
 */
val RemoteAppConfig.preAdModel: AdModels.AdModel?
    get() = preAd
