// Stand-in for Kakao AdFit (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.network;

import android.content.Context;

import com.kakao.adfit.loader.ImageLoader;

public class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private final ImageLoader imageLoader = new ImageLoader();

    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
