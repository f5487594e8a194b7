/*
 * Loads and caches the bitmaps a native ad needs (its media image or video thumbnail, main image
 * and icon), with one ImageHolder per distinct URL. prepare hands one CountingImageListener to
 * every holder. It counts final results down on a shared counter and collects each pending load's
 * disposer, so a GroupLoadDisposer can cancel them all. Each holder wraps its callback in a
 * SafeImageListener, so a caller gets at most one loaded, failed or cancelled result. A failure of
 * the media image ends preparation at once; a failure of any other image only counts toward
 * completion.
 */
package com.kakao.adfit.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.kakao.adfit.network.RequestQueueHolder
import com.kakao.adfit.common.volley.VolleyError
import com.kakao.adfit.util.PreparingDisposer
import com.kakao.adfit.loader.ImageLoader
import com.kakao.adfit.loader.ImageLoader.ImageResponse
import com.kakao.adfit.loader.ImageLoader.ImageResponseListener
import kotlin.jvm.internal.Ref

/**
 * Holders are keyed by URL, so images that share a URL share one holder and one bitmap.
 */
class NativeAdImages private constructor(
    context: Context,
    private val mediaUrl: String?,
    private val holders: Map<String, ImageHolder>,
) {

    private val imageLoader = RequestQueueHolder.getInstance(context).imageLoader

    constructor(context: Context, nativeAd: NativeAd2) :
        this(context, findMediaImageUrl(nativeAd), nativeAd)

    /**
     * The media URL is worked out once and used both as mediaUrl and as a key in the holder map,
     * so isMediaReady looks up the same entry that was loaded.
     */
    private constructor(context: Context, mediaImageUrl: String?, nativeAd: NativeAd2) :
        this(context, mediaImageUrl, nativeAd.toImageHolders(mediaImageUrl))

    interface ImageListener {
        fun onImageLoading(url: String, loadingDisposer: PreparingDisposer) {}

        fun onImageLoaded(url: String, image: Bitmap)

        fun onImageFailed(url: String, exception: Exception)

        fun onImageCancelled(url: String) {}
    }

    interface PreparingListener {
        fun onReady() {}
        fun onPreparing(preparingDisposer: PreparingDisposer) {}
        fun onError()
        fun onCancel()
    }

    /**
     * True when there is no media URL or no holder for it; for example, an ad with no media
     * content gives a null mediaUrl, the lookup finds nothing, and the result is true.
     */
    fun isMediaReady(): Boolean {
        return holders[mediaUrl]?.hasBitmap() ?: true
    }

    fun isAllLoaded(): Boolean {
        return holders.values.all { it.hasBitmap() }
    }

    fun prepare(listener: PreparingListener) {
        if (isAllLoaded()) {
            listener.onReady()
            return
        }

        val safeListener = SafePreparingListener(listener)
        // Starts at the number of distinct holders; every loaded result, and every non-media
        // failure, takes one off.
        val counter = Ref.IntRef().apply { element = holders.size }
        val disposers = ArrayList<PreparingDisposer>(counter.element)
        val imageListener = CountingImageListener(disposers, this, safeListener, counter)

        // A holder that already has a bitmap calls onImageLoaded synchronously, so the counter can
        // reach zero, and onReady can fire, inside this loop.
        holders.values.forEach { it.load(imageLoader, imageListener) }

        // onPreparing is only reported while loads are still pending, so a caller whose images all
        // finished in the loop never receives a disposer.
        if (counter.element > 0) {
            safeListener.onPreparing(GroupLoadDisposer(disposers, safeListener))
        }
    }

    fun loadImage(url: String, callback: ImageListener) {
        val holder = holders[url]
        if (holder != null) {
            holder.load(imageLoader, callback)
        } else {
            // An unknown URL is reported as a failure posted to the main looper, so the callback
            // never runs inside this call.
            Handler(Looper.getMainLooper()).post {
                callback.notifyUninitializedImage(url)
            }
        }
    }

    class ImageHolder(
        val url: String,
    ) {
        var bitmap: Bitmap? = null

        fun hasBitmap(): Boolean {
            return bitmap != null
        }

        /**
         * A stored bitmap is returned at once, without wrapping the callback; otherwise the
         * request's outcome goes through a SafeImageListener.
         */
        fun load(loader: ImageLoader, callback: ImageListener) {
            val bitmap = this.bitmap
            if (bitmap != null) {
                callback.onImageLoaded(url, bitmap)
                return
            }

            val safeCallback = SafeImageListener(callback)
            val imageResponse = loader.load(url, object : ImageResponseListener {
                override fun onResponse(response: ImageResponse, isCached: Boolean) {
                    // A response without a bitmap is skipped and produces no callback.
                    val newBitmap = response.bitmap ?: return
                    this@ImageHolder.bitmap = newBitmap
                    safeCallback.onImageLoaded(url, newBitmap)
                }

                override fun onErrorResponse(error: VolleyError) {
                    // A bitmap stored by an earlier response wins over the error, so the caller
                    // still gets onImageLoaded.
                    this@ImageHolder.bitmap?.also {
                        safeCallback.onImageLoaded(url, it)
                    } ?: safeCallback.onImageFailed(url, error)
                }
            })

            // Loading is only reported when the loader has no bitmap ready; the disposer lets the
            // caller cancel that one request.
            if (imageResponse.bitmap == null) {
                safeCallback.onImageLoading(url, HolderLoadDisposer(imageResponse, safeCallback, this))
            }
        }

        class HolderLoadDisposer(
            private val response: ImageResponse,
            private val safeCallback: SafeImageListener,
            private val holder: ImageHolder,
        ) : PreparingDisposer {
            private var cancelled = false

            /**
             * Repeated calls do nothing. The cancelled report passes through the safe wrapper, so
             * it is dropped if a final result has already been delivered.
             */
            override fun cancel() {
                if (isCancelled()) {
                    return
                }
                cancelled = true
                response.cancel()
                safeCallback.onImageCancelled(holder.url)
            }

            fun isCancelled(): Boolean = cancelled
        }

    }

    // Delivers at most one final result to the wrapped listener.
    class SafeImageListener(
        listener: ImageListener,
    ) : ImageListener {
        /**
         * Cleared by the first final result. onImageLoading passes through without clearing it, so
         * progress can still be reported before that result.
         */
        private var callback: ImageListener? = listener

        private val startTime: Long = SystemClock.elapsedRealtime()

        override fun onImageLoading(url: String, loadingDisposer: PreparingDisposer) {
            callback?.onImageLoading(url, loadingDisposer)
        }

        override fun onImageLoaded(url: String, image: Bitmap) {
            callback?.also {
                callback = null
                it.onImageLoaded(url, image)
            }
        }

        override fun onImageFailed(url: String, exception: Exception) {
            callback?.also {
                callback = null
                it.onImageFailed(url, exception)
            }
        }

        override fun onImageCancelled(url: String) {
            callback?.also {
                callback = null
                it.onImageCancelled(url)
            }
        }
    }

    class SafePreparingListener(
        listener: PreparingListener,
    ) : PreparingListener {

        /**
         * Cleared by the first of onReady, onError or onCancel; any later one is dropped.
         */
        private var callback: PreparingListener? = listener

        private val startTime: Long = SystemClock.elapsedRealtime()

        override fun onPreparing(preparingDisposer: PreparingDisposer) {
            callback?.onPreparing(preparingDisposer)
        }

        override fun onReady() {
            callback?.also {
                callback = null
                it.onReady()
            }
        }

        override fun onError() {
            callback?.also {
                callback = null
                it.onError()
            }
        }

        override fun onCancel() {
            callback?.also {
                callback = null
                it.onCancel()
            }
        }
    }

    private class GroupLoadDisposer(
        private val disposers: ArrayList<PreparingDisposer>,
        private val safeCallback: SafePreparingListener,
    ) : PreparingDisposer {

        private var cancelled = false

        /**
         * Cancels every pending holder load, then ends preparation with onError. The holders'
         * cancelled reports reach CountingImageListener's default no-op, so the counter is not
         * touched.
         */
        override fun cancel() {
            if (isCancelled()) {
                return
            }
            cancelled = true
            disposers.forEach { it.cancel() }
            safeCallback.onError()
        }

        fun isCancelled(): Boolean = cancelled

    }

    private class CountingImageListener(
        private val disposers: ArrayList<PreparingDisposer>,
        private val images: NativeAdImages,
        private val safeCallback: SafePreparingListener,
        private val counter: Ref.IntRef,
    ) : ImageListener {
        /**
         * Fills the list that the GroupLoadDisposer created in prepare cancels from.
         */
        override fun onImageLoading(url: String, loadingDisposer: PreparingDisposer) {
            disposers += loadingDisposer
        }

        override fun onImageLoaded(url: String, image: Bitmap) {
            onCounterDone()
        }

        override fun onImageFailed(url: String, exception: Exception) {
            // A media failure ends preparation with onCancel and leaves the counter as it is;
            // results that arrive later still count down, but the safe wrapper ignores their
            // outcome.
            if (url == images.mediaUrl) {
                safeCallback.onCancel()
                return
            }
            onCounterDone()
        }

        private fun onCounterDone() {
            // With three holders, the counter goes 3, 2, 1, 0; only the call that reaches zero
            // picks onReady or onCancel, by whether the media image has a bitmap.
            if (--counter.element == 0) {
                if (images.isMediaReady()) {
                    safeCallback.onReady()
                } else {
                    safeCallback.onCancel()
                }
            }
        }
    }

    companion object {
        /**
         * Used by loadImage for URLs that have no holder.
         */
        private fun ImageListener.notifyUninitializedImage(url: String) {
            this.onImageFailed(url, RuntimeException("Image url is not initialized. [url = $url]"))
        }

        /**
         * An image gives its own URL, a video gives its thumbnail's URL (null if it has no
         * thumbnail), and any other content gives null.
         */
        private fun findMediaImageUrl(nativeAd: NativeAd2): String? {
            return when (val mediaContent = nativeAd.mediaContent) {
                is NativeAd2.ImageInfo -> mediaContent.url
                is NativeAd2.VideoInfo -> mediaContent.thumbnail?.url
                else -> null
            }
        }

        /**
         * Main image and icon URLs that match an earlier URL overwrite its entry with a fresh
         * holder, so the map's size counts distinct URLs only.
         */
        private fun NativeAd2.toImageHolders(mediaImageUrl: String?): Map<String, ImageHolder> {
            return HashMap<String, ImageHolder>().apply {
                mediaImageUrl?.also { url ->
                    put(url, ImageHolder(url))
                }

                mainImage?.url?.let { url ->
                    put(url, ImageHolder(url))
                }

                icon?.url?.let { url ->
                    put(url, ImageHolder(url))
                }
            }
        }
    }
}
