/*
 * Loads images by url into ImageViews through a shared instance that combines a request tracker,
 * memory cache, downloader and displayer. loadInto records which url each view currently wants,
 * serves a cached bitmap or starts a download, and shows a bitmap only while that view still wants
 * the same url. Downloaded bitmaps go into the memory cache, so prefetch can fill it ahead of
 * time. On download failure the callback is told and a fallback image is applied when possible.
 */
package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.taboola.android.R;

public class ThumbnailLoader {
    public static ThumbnailLoader instance;

    public final RequestTracker requestTracker;
    public final MemoryCache memoryCache;
    public final ImageDisplayer imageDisplayer;
    public final ImageDownloader downloader;

    public ThumbnailLoader() {
        imageDisplayer = new ImageDisplayer();
        memoryCache = new MemoryCache();
        downloader = new ImageDownloader();
        requestTracker = new RequestTracker();
    }

    /**
     * Creates the shared instance on the first call.
     */
    public static ThumbnailLoader getInstance() {
        if (instance == null) {
            instance = new ThumbnailLoader();
        }
        return instance;
    }

    public void loadInto(final String url, final ImageView imageView, boolean disableAnimation, @Nullable Integer externalFallbackRes, @Nullable final ImageCallback callback) {
        // Registering first makes this url the view's current one, so a slower earlier download
        // for the same view is no longer displayed.
        this.requestTracker.register(imageView, url);

        if (disableAnimation){
            imageDisplayer.disableAnimation(imageView);
        }

        Bitmap bitmapFromMemory = this.memoryCache.get(url);
        if (bitmapFromMemory != null) {
            // A cache hit displays, unregisters the view and reports success through
            // CallbackDispatcher.
            if (this.requestTracker.isCurrent(imageView, url)){
                imageDisplayer.display(bitmapFromMemory, imageView, callback);
                requestTracker.unregister(imageView);
                CallbackDispatcher.dispatch(callback, true, bitmapFromMemory, null);
            }
        } else {
            downloader.download(url, imageView, new ImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (requestTracker.isCurrent(imageView, url)) {
                        imageDisplayer.display(bitmap, imageView, callback);
                        requestTracker.unregister(imageView);
                    }
                    // The bitmap is cached even when the view has moved on, so the next request
                    // for this url is a hit.
                    memoryCache.put(url, bitmap);
                }

                @Override
                public void onFailure(@Nullable String feedbackMessage) {
				    CallbackDispatcher.dispatch(callback, false, null, feedbackMessage);
                    if (requestTracker.isCurrent(imageView, url)) {
                        requestTracker.unregister(imageView);
                    }
                    // A null or zero externalFallbackRes selects the built-in fallback drawable.
                    if(externalFallbackRes!=null && externalFallbackRes != 0){
                        imageView.setImageResource(externalFallbackRes);
                    }else {
                        showFallbackOn(imageView);
                    }
                }
            });
        }
    }

    public final void showFallbackOn(ImageView imageView) {

        Resources resources = imageView.getContext().getResources();
        Drawable fallback = ResourcesCompat.getDrawable(resources, R.drawable.taboola_fallback_thubmnail_image, null);
        if (fallback != null) {
            // The fallback is drawn only into a laid-out view: it is rendered at its intrinsic
            // size, then scaled without filtering to the view, e.g. 64x64 stretched to 300x200.
            if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(fallback.getIntrinsicWidth(), fallback.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                fallback.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                fallback.draw(canvas);
                Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, imageView.getWidth(), imageView.getHeight(), false);
                imageView.setImageBitmap(scaledBmp);
            }
        }
    }

    public void prefetch(final String url, final ImageCallback callback) {
        // Downloads with no target view; success only fills the cache, and only failure reaches
        // the callback.
        downloader.download(url, null, new ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                memoryCache.put(url, bitmap);
            }

            @Override
            public void onFailure(@Nullable String feedbackMessage) {
                CallbackDispatcher.dispatch(callback, false, null, feedbackMessage);
            }
        });
    }

    public void showDrawable(Drawable drawable) {
        imageDisplayer.setDrawable(drawable);
    }
}
