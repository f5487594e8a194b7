/*
 * Robolectric tests for how the app's screens choose ads. Each test writes its ad configuration
 * straight into preferences or Firebase Remote Config defaults, builds the real screen or ad
 * class, drains the main looper, and inspects the resulting views, dialogs or started activities.
 * The banner and close-ad tests check that a network which fails gives way to the next one in its
 * list, and that a screen moves on when none fills. The remaining tests drive single ad classes
 * directly: the mediation order, the rewarded-ad callbacks, a Yandex banner and the adlib schedule
 * parser.
 */
package lib.page.core.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lib.page.core.AdConfigManager
import lib.page.core.AdConfigManager2
import lib.page.core.AdModels
import lib.page.core.BaseActivity2
import lib.page.core.MediationNativeAd2
import lib.page.core.Prefs
import lib.page.core.RemoteConfig
import lib.page.core.RewardedAdCallback
import lib.page.core.RewardedAdFailCallback
import lib.page.core.YandexBannerAd
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicReference

/** The screens' ad lists: a network that fails hands on to the next one, and no ad stops no screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdControllersTest {
    private fun mainWithBanners(vararg types: String): ViewGroup {
        // Builds adMap entries keyed by position; for ("exelbid", "mobwith_n") it gives
        // "n0":{"type":"exelbid"},"n1":{"type":"mobwith_n"}, and the adList written below names
        // n0,n1 in the same order.
        val map = types.withIndex().joinToString(",") { "\"n${it.index}\":{\"type\":\"${it.value}\"}" }
        Prefs.putString("KEY_AD_INFO", "{\"adList\":\"${types.indices.joinToString(",") { "n$it" }}\",\"adMap\":{$map}}")
        // The config is written to KEY_AD_INFO before loadConfig runs, so the manager has read the
        // new list before MainActivity is built.
        AdConfigManager2.getInstance().loadConfig()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main.findViewById(R.id.ad_container)
    }

    @Test
    fun bannerFieldShowsTheFirstNetworkThatFills() {
        val field = mainWithBanners("exelbid", "mobwith_n")
        assertEquals(1, field.childCount)
        assertNotNull(field.getChildAt(0).findViewById(R.id.mediaContainerView))
        // A second call rewrites the config; with yandex_new_banner in place of mobwith_n as the
        // fallback, the ad container ends up with no child.
        assertEquals(0, mainWithBanners("exelbid", "yandex_new_banner").childCount)
    }

    /** Settings' close ad with an "<app>_native_full_ad" list; returns the settings screen after close. */
    private fun closeSettings(vararg ads: String): SettingActivity {
        // The open-ad JSON enables the interstitial native ad for the close_setting event, and the
        // native-full JSON holds one entry per network in the given order, each marked as shown
        // and given one ad unit id.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "wordbit_open_ad" to "{\"interstitial_native_ad\":{\"event_list\":\"close_setting\",\"keyset\":{\"close_setting\":{\"is_show\":true}}}}",
            "wordbit_native_full_ad" to "{\"enable\":true,\"ad_list\":[${ads.joinToString(",") {
                "{\"type\":\"$it\",\"is_show\":true,\"key\":[{\"ad_unit_id\":\"unit\"}]}" }}]}"))
        RemoteConfig.putInt(ViewExtensions.TOUCH_COUNT, 1)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // the close button's throttle is app-wide and outlives a test
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        settings.findViewById<android.view.View>(R.id.button_close).performClick()
        ShadowLooper.idleMainLooper()
        return settings
    }

    @Test
    fun closeAdShowsTheFirstNetworkThatFills() {
        val settings = closeSettings("pangle_native_full", "admob")
        // The close ad is looked up by its fragment tag; the cast fails the test if a fragment of
        // another type holds that tag.
        val dialog = settings.supportFragmentManager.findFragmentByTag("NativeAdDialog") as AdFullDialog
        // With pangle_native_full listed first and admob second, a loadedType of admob shows that
        // the first network gave way to the second.
        assertEquals("admob", dialog.loadedType)
        assertEquals(1, dialog.binding.adLayout.childCount)
    }

    @Test
    fun closeWithNoAdGoesOnToMain() {
        val settings = closeSettings("pangle_native_full")
        // With only pangle_native_full listed, nothing fills: the settings screen finishes and the
        // next started activity is MainActivity.
        assertTrue(settings.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun nativeFullMediationTriesAdFitAfterExelBidFails() {
        // One key map carries both the ExelBid unit id and the AdFit unit id, each under its own
        // key.
        val model = KeysetModel().apply { keyList = listOf(mapOf("ad_unit_id" to "unit", "adfit_unit_id" to "adfit")) }
        val ad = MediationNativeAd2(RuntimeEnvironment.getApplication(), AdFullDialog())
        ad.load(model)
        // the stand-in SDK serves no order, so the order ExelBid then AdFit is handed in here
        MediationNativeAd2::class.java.getDeclaredField("mediationResult").apply { isAccessible = true }.set(ad,
            MediationOrderResult().apply { add(MediationType.EXELBID to "unit"); add(MediationType.ADFIT to "adfit") })
        // requestNextMediation is private, so it is invoked reflectively with the same model once
        // the order has been set.
        MediationNativeAd2::class.java.getDeclaredMethod("requestNextMediation", KeysetModel::class.java)
            .apply { isAccessible = true }.invoke(ad, model)
        // AdFit's failed load hides its area
        assertEquals(View.GONE, ad.mediationBinding!!.adfitNativeContainer.visibility)
    }

    @Test
    fun rewardedAdClosedWithoutTheRewardTellsTheListener() {
        // The activity is built but not taken through setup; it serves only as the host argument
        // of the callbacks.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        var fails = 0
        val listener = object : BaseActivity2.RewardAdListener { override fun onFail() { fails++ } }
        // The fail callback is built once with true and once with false, and the reward callback
        // with false; a total of two fails means exactly two of the three dismissals reached
        // onFail.
        RewardedAdFailCallback(AtomicReference(true), listener, main).onAdDismissedFullScreenContent()
        RewardedAdFailCallback(AtomicReference(false), listener, main).onAdDismissedFullScreenContent()
        RewardedAdCallback(AtomicReference(false), listener, main).onAdDismissedFullScreenContent()
        assertEquals(2, fails)
    }

    @Test
    fun yandexBannerRequestsOneBanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val ad = YandexBannerAd("yandex", AdModels.AdModel()).apply { setResultListener { results += it } }
        ad.attachActivity(main).createView(FrameLayout(main))
        // A single false result means the banner reported exactly one outcome after createView,
        // and that outcome was a failed load.
        assertEquals(listOf(false), results)
    }

    @Test
    fun adlibScheduleKeepsBannerAndHalfAdUseApart() {
        val manager = AdConfigManager()
        // The schedule JSON gives banner_use 1 and half_use 0, and the assertions check that each
        // value lands in its own config field rather than one overwriting the other.
        manager.parseConfig(RuntimeEnvironment.getApplication(),
            JSONObject("{\"xschedule\":{\"banner_use\":1,\"half_use\":0}}"), "adlib", null)
        assertEquals(1, manager.config.bannerUse)
        assertEquals(0, manager.config.halfUse)
    }
}
