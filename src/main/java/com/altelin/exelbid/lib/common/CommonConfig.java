/*
 * Holds process-wide configuration as static state: server base URLs and developer flags switched
 * by setSetting, an advertising id filled in the background by init, and shared image-loader
 * options built lazily. Ad and mediation request URLs join a base URL with a fixed path, so a
 * later setSetting call changes the URLs every later caller gets. Persistent preferences (browser
 * targets, video sound, store preference, location opt-out) are forwarded to the SettingsStore
 * singleton. Location opt-out falls back to the app manifest until a value has been saved, and
 * mediation lookups and Uid20 values go to their own singleton managers.
 */
package com.altelin.exelbid.lib.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altelin.exelbid.common.OnMediationOrderResultListener;
import com.altelin.exelbid.lib.ads.AdvertisingInfoManager;
import com.altelin.exelbid.lib.ads.controller.MediationController;
import com.altelin.exelbid.lib.ads.mediation.MediationType;
import com.altelin.exelbid.lib.uid20.Uid20Manager;
import com.altelin.exelbid.lib.uid20.Uid20Type;
import com.altelin.exelbid.lib.universalimageloader.core.DisplayImageOptions;
import com.altelin.exelbid.lib.universalimageloader.core.ImageLoaderConfiguration;
import com.altelin.exelbid.lib.universalimageloader.core.assist.QueueProcessingType;
import com.altelin.exelbid.lib.utils.ExelLog;
import com.altelin.exelbid.lib.utils.LocationService;
import com.altelin.exelbid.lib.utils.PlayServicesUtils;

import java.util.ArrayList;

/**
 * Static-only holder; the private constructor below keeps it from being instantiated.
 */
@SuppressWarnings("WeakerAccess")
public class CommonConfig {

    public final static String SDK_VERSION = "1.9.9.1";
    public final static String TRACE_PACKAGE = "com.altelin.exelbid";
    public static String TRACE_PATH;

    /**
     * Read only through isLocal, which also requires IS_DEVELOPER, so this flag alone never marks
     * the server as local.
     */
    private static boolean localServer = false;

    public final static String CHROME_INTENT = "intent";
    public final static String HTTP = "http";
    public final static String HTTPS = "https";

    /**
     * Public and mutable, but setSetting is the writer in this class and always sets it together
     * with localServer and apiUrl.
     */
    public static boolean IS_DEVELOPER = false;
    /**
     * Base for getAdUrl and getMediationUrl. setSetting replaces it, while mediationUrl and the
     * rewards and partner bases below keep their values whatever setting is chosen.
     */
    private static String apiUrl = "https://bid.adserver.example";
    private static String mediationUrl = "https://mediation.adserver.example";
    private static String motiveApiUrl = "https://api.rewards.example";
    private static String motivePartnersBaseUrl = "https://partners.adserver.example";

    public final static int DEFAULT_LOCATION_PRECISION       = 6;
    public final static float DEFAULT_RATING                 = 3.0f;
    public final static LocationService.LocationAwareness DEFAULT_LOCATION_AWARENESS      = LocationService.LocationAwareness.NORMAL;
    public final static String API_VERSION = "20230907";

    private static String appKey;
    /**
     * Stays null until the background task started by init finishes, so early readers of
     * getGoogleAdId get an empty string.
     */
    private static String googleAdId;

    private static DisplayImageOptions defaultDisplayOptions;

    /**
     * Built on the first call and reused afterwards, so every ImageLoaderConfiguration made here
     * shares one DisplayImageOptions instance.
     */
    public static DisplayImageOptions getDefaultDisplayImageOptions() {
        if (defaultDisplayOptions == null) {
            defaultDisplayOptions = getImageOptionBuilder().build();
        }
        return defaultDisplayOptions;
    }

    /**
     * Maps both null and empty to "", so callers never receive null.
     */
    public static String getGoogleAdId() {
        if(TextUtils.isEmpty(googleAdId)){
            return "";
        }
        return googleAdId;
    }

    /**
     * Returns the stored value so a caller can set and use it in one expression.
     */
    public static String setGoogleAdId(String googleAdId) {
        CommonConfig.googleAdId = googleAdId;
        return CommonConfig.googleAdId;
    }

    /**
     * Each call builds a new configuration. Thread priority 3 is below Java's normal priority of
     * 5, LIFO means the most recently queued image loads first, and images saved to disk are
     * limited to 800 by 800.
     */
    public static ImageLoaderConfiguration getImageLoaderConfiguration(Context context) {
        return new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.altelin.exelbid.lib.universalimageloader.cache.memory.impl.c())
                .diskCacheFileNameGenerator(new com.altelin.exelbid.lib.universalimageloader.cache.disc.naming.c())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheExtraOptions(800, 800, null)
                .defaultDisplayImageOptions(getDefaultDisplayImageOptions()).build();
    }

    /**
     * Returns a fresh builder on every call, so callers can add options without changing the
     * cached defaults. ColorDrawable(0) is fully transparent, so a failed load leaves an empty
     * view.
     */
    public static DisplayImageOptions.Builder getImageOptionBuilder() {
        return (new DisplayImageOptions.Builder())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .showImageOnFail(new ColorDrawable(0));
    }

    private CommonConfig(){}

    /**
     * Probes two player classes by reflection and returns true only when both load. If the first
     * is missing, the second is not tried.
     */
    public static boolean isExoPlayerEnable() {
        boolean isEnable = false;
        try {
            Class.forName("com.google.android.exoplayer2.ui.PlayerView");
            Class.forName("com.google.android.exoplayer2.source.MediaSource");
            isEnable = true;
        } catch (ClassNotFoundException e) { e.printStackTrace(); }
        return isEnable;
    }

    /**
     * 1 selects the development server, 2 the local server, and any other value, for example 0 or
     * 3, the production server. Only apiUrl and the two flags change.
     */
    public static void setSetting(int version){
        if( version == 1 ){ // dev server
            IS_DEVELOPER = true;
            localServer = false;
            apiUrl = "http://dev.adserver.example:81";
        } else if( version == 2 ){ // local server
            IS_DEVELOPER = true;
            localServer = true;
            apiUrl = "http://203.0.113.10:8100";
        }else{ // real server
            IS_DEVELOPER = false;
            localServer = false;
            apiUrl = "https://bid.adserver.example";
        }
    }

    /**
     * Same as init(context, appKey) with a null key.
     */
    public static void init(Context context) {
        init(context, null);
    }

    public static void setAppKey(String key) {
        CommonConfig.appKey = key;
    }

    /**
     * Uses mediationUrl rather than apiUrl, so setSetting has no effect on this URL.
     */
    public static String getMediation20Url() {
        return mediationUrl + getMediationMethod20();
    }

    /**
     * Follows setSetting: after setSetting(1) this returns the development base followed by the
     * mediation path.
     */
    public static String getMediationUrl() {
        return getUrl() + getMediationMethod();
    }

    public static String getAdUrl() {
        return getUrl() + getAdMethod();
    }

    public static String getMotivePartnersUrl() {
        return motivePartnersBaseUrl + getMotivePartnersMethod();
    }

    /**
     * Returns at once; the result is delivered through the listener by the controller singleton.
     */
    public static void getMediationData(@NonNull Context context, String id, ArrayList<MediationType> mediationTypes,
            OnMediationOrderResultListener listener) {
        MediationController.getInstance(context).getMediation(id, mediationTypes, listener);
    }

    public static String getTraceUrl() {
        if( TextUtils.isEmpty("") ){
            return "";
        } else {
            return "" + getUrl();
        }
    }

    public static String getUrl(){
        return apiUrl;
    }

    public static boolean isDeveloper(){
        return IS_DEVELOPER;
    }

    /**
     * True only after setSetting(2), the one branch that sets both flags.
     */
    public static boolean isLocal(){
        return (IS_DEVELOPER&&localServer);
    }

    /**
     * Fixed path fragments appended to the base URLs by the public URL getters above.
     */
    private static String getMediationMethod20() {
        return "/get_mediation";
    }

    private static String getMediationMethod() {
        return "/exelbid/mediation";
    }

    private static String getAdMethod() {
        return "/exelbid/ad";
    }

    private static String getMotivePartnersMethod() {
        return "/sdkad";
    }


    //인앱브라우저
    public static boolean setTargetBrowser(Context context, String targetName) {
        // Replaces the whole stored list with this single entry; see
        // SettingsStore.setTargetBrowser.
        return SettingsStore.getInstance().setTargetBrowser(context, targetName);
    }

    public static boolean setTargetBrowserList(Context context, ArrayList<String> targetList) {
        return SettingsStore.getInstance().setTargetBrowserList(context, targetList);
    }

    public static boolean isVideoSound(Context context) {
        return SettingsStore.getInstance().isVideoSound(context);
    }

    public static boolean setVideoSound(Context context, boolean videoSound) {
        return SettingsStore.getInstance().setVideoSound(context, videoSound);
    }

    /**
     * Reports true when nothing has been saved yet.
     */
    public static boolean isGoogleMarketFirst(Context context) {
        return SettingsStore.getInstance().isGoogleMarketFirst(context);

    }

    public static boolean setGoogleMarketFirst(Context context, boolean googleMarketFirst) {
        return SettingsStore.getInstance().setGoogleMarketFirst(context, googleMarketFirst);
    }

    /**
     * A null context counts as disabled. On the first call the manifest flag is read and saved,
     * which also sets the saved marker, so later calls read only preferences. Once
     * setLocationDisable has been called, the manifest is no longer consulted.
     */
    public static boolean isLocationDisable(Context context) {
        if( context == null ) return true;
        boolean result;
        if( !SettingsStore.getInstance().isSaveLocationDisable(context) ){
            result = readLocationDisableMeta(context);
            SettingsStore.getInstance().setLocationDisable(context, result);
        }else{
            result = SettingsStore.getInstance().isLocationDisable(context);
        }
        return result;
    }

    /**
     * Returns at once; the id is looked up in the background and stored on the main thread in
     * onPostExecute. Cached advertising info is preferred. Otherwise, when Play services are
     * available, a blocking fetch runs, and the id is read only if that fetch returns non-null. If
     * neither path yields an id, null is stored and getGoogleAdId returns "".
     */
    public static void init(Context context, String appKey){
        new AsyncTask<Void, Void, String>(){
            @Override protected String doInBackground(Void... params) {
                AdvertisingInfoManager ai = AdvertisingInfoManager.getInstance(context);
                String advertisingId = null;
                if (ai.isAdvertisingInfoSet()) {
                    advertisingId = ai.getDeviceId();
                } else if (PlayServicesUtils.isPlayServicesAvailable(context)) {
                    if (PlayServicesUtils.fetchAdvertisingInfoSync(context) != null) {
                        advertisingId = ai.getDeviceId();
                    }
                }
                return advertisingId;
            }
            @Override protected void onPostExecute(String result) {
                super.onPostExecute(result);
                CommonConfig.setGoogleAdId(result);
            }
        }.execute();
    }

    /**
     * Returns "" for an index outside the stored list.
     */
    public static String getTargetBrowser(Context context, int index) {
        return SettingsStore.getInstance().getTargetBrowser(context, index);
    }

    public static boolean addTargetBrowser(Context context, String targetName) {
        return SettingsStore.getInstance().addTargetBrowser(context, targetName);
    }

    /**
     * An index at or past the end appends; a negative index, blank name or duplicate returns
     * false.
     */
    public static boolean addTargetBrowser(Context context, String targetName, int index) {
        return SettingsStore.getInstance().insertTargetBrowser(context, targetName, index);
    }

    public static boolean removeTargetBrowser(Context context, int index) {
        return SettingsStore.getInstance().removeTargetBrowserAt(context, index);
    }

    public static boolean removeTargetBrowser(Context context, String targetName) {
        return SettingsStore.getInstance().removeTargetBrowser(context, targetName);
    }

    /**
     * clearTargetBrowser is static, so it is called on the class after getInstance.
     */
    public static boolean clearTargetBrowser(Context context) {
        SettingsStore.getInstance();
        return SettingsStore.clearTargetBrowser(context);
    }

    public static boolean addTargetBrowserList(Context context, ArrayList<String> targetBrowserList) {
        return SettingsStore.getInstance().addTargetBrowserList(context, targetBrowserList);
    }

    public static ArrayList<String> getTargetBrowserList(Context context) {
        return SettingsStore.getInstance().getTargetList(context);
    }

    public static void setUid20(Context context, String publisher, Uid20Type type, String id) {
        Uid20Manager.getInstance(context).setUid20(publisher, type, id);
    }

    /**
     * Also marks the value as saved, so isLocationDisable stops reading the manifest from now on.
     */
    public static void setLocationDisable(Context context, boolean isLocationDisable) {
        SettingsStore.getInstance().setLocationDisable(context, isLocationDisable);
    }

    /**
     * A missing meta-data bundle or key yields false, the Bundle.getBoolean default, and any
     * lookup failure is logged and also yields false.
     */
    private static boolean readLocationDisableMeta(Context context) {
        try {
            String pkg = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if( metaData != null ) {
                return metaData.getBoolean("com.exelbid.LOCATION_DISABLE");
            }
        } catch (Exception e) {
            ExelLog.d("Caught non-fatal exception while retrieving apiKey: " + e);
        }
        return false;
    }

}
