/*
 * Holds an immutable snapshot of language, device, OS and display data plus a stored user agent.
 * DeviceInfoProvider builds the snapshot from the default locale, Build constants, the default
 * display's metrics and PreferenceStore. Each collectDeviceInfo call reads fresh values, while
 * getInstance shares a single provider bound to the application context.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

public final class DeviceInfo {

    public final String language;
    public final String manufacturer;
    public final String model;
    public final String product;
    public final String osName;
    public final String osVersion;
    public final int width;
    public final int height;
    public final int orientation;
    public final String density;
    public final String userAgent;

    public DeviceInfo(String language, String manufacturer, String model, String product, String osName, String osVersion, int width,
                      int height, int orientation, String density, String userAgent) {
        this.language = language;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.osName = osName;
        this.osVersion = osVersion;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.density = density;
        this.userAgent = userAgent;
    }

    public static class DeviceInfoProvider {

        private final Context context;
        private final PreferenceStore storage;

        public DeviceInfoProvider(Context context) {
            this(context, new PreferenceStore(context));
        }

        public DeviceInfoProvider(Context context, PreferenceStore preferenceStore) {
            this.context = context;
            this.storage = preferenceStore;
        }

        /**
         * Returns 0 for a square display, 1 when it is taller than wide and 2 when it is wider
         * than tall; for example, 1080x1920 gives 1.
         */
        private int compareOrientation(int width, int height) {
            if (width == height) {
                return 0;
            }
            return width < height ? 1 : 2;
        }

        /**
         * volatile is required for the double-checked locking below, so other threads never see a
         * partly constructed provider.
         */
        private static volatile DeviceInfoProvider instance;

        /**
         * Only the first caller's context is used; contexts passed on later calls are ignored once
         * the instance exists.
         */
        public static final DeviceInfoProvider getInstance(Context context) {
            if (instance == null) {
                synchronized (DeviceInfoProvider.class) {
                    if (instance == null) {
                        // The application context is stored so the shared provider does not keep
                        // an Activity alive for the life of the process.
                        instance = new DeviceInfoProvider(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }

        private String getLanguage() {
            String lang;
            Locale locale = Locale.getDefault();
            if (locale != null) {
                lang = locale.getLanguage();
            } else {
                // The fallback is a language-region tag, whereas Locale.getLanguage returns a bare
                // language code.
                lang = "en-us";
            }
            return lang;
        }

        public DeviceInfo collectDeviceInfo() {
            String language = getLanguage();

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String product = Build.PRODUCT;
            String osVersion = Build.VERSION.RELEASE;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // getMetrics fills displayMetrics for the default display, so width and height follow
            // its current rotation, and the orientation code below follows it too.
            display.getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int orientation = compareOrientation(width, height);

            // scaledDensity includes the user's font scaling, and is stored as a string such as
            // "3.0".
            String density = String.valueOf(displayMetrics.scaledDensity);

            // The user agent comes from stored preferences rather than being computed here.
            String userAgent = storage.getUserAgent();

            return new DeviceInfo(language, manufacturer, model, product, "android", osVersion, width, height, orientation, density, userAgent);
        }
    }
}
