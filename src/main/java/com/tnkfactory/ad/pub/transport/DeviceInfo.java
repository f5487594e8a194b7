/*
 * Probes device, app, locale, screen, network, advertising-ID and media DRM attributes once into a
 * process-wide singleton, which RequestThread hands to RemoteCaller for each call. The private
 * constructor does all probing synchronously. getInstance(Context) builds the instance under the
 * class lock on first use, while getInstance() only returns what was already built, possibly null.
 * Each probe that can throw is wrapped, so its field keeps its default and construction still
 * completes. Other classes read the package-private and public fields directly.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdLinkOpener;
import com.tnkfactory.ad.pub.StringDecryptor;
import com.tnkfactory.ad.pub.TnkPreferences;
import com.tnkfactory.ad.pub.ViewUtils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class DeviceInfo {

    /**
     * Set once by getInstance(Context). Until then getInstance() returns null.
     */
    private static DeviceInfo instance = null;

    String publisherId = null;
    String appVersion = null;
    /**
     * Stays null if the advertising-ID lookup throws. RequestThread skips the remote call while it
     * is null.
     */
    public String advertisingId = null;
    String drmDeviceId = null;
    String securityLevel = null;
    String installerPackage = null;
    boolean adTrackingLimited = false;
    // shared prefs
    public int cachedCounterA;
    /**
     * Both this and cachedCounterA read -1 when the stored preference key has never been written.
     */
    public int cachedCounterB;

    String packageName;
    String osVersion;
    String sdkVersion;
    String model;
    boolean tablet;
    int timezoneOffset;
    String countryCode;
    String country;
    String language;
    /**
     * Despite its name, this holds a screen dimension: the height when orientation is 0, otherwise
     * the width. carrierCodeAlt holds the other dimension.
     */
    int carrierCode;
    int carrierCodeAlt;
    /**
     * Set to "O" when one particular package is installed, otherwise to an empty string.
     */
    String skTelecom;
    String connectionType;
    String networkType;

    // Sent by RemoteCaller; no probe above fills them.
    String fifthAttribute;
    String sixthAttribute;
    String seventhAttribute;
    String eighthAttribute;
    String ninthAttribute;
    String tenthAttribute;
    String eleventhAttribute;
    String twelfthAttribute;
    String thirteenthAttribute;
    String fourteenthAttribute;
    String fifteenthAttribute;
    String sixteenthAttribute;
    String seventeenthAttribute;
    String eighteenthAttribute;
    boolean nineteenthAttribute;
    String twentiethAttribute;
    String twentyFirstAttribute;
    String twentySecondAttribute;
    String twentyThirdAttribute;


    private DeviceInfo(Context context) {

        // The start time serves only the initialization-duration log at the end of the
        // constructor.
        long init_time = System.currentTimeMillis();

        packageName = context.getPackageName();


        PackageManager pm = context.getPackageManager();
        try {
            // The version name and installer package share one try, so a lookup failure leaves
            // both null.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            appVersion = pi.versionName;
            installerPackage = pm.getInstallerPackageName(packageName);
        } catch (Exception e) {
            Logger.e("initialization failed : " + e.toString());
        }

        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // If metaData is null this call throws, and the catch below falls back to the test ID
            // as well.
            String appKey = appInfo.metaData.getString("tnk_pub_id");
            // The second key is consulted only when the first is missing or empty.
            if (AdLinkOpener.isEmpty(appKey)) {
                appKey = appInfo.metaData.getString("tnkad_app_id");
            }

            if (AdLinkOpener.isEmpty(appKey)) {
                publisherId = "YOUR_TEST_PUBLISHER_ID";
                Logger.e("no meta-data : Test ID will be used.");
            } else {
                // Dashes are removed and then surrounding whitespace is trimmed, so " ab-cd "
                // becomes "abcd".
                publisherId = appKey.replaceAll("-", "").trim();
            }

        } catch (Exception e) {
            publisherId = "YOUR_TEST_PUBLISHER_ID";
            Logger.e("no meta-data : Test ID will be used.");
        }

        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

        String[] countryInfo = AdLinkOpener.getCountryInfo(context);
        country = countryInfo[0];
        countryCode = countryInfo[1];
        // Uppercased so that a code such as "kr" is stored as "KR".
        countryCode = countryCode.toUpperCase();

        language = Locale.getDefault().getLanguage();
        long timezoneOffsetMillis = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Integer division truncates toward zero. UTC+9 gives 9, UTC+5:30 gives 5, and UTC-3:30
        // gives -3.
        timezoneOffset = (int) (timezoneOffsetMillis / (60 * 60 * 1000));
        tablet = AdLinkOpener.isTablet(context);


        ViewUtils.ScreenSize ss = ViewUtils.getScreenSize(context);
        int orientation = ss.orientation;
        // Example: a 1080x2340 screen with orientation 0 gives carrierCode 2340 and carrierCodeAlt
        // 1080; any other orientation value swaps them.
        int defCar = (orientation == 0) ? ss.height : ss.width;
        int subCar = (orientation == 0) ? ss.width : ss.height;

        carrierCode = defCar;
        carrierCodeAlt = subCar;

        if (AdLinkOpener.isPackageInstalled(context, "com.skt.skaf.A000Z00040")) {
            skTelecom = "O";
        } else {
            skTelecom = "";
        }

        connectionType = AdLinkOpener.getConnectionType(context);
        networkType = AdLinkOpener.getNetworkType(context);


        // The field starts null and nothing earlier in the constructor sets it, so the lookup runs
        // on every construction.
        if (advertisingId == null) {

            try {
                AdIdInfo aii = AdIdProvider.getAdIdInfo(context);
                String id = aii.adId;
                if (id != null) {
                    // The ID is normalized by dropping dashes and lowercasing it. A null ID
                    // becomes an empty string, which still lets RequestThread proceed, because
                    // only null blocks the call.
                    advertisingId = id.replaceAll("-", "").toLowerCase();
                } else {
                    advertisingId = "";
                }

                adTrackingLimited = aii.limitAdTracking;
            } catch (Exception e) {
                // On failure advertisingId stays null and adTrackingLimited stays false.
                Logger.e("error #f002 : " + context.getPackageName() + ": " + e.getMessage());
            }
        }

        int ANDROID_VER = Build.VERSION.SDK_INT;
        try {
            // Any failure here, including the scheme being unsupported on the device, leaves
            // drmDeviceId and securityLevel null without stopping construction.
            MediaDrm drm = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
            // The device unique ID bytes are Base64-encoded without line breaks.
            drmDeviceId = Base64.encodeToString(drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID), Base64.NO_WRAP).trim();
            securityLevel = drm.getPropertyString("securityLevel");
            // API level 28 and above use close(). Older levels use release().
            if (ANDROID_VER >= 28) {
                drm.close();
            } else {
                drm.release();
            }
        } catch (Throwable e) {
            // Unlike the other probe failures, this one is logged only at debug level.
            Logger.d("error #f003 : " + e.toString());
        }

        TnkPreferences engAuth = TnkPreferences.getInstance(context);
        // Both counters are read from preferences reached through the TnkPreferences singleton's
        // context.
        cachedCounterA = TnkPreferences.getPreferences(engAuth.context).getInt("__tnk_0001_", -1);
        cachedCounterB = TnkPreferences.getPreferences(engAuth.context).getInt("__tnk_0002_", -1);


        long duration_msec = System.currentTimeMillis() - init_time;

        Logger.i("## TNK SDK v7.10.2 initialized in " + duration_msec + " msec.");
    }

    /**
     * Synchronized so that concurrent RequestThreads build only one instance. The first caller's
     * context is used, and later contexts are ignored.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);

            try {
                Class<?> cls = instance.getClass();
                // Checks that a class needed elsewhere is still loadable. A failed load only logs
                // advice, and the instance is still returned.
                cls.getClassLoader().loadClass("com.tnkfactory.framework.vo.ValueObject");
            } catch (Exception e) {
                Logger.e("Using progard? Put '-keep class com.tnkfactory.**' in your proguard setting file !!");
            }

            // Logged only on first construction, and only when the decryption switch is on.
            if (StringDecryptor.enabled) {
                Logger.e("On Development System!!??");
            }
        }

        return instance;
    }

    /**
     * Never builds an instance, so it returns null until some caller has used the Context
     * overload.
     */
    public static DeviceInfo getInstance() {
        return instance;
    }
}
