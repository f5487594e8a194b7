// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class ServiceRegistry {
    public interface AdViewHandlerFactory {
        AdViewHandler create(AdWebView webView);
    }

    private static volatile ServiceRegistry instance;
    private final Context context;

    private ServiceRegistry(Context context) { this.context = context.getApplicationContext(); }

    public static ServiceRegistry getInstance(Context context) {
        if (instance == null) instance = new ServiceRegistry(context);
        return instance;
    }

    public static ServiceRegistry get(Context context) { return getInstance(context); }

    public Settings getSettings() { return new Settings(); }
    public DeviceInfo.DeviceInfoProvider getDeviceInfo() { return DeviceInfo.DeviceInfoProvider.getInstance(context); }
    public ConsentData.ConsentDataProvider getConsentInfo() { return ConsentData.ConsentDataProvider.getInstance(context); }
    public AdData.AdDataProvider getAdvertisingInfo() { return new AdData.AdDataProvider(); }
    public AppInfo.AppInfoProvider getAppInfo() { return AppInfo.AppInfoProvider.getInstance(context); }
    public LocationInfo.LocationProvider getLocaleInfo() { return LocationInfo.LocationProvider.getInstance(context); }
    public SessionState.SessionStateProvider getNetworkInfo() { return new SessionState.SessionStateProvider(); }
    public LimitedAdPrefs getLimitedAdPrefs() { return new LimitedAdPrefs(context.getSharedPreferences("tappx_limited_ad", Context.MODE_PRIVATE)); }
    public AdViewHandlerFactory getAdViewHandlers() { return webView -> null; }
}
