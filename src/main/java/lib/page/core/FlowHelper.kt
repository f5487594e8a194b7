package lib.page.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine launches tied to a screen's lifecycle, Parcelable extras read the same way on every
 * API level, and the bounce of a floating button.
 */
object FlowHelper {

    val instance: FlowHelper
        get() = this

    /** Runs the block while the screen is at least started; it pauses when the screen stops. */
    fun collectWithLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted(block)

    fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        collectWithLifecycle(owner, block)

    fun launchJob(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)

    fun runWithActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(Dispatchers.Main, block = block)

    fun launchOnMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(Dispatchers.Main, block = block)

    fun launchWithLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    fun launchOnFragment(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(key)
        }

    fun <T : Parcelable> getParcelableExtra(intent: Intent, key: String, clazz: Class<T>): T? =
        getParcelableExtraCompat(intent, key, clazz)

    fun <T : Parcelable> req(intent: Intent, key: String, clazz: Class<T>): T? =
        getParcelableExtraCompat(intent, key, clazz)

    /** Drops the view in from slightly above and lets it bounce into place. */
    fun bounce(view: View) {
        val drop = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.height / 3f, 0f)
        drop.interpolator = BounceInterpolator()
        AnimatorSet().apply {
            play(drop)
            duration = 600
            start()
        }
    }
}
