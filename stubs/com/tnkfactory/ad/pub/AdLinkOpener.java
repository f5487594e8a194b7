// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;
import java.util.Map;

public class AdLinkOpener {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** Country name and code from the default locale. */
    public static String[] getCountryInfo(Context context) {
        Locale locale = Locale.getDefault();
        return new String[] { locale.getDisplayCountry(), locale.getCountry() };
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getSubtypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** No targeting rules are known here, so every row passes. */
    public static boolean matchesRule(Context context, String rule1, String rule2, String rule3, String rule4, int min, int max) {
        return true;
    }

    /** The landing url as given; no tracking parameters are added here. */
    public static String buildLandingUrl(long adId, String url, String slotId, int actionId, Map<String, Object> extras) {
        return url;
    }

    /** The click url as given; no tracking parameters are added here. */
    public static String buildUrl(long adId, String url, String sessionKey, Map<String, Object> extras) {
        return url;
    }

    /** Opens url in whatever app handles it; does nothing for an empty url or when none does. */
    public static void open(Context context, String url, boolean external) {
        if (isEmpty(url)) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            com.tnkfactory.ad.Logger.e("no app for " + url);
        }
    }
}
