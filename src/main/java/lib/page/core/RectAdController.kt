package lib.page.core

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

/**
 * Rectangle (MREC) ad controller of a screen. Ads are not served in this build: a started request
 * ends as "no fill" and the screen stays ad-free.
 */
class RectAdController {

    private var activityRef: WeakReference<Activity>? = null
    private var listener: Runnable? = null
    private var preAdModel: AdModels.AdModel? = null
    private var startTime = 0L
    private var adTime = 0L
    private var running = false

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setListener(listener: Runnable?) {
        this.listener = listener
    }

    fun setPreAdModel(model: AdModels.AdModel?) {
        preAdModel = model
    }

    fun setAdTime(time: Long) {
        adTime = time
    }

    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun start(activity: Activity) {
        activityRef = WeakReference(activity)
        running = true
        Log.d("AD_LOG", "rect request: no fill")
    }

    fun pause() {
        running = false
    }

    fun release() {
        running = false
        activityRef = null
        listener = null
    }
}
