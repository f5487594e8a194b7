package lib.page.core

/**
 * Rectangle (MREC) ad controller of a screen: [AdController2] on the rect field, going down the
 * CMS rect list ([AdListManager]) with the rect module after the banner modules.
 */
class RectAdController : AdController2() {

    /**
     * The screen's rect ad goes into this view.
     */
    override val containerId: Int get() = R.id.rect_ad_container

    /**
     * The rect module is appended, so it comes after the inherited banner modules.
     */
    override val modules: List<(String, AdModel) -> BannerModule>
        get() = super.modules + listOf<(String, AdModel) -> BannerModule>(::MediationBannerAd2)

    override fun listModels(): List<Pair<String, AdModel>> {
        val list = AdListManager.getInstance().getAdList()
        // Models follow the order of the comma-separated adTypes, and keys with no entry in
        // adModelMap are skipped.
        return list?.adTypes.orEmpty().split(",").mapNotNull { key -> list.adModelMap?.get(key)?.let { key to it } }
    }
}
