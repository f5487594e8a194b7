/*
 * Decides whether an ad for a docId may be shown again, using two longs per docId in the
 * "__tnk_pub__" shared preferences. recordShown writes the show time, and shouldShow compares that
 * time with a stored interval in seconds. The singleton keeps only the application context.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdPrefs
{
    private static AdPrefs instance;
    public Context appContext;

    private AdPrefs(Context context)
    {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static AdPrefs getInstance(Context context)
    {
        if (instance == null) {
            instance = new AdPrefs(context);
        }
        return instance;
    }

    public static SharedPreferences getPrefs(Context context)
    {
        return context.getSharedPreferences("__tnk_pub__", 0);
    }

    public boolean shouldShow(String docId)
    {
        long lastShownTime = getLastShownTime(docId);
        long intervalSeconds = getIntervalSeconds(docId);
        // A negative interval allows one show per local calendar day by comparing yyyyMMdd
        // strings, so a show at 23:59 still lets another happen at 00:00.
        if (intervalSeconds < 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            String nowDateKey = dateFormat.format(new Date());
            String lastShownDateKey = dateFormat.format(new Date(lastShownTime));
            return !nowDateKey.equals(lastShownDateKey);
        } else {
            // The comparison is strictly greater: with the default 10 s, exactly 10000 ms after a
            // show still returns false. With no record the time reads as 0, so the first check
            // returns true.
            boolean shouldShow = (System.currentTimeMillis() - lastShownTime > intervalSeconds * 1000);
            return shouldShow;
        }
    }

    public void recordShown(String docId)
    {
        SharedPreferences.Editor edit = this.appContext.getSharedPreferences("__tnk_pub__", 0).edit();
        edit.putLong("__tnk_0004_".concat(String.valueOf(docId)), System.currentTimeMillis());
        edit.apply();
    }

    private long getLastShownTime(String docId)
    {
        SharedPreferences prefs = this.appContext.getSharedPreferences("__tnk_pub__", 0);
        return prefs.getLong("__tnk_0004_".concat(String.valueOf(docId)), 0);
    }

    private long getIntervalSeconds(String docId)
    {
        SharedPreferences prefs = this.appContext.getSharedPreferences("__tnk_pub__", 0);
        return prefs.getLong("__tnk_0006_".concat(String.valueOf(docId)), 10);
    }
}
