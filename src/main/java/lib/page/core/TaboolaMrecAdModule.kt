/*
 * Loads one Taboola native recommendation into a 320x480 layout shown inside an ad dialog. load
 * initializes Taboola with the keyset's publisher key, builds a native unit for the fixed
 * placement, inflates the layout, wires both close controls to dismiss the dialog and fetches
 * recommendations. The fetch callback either reports failure to the dialog or marks the module
 * ready, notifies the dialog and adds the item's views to the banner. show attaches the inflated
 * root only once ready, and destroy clears the unit so that a later failure callback returns
 * without reporting.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationRequestCallback
import com.taboola.android.tblnative.TBLRecommendationsResponse
import com.taboola.android.tblnative.TBLRequestData
import lib.page.core.AppContext.getAppContext
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutTaboola320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

class TaboolaMrecAdModule(context: BaseActivity2, dialog: AdDialog, duration: Long, action: String?) :
    AdModule(context, dialog, duration, action) {
    /**
     * Both keys come from the keyset in load and are read again by buildNativeUnit, so they must
     * be assigned before the unit is built.
     */
    private var publisherKey: String? = null
    private var adUnitId: String? = null
    /**
     * Assigned only in load; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var publisherInfo: TBLPublisherInfo
    private var binding: LayoutTaboola320x480MrecBinding? = null
    /**
     * Null before load and after destroy; the failure callback uses the null state to tell that
     * the module was destroyed.
     */
    var nativeUnit: TBLNativeUnit? = null
        private set

    class Placements {
        companion object {
            fun create(): Native320x480Properties {
                return Native320x480Properties()
            }
        }

        /**
         * Of these values only the page type, page URL and placement name feed the request built
         * in buildNativeUnit.
         */
        abstract class PlacementProperties {
            private val sectionTitle = "Below Article Thumbnails"
            private val pageType = "text"
            private val pageId = "home"
            /**
             * Read from app resources when a properties object is constructed, so the app context
             * must be available by then.
             */
            private val pageUrl: String = getAppContext().resources.getString(R.string.google_url_2)
            private val mode = "mix"
            private val template = "thumbnails-a"

            abstract fun getPlacementName(): String
            fun getPageType() = pageType
            fun getPageUrl() = pageUrl
        }

        class Native320x480Properties : PlacementProperties() {
            private val placementName = "Native320x480"

            override fun getPlacementName() = placementName
        }
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key gives null, while a value of another type makes the cast throw
        // ClassCastException.
        publisherKey = adModel.keySet["publisher_key"] as String?
        adUnitId = adModel.keySet["ad_unit_id"] as String?
        publisherInfo = TBLPublisherInfo(publisherKey)
        Taboola.init(publisherInfo)

        val placement = Placements.create()
        nativeUnit = buildNativeUnit(placement)
        val layoutInflater = activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutTaboola320x480MrecBinding.inflate(layoutInflater)
        // Both close controls dismiss with state loss allowed, so closing still works after the
        // activity has saved its state.
        binding?.adClose?.onThrottleClick {
            adDialog.dismissAllowingStateLoss()
        }
        binding?.progressCloseBtn?.onThrottleClick {
            adDialog.dismissAllowingStateLoss()
        }

        // The response callback renders or fails; either path reports to adDialog exactly once per
        // fetch result.
        nativeUnit?.fetchRecommendations(object : TBLRecommendationRequestCallback {
            override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
                CLog.v("Taboola | onRecommendationsFetched")
                renderRecommendation(response, placement, adModel)
            }

            override fun onRecommendationsFailed(throwable: Throwable?) {
                CLog.w("Taboola | onRecommendationsFailed: ${throwable?.message}")

                // The unit has already been cleared by destroy()
                nativeUnit ?: return

                adDialog.onLoadFail(adModel)
            }
        })
    }

    /**
     * Set only after a fetched item is found and never reset, so show stays enabled once a load
     * has succeeded.
     */
    private var ready = false
    override fun isReady() = ready

    override fun show(container: ViewGroup) {
        if (!isReady()) return

        try {
            // Detaches the root from any earlier container before re-adding it, because a view
            // with a parent cannot be added again; this also removes the old parent's other
            // children.
            binding?.root?.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        CLog.e("show Taboola Full")
        // -1 is MATCH_PARENT, so the ad fills the container in both directions.
        container.addView(binding?.root, RelativeLayout.LayoutParams(-1, -1))
    }

    override fun destroy() {
        // Clearing the unit and nulling it makes a late failure callback return early.
        nativeUnit?.clear()
        nativeUnit = null
    }

    override fun onAdAttach(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {

    }

    private fun renderRecommendation(
        response: TBLRecommendationsResponse?,
        placement: Placements.PlacementProperties,
        adModel: FirebaseOpenAdConfig.KeysetModel,
    ) {
        // A null response, a missing placement entry and an empty item list all report a load
        // failure.
        if (response == null) {
            adDialog.onLoadFail(adModel)
            CLog.v("Error: No recommendations returned from server.")
            return
        }
        // Get the items of this section
        val recommendationsPlacement = response.placementsMap[placement.getPlacementName()]
        val items = recommendationsPlacement?.items

        // Add the views when items returned successfully
        val item = if (recommendationsPlacement?.items != null) items?.firstOrNull() else null
        if (item == null) {
            adDialog.onLoadFail(adModel)
            CLog.v("Error: No such item returned from server.")
            return
        }
        // Ready is set and the dialog notified before any view is built, so a view creation error
        // below still leaves the module ready with a partly filled banner.
        ready = true
        adDialog.onLoaded()
        try {
            val context = activityContext.applicationContext
            val thumbnailView = item.getThumbnailView(context)
            val titleView = item.getTitleView(context)
            val brandingView = item.getBrandingView(context)
            val descriptionView = item.getDescriptionView(context)
            binding?.let {
                it.banner.addView(thumbnailView)
                // Full width with height following the image, and adjustViewBounds keeps the
                // aspect ratio.
                thumbnailView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                thumbnailView.adjustViewBounds = true

                // titleView
                titleView.setTextColor(Color.WHITE)
                titleView.textSize = UiUtil.getPixel(9).toFloat()
                val titlePadding = UiUtil.getPixel(8)
                titleView.setPadding(titlePadding, titlePadding, titlePadding, titlePadding)
                it.banner.addView(titleView)
                // Branding and description views may be null and are then skipped; views are added
                // in order thumbnail, title, branding, description.
                brandingView?.run {
                    setTextColor(Color.WHITE)
                    textSize = UiUtil.getPixel(7).toFloat()
                    val padding = UiUtil.getPixel(8)
                    setPadding(padding, padding, padding, padding)
                    it.banner.addView(this)
                }

                // description
                descriptionView?.run {
                    setTextColor(Color.WHITE)
                    textSize = UiUtil.getPixel(7).toFloat()
                    val padding = UiUtil.getPixel(8)
                    setPadding(padding, padding, padding, padding)
                    it.banner.addView(this)
                }
            }
        } catch (e: IllegalStateException) {
            // Thrown when the views can no longer be created for this context
            CLog.v("Fragment Context no longer valid, not rendering Taboola UI.")
        }
    }

    /**
     * Requires publisherKey and adUnitId from load, and asks for a single recommendation, matching
     * renderRecommendation's use of only the first item.
     */
    private fun buildNativeUnit(placement: Placements.PlacementProperties): TBLNativeUnit {
        val tblNativePage = Taboola.getNativePage(placement.getPageType(), placement.getPageUrl())
        // A separate publisher info carrying the ad unit id as API key; the publisherInfo field
        // passed to Taboola.init is not used here.
        val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(adUnitId)
        val requestData = TBLRequestData()
            .setRecCount(1)
        requestData.setAvailable(false)
        return tblNativePage.build(
            placement.getPlacementName(),
            publisherInfo,
            requestData,
            TaboolaItemClickListener()
        )
    }
}
