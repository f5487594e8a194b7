// Stand-in for Kakao AdFit (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.kakao.adfit.common.volley.VolleyError;

/** Fetches nothing: every load answers on the main thread with a plain 1x1 placeholder bitmap. */
public class ImageLoader {

    public interface ImageResponseListener {
        void onResponse(ImageResponse response, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    public static class ImageResponse {
        private Bitmap bitmap;
        private boolean cancelled;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    public ImageResponse load(String url, ImageResponseListener listener) {
        ImageResponse response = new ImageResponse();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!response.cancelled) {
                response.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                listener.onResponse(response, false);
            }
        });
        return response;
    }
}
