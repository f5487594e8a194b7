/*
 * Collects the host app's label, package name and locale language into an immutable AppInfo value.
 * It does so through a Context-holding provider, usually reached through one lazily created shared
 * instance.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

public final class AppInfo {
    public final String name;
    public final String packageName;
    public final String language;

    public AppInfo(String n, String p, String l) {
        name = n;
        packageName = p;
        language = l;
    }

    public static class AppInfoProvider {
        private final Context context;
        private static volatile AppInfoProvider instance;

        public AppInfoProvider(Context ctx) {
            context = ctx;
        }

        /**
         * Double-checked locking on the volatile field creates the shared provider once; a Context
         * passed on any later call is ignored.
         */
        public static final AppInfoProvider getInstance(Context ctx) {
            if (instance == null) {
                synchronized (AppInfoProvider.class) {
                    if (instance == null) {
                        instance = new AppInfoProvider(ctx);
                    }
                }
            }
            return instance;
        }

        /**
         * Falls back from the configuration locale to the default locale, and returns "en-us" only
         * when both are null. Otherwise the result is just the language code from
         * Locale.getLanguage.
         */
        private String getLanguage() {
            Locale loc = context.getResources().getConfiguration().locale;
            if (loc == null) {
                loc = Locale.getDefault();
            }
            if (loc != null) {
                return loc.getLanguage();
            }
            return "en-us";
        }

        private String getAppName() {
            PackageManager pm = context.getPackageManager();
            CharSequence label = context.getApplicationInfo().loadLabel(pm);
            return label.toString();
        }

        public AppInfo getAppInfo() {
            String p = context.getPackageName();
            String n = getAppName();
            String l = getLanguage();
            return new AppInfo(n, p, l);
        }
    }
}
