/*
 * Holds Context and LifecycleOwner extension helpers, plus a Remote Config fetch that skips the
 * fetch throttle once. The fetch chains three asynchronous Firebase tasks: apply zero-interval
 * settings, fetch and activate, then restore the 43200-second interval. It records the result in
 * Prefs under KEY_URGENT_REMOTE_FETCH. The extensions are members of an object, so callers need
 * that object in scope, for example through with(Extensitons).
 */
package lib.page.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lib.page.core.Prefs

object Extensitons {

    val KEY_URGENT_REMOTE_FETCH = "urgent_remote_fetch"

    /**
     * Looks the name up among drawables in the app's own package. An unknown name gives id 0,
     * getDrawable then throws, and the catch turns that into null.
     */
    fun Context.getDrawableByResName(resName: String): Drawable? {
        return try {
            val resId = resources.getIdentifier(resName, "drawable", packageName)
            ContextCompat.getDrawable(this, resId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 최소 가져오기 간격을 0으로 바꿔 즉시 가져온 뒤, 끝나면 기본 설정으로 되돌립니다.
    fun performUrgentRemoteConfigFetch(
        listener: (() -> Unit)? = null
    ) {
        // runCatching only sees exceptions thrown while building and scheduling the tasks;
        // failures reported later inside the completion listeners take the else branches instead.
        runCatching {
            CLog.v("FCM", "performUrgentRemoteConfigFetch")
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val urgentConfig = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            val defaultConfig = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(43200L)
                .build()

            // The fetch is started only after the zero-interval settings are applied, so it is not
            // held back by the previous minimum interval.
            remoteConfig.setConfigSettingsAsync(urgentConfig).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.fetchAndActivate().addOnCompleteListener { activateTask ->
                        if (activateTask.isSuccessful) {
                            Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, false)
                            EventLogger.sendEventLog("Urgent_fetch_success")
                            // The listener runs only here; on either failure path it is never
                            // called.
                            listener?.invoke()
                        } else {
                            CLog.e("FCM", "Urgent fetch failed")
                            EventLogger.sendEventLog("Urgent_fetch_failed")
                            Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                        }
                        // This runs after both fetch outcomes. It does not run when applying the
                        // urgent settings failed, and then the earlier settings stay in effect.
                        remoteConfig.setConfigSettingsAsync(defaultConfig)
                    }
                } else {
                    CLog.e("FCM", "Failed to set urgent Remote Config settings")
                    FirebaseCrashlytics.getInstance()
                        .log("Failed to set urgent Remote Config settings")
                    Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                }
            }
        }.onFailure { e ->
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The block starts once the owner is created and ends when it is destroyed.
     */
    fun LifecycleOwner.repeatOnCreated(block: suspend CoroutineScope.() -> Unit): Job {
        return lifecycleScope.launchWhenCreated {
            this@repeatOnCreated.repeatOnLifecycle(Lifecycle.State.CREATED, block)
        }
    }

    /**
     * The block restarts each time the owner reaches STARTED and is cancelled when it falls below
     * that state; cancelling the returned Job stops the repetition.
     */
    fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit): Job {
        return lifecycleScope.launchWhenStarted {
            this@repeatOnStarted.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }
}
