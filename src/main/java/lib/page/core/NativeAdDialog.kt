package lib.page.core

import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import lib.page.core.ad.dialog.AdFullDialog

/**
 * Full-screen native ad shown between screens. A load runs the ad list of the remote
 * "<app>_native_full_ad" settings through an [AdFullDialog] kept per action ("" for the shared
 * slot); a show puts up the loaded ad, or reports that none is loaded so the caller goes on at once.
 */
object NativeAdDialog {
    const val REMOTE_CONFIG_SUFFIX = "_native_full_ad"
    const val KEY_PRELOAD_COUNT = "native_full_ad_preload_count"
    const val DEFAULT_PRELOAD_COUNT = 1

    /**
     * One dialog per action. A load replaces the entry, and showing a loaded ad removes it.
     */
    private val dialogs = HashMap<String, AdFullDialog>()

    /** A load for action has started and has neither an ad nor an outcome yet. */
    @JvmStatic
    @JvmOverloads
    fun isLoading(action: String = ""): Boolean =
        dialogs[action].let { it != null && it.adModule?.isLoaded() != true && FullAdManager.instance.result(action) == null }

    /** Starts a load for action unless an ad for it is already loaded. */
    @JvmStatic
    @JvmOverloads
    fun load(action: String = "") {
        if (dialogs[action]?.adModule?.isLoaded() == true) return
        val context = AppContext.getContext()
        // The key comes from the last package segment, e.g. package "a.b.word" reads
        // "word_native_full_ad".
        val key = context.packageName.split(".").last() + REMOTE_CONFIG_SUFFIX
        // A missing or empty remote value parses to null, and the load then runs with an empty ad
        // list.
        val config = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), NativeFullAdConfig::class.java)
        FullAdManager.instance.onPreloadStart(action)
        // Replaces any earlier dialog for this action that had not loaded.
        dialogs[action] = AdFullDialog.newInstance().also { it.load(context, config?.adList.orEmpty(), action) }
    }

    @JvmStatic
    fun show(manager: FragmentManager, action: String, listener: AdFullDialog.DialogListener) {
        // With no dialog for action, onFail is called at once so the caller goes on.
        val dialog = dialogs[action] ?: return listener.onFail()
        // A loaded ad is shown once. Removing it makes the next load for action start fresh.
        if (dialog.adModule?.isLoaded() == true) dialogs.remove(action)
        dialog.show(manager, listener)
    }

    /** Drops the loads that ended without an ad, so the next screen loads again. */
    @JvmStatic
    fun refresh() {
        // Only loads whose result is false are dropped; pending loads (null) and successful ones
        // stay.
        dialogs.keys.removeAll { FullAdManager.instance.result(it) == false }
    }
}
