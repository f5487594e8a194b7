/*
 * Shared base of banner modules. A subclass attaches a host activity and fills mAdView or adView.
 * It then calls the notify methods, which log the outcome and pass true or false to the result
 * listener the screen's controller installed. Several members are aliases that forward to one
 * implementation. Where either view field may be set, mAdView is preferred.
 */
package lib.page.core

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import lib.page.core.util.CLog

/**
 * Base of the banner views: holds the unit, its model, the host activity and the ad view. The
 * result callbacks log and tell the screen's ad controller; the subclasses drive their own views.
 */
abstract class BaseAdView(unit: String, val model: Any?) : BannerModule {
    protected val mUnit: String = unit
    protected lateinit var mActivity: BaseActivity2
    protected var activity: BaseActivity2? = null
    protected var mAdView: View? = null
    protected var adView: View? = null
    protected var isInit = false
    protected var sdkInitialized = false
    /**
     * Reads the lateinit mActivity, so it throws until attach2 has run.
     */
    protected val context: Context get() = mActivity
    private var resultListener: BannerModule.ResultListener? = null

    override fun setResultListener(listener: BannerModule.ResultListener?) {
        resultListener = listener
    }

    open fun attach2(activity: BaseActivity2): BaseAdView {
        this.activity = activity
        mActivity = activity
        return this
    }

    override fun attachActivity(activity: BaseActivity2): BaseAdView = attach2(activity)

    /**
     * Returns the view a subclass already built, mAdView first, or null; the container is not
     * used.
     */
    override fun createView(container: ViewGroup): View? = mAdView ?: adView

    open fun getAdKey(): String = mUnit

    open fun getTypeName(): String = getAdKey()

    override fun getNetworkName(): String = getTypeName()

    /** The ad key from the app manifest's meta-data, "" when absent. */
    fun getAdKey(name: String): String = try {
        // Reads the manifest meta-data. A missing bundle or key, or any exception, gives "". An
        // integer value 123 comes back as "123".
        val ctx = AppContext.getContext()
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(name)?.toString() ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getConfigKey(name: String): String = getAdKey(name)

    /** Moves view into container, replacing what the container showed before. */
    fun addAdView(container: ViewGroup?, view: View?) {
        // Nothing happens if either argument is null. The view leaves its old parent before the
        // container is cleared, because addView rejects a child that still has a parent.
        if (container == null || view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }

    fun attachView(container: ViewGroup?, view: View?) = addAdView(container, view)

    override fun pause() {}

    override fun destroy() {
        // Both view fields are detached before being dropped, so a destroyed module leaves no ad
        // in the layout.
        listOf(mAdView, adView).forEach { (it?.parent as? ViewGroup)?.removeView(it) }
        mAdView = null
        adView = null
    }

    open fun onDestroy() = destroy()

    override fun release() = destroy()

    open fun onAdLoaded() = notifyLoaded()

    fun notifyLoaded() {
        CLog.d("${getTypeName()} loaded")
        resultListener?.onResult(true)
    }

    fun onAdClick() = notifyClicked()

    fun notifyClicked() {
        CLog.d("${getTypeName()} clicked")
    }

    fun onError(errorMsg: String?) = notifyFailed(errorMsg)

    /**
     * Hides whichever view is set, so a failed slot collapses, then reports false to the listener.
     */
    fun notifyFailed(errorMsg: String?) {
        CLog.e("${getTypeName()} failed: $errorMsg")
        (mAdView ?: adView)?.visibility = View.GONE
        resultListener?.onResult(false)
    }
}
