/*
 * Keeps the app's current ad configuration and its list of enabled ad keys, seeded at construction
 * from the cached JSON under KEY_AD_INFO or, when that is absent or empty, from two
 * comma-separated string resources. enableAds saves the key and starts a Timer that calls
 * fetchServerAds every cms_update_term minutes. That method builds a request URL, which the
 * ad_cms_target field of the Remote Config ad_configure JSON can override, and fetches the list
 * asynchronously. A non-empty reply replaces adConfig, is cached as JSON, refreshes adKeys and is
 * posted as an AdEvent. An empty reply or any failure repeats the request through fetchFallbackAds
 * with a key that leaves out the locale.
 */
package lib.page.core;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdConfigManager2 {
    /**
     * Lazily created singleton returned by getInstance; creating it also sets appContext and loads
     * the config.
     */
    public static AdConfigManager2 instance = null;
    public static Context appContext = null;
    public Timer timer;
    /**
     * Keys parsed from the comma-separated adList, in list order; replaced as a whole by
     * applyAdKeys and loadLocalKeys and read by isAdKeyEnabled.
     */
    public List<String> adKeys = new ArrayList<>();
    public int retryCount = 0;

    public AdsModels adConfig = null;

    /**
     * Prefers the cached server reply; an absent or empty cache falls back to the bundled resource
     * lists. Both branches replace adConfig and adKeys together, so the two agree afterwards.
     */
    public final void loadConfig() {
        String json = Prefs.getString("KEY_AD_INFO", null);
        CLog.d("AD_LOG", "AD JSON :: \n" + json);

        if (null == json || json.isEmpty() ) {
            // Items and types are matched by position, so item i gets type i: "a,b" with "x,y"
            // maps a to type x and b to type y, and a type list shorter than the item list throws
            // ArrayIndexOutOfBoundsException.
            String typesList = appContext.getString(R.string.rolling_list_local);
            String [] items = typesList.split(",");

            String typesTypes = appContext.getString(R.string.rolling_list_type);
            String [] types = typesTypes.split(",");

            adConfig = new AdsModels();
            adConfig.setAdList(typesList);
            adConfig.setAdMap(new HashMap<>());

            for (int i=0; i<items.length;i++) {
                CLog.d("AD_LOG", "ADD ADTYPE :: " + items[i]);
                AdsModels.AdModel adItem = new AdsModels.AdModel();
                adItem.setType(types[i]);
                adConfig.getAdMap().put(items[i], adItem);
            }

            applyAdKeys(adConfig.getAdList());
        } else {

            // Reads back the same form the fetch callbacks write with toJson, so the cache holds
            // exactly what AdsModels serializes to.
            adConfig = new GsonBuilder().create().fromJson(json, AdsModels.class);
            applyAdKeys(adConfig.getAdList());
        }
    }

    /**
     * An empty key list always answers false; otherwise this is an exact, case-sensitive
     * membership test, and since the comma split does not trim, a stored " b" does not match "b".
     */
    public boolean isAdKeyEnabled(String key) {
        if (getAdKeyCount() > 0) {
            return adKeys.contains(key);
        } else {
            return false;
        }
    }

    /**
     * Splits without trimming; an empty adList yields one empty key, so the count becomes 1 rather
     * than 0.
     */
    public void applyAdKeys(String adList) {
        String [] keys = adList.split(",");
        adKeys.clear();
        for (String k: keys) {
            adKeys.add(k);
        }
    }

    public static AdConfigManager2 getInstance() {
        if (null == instance) {
            instance = new AdConfigManager2();
        }
        return instance;
    }


    // 국가 코드 없이 광고 목록을 다시 요청
    public final void fetchFallbackAds(String countryKey) {
        // Same request flow as fetchServerAds, but the key is countryKey + "v2" with no locale,
        // e.g. "KR" gives "KRv2"; its callbacks do not retry, so an empty reply or a failure
        // leaves the previous config in place.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // fetchAndActivate runs asynchronously, so getString below reads whatever values are
        // already active, which may come from an earlier fetch.
        remoteConfig.fetchAndActivate();

        String adConfigure = remoteConfig.getString("ad_configure");
        String url = "https://api.adserver.example/wordbit2/api/adlist2?key=" + countryKey + "v2";
        String packageName = AppContext.getContext().getPackageName();
        // The second dot-separated segment of the package name picks the default path: "wordbit"
        // keeps the first URL, and anything else switches to the other one. A package name without
        // a dot throws here.
        String[] splitPackage = packageName.split("\\.");
        boolean isWordBit = splitPackage[1].equals("wordbit");

        if (!isWordBit) {
            url = "https://api.adserver.example/adCMS/api/adlist2?key=" + countryKey + "v2";
        }

        // Cleared first so the flag describes only this request; it becomes true only when
        // ad_cms_target is non-blank.
        AdCmsState.setUsingNewAdCms(false);

        try {
            JSONObject jsonObject = new JSONObject(adConfigure);
            // optString returns an empty string for a missing field, which keeps the default URL;
            // the placeholder character in the target is replaced by the same key suffix the
            // default URL uses.
            String adCmsTarget = jsonObject.optString("ad_cms_target").replace("\u25c8", countryKey+"v2");

            if (!adCmsTarget.isBlank()) {
                AdCmsState.setUsingNewAdCms(true);
                url = adCmsTarget;
            }
        } catch (Exception e) {
            EventLogger.sendEventLog("err_new_adcms");
            remoteConfig.fetchAndActivate();
        }

        if (AdCmsState.isUsingNewAdCms()) {
            EventLogger.sendEventLog("is_using_new_ad_cms");
        } else {
            EventLogger.sendEventLog("is_using_old_ad_cms");
        }

        ApiClient.INSTANCE.getAdService().fetchAdList(url)
                .enqueue(new Callback<AdsModels>() {
                    @Override
                    public void onResponse(Call<AdsModels> call, Response<AdsModels> response) {
                        // A reply is accepted only when its adList is non-empty, so a server
                        // answer with no keys never wipes the current configuration.
                        if (response.body() != null &&
                                !response.body().getAdList().isEmpty()) {

                            adConfig = response.body();
                            String jsonInString = new GsonBuilder().create().toJson(adConfig);
                            CLog.d("AD_LOG", "RECV AD!!");
                            // Caching the serialized reply lets the next construction's loadConfig
                            // start from this list instead of the resource defaults.
                            Prefs.putString("KEY_AD_INFO", jsonInString);
                            applyAdKeys(adConfig.getAdList());

                            AdEvent adEvent = new AdEvent(adConfig);
                            // Subscribers are notified only after adConfig and adKeys already hold
                            // the new values.
                            EventBus.getDefault().post(adEvent);
                        }
                    }

                    @Override
                    public void onFailure(Call<AdsModels> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * The key is countryKey + the locale_country value + "v2", e.g. "KR" and "ko" give "KRkov2".
     * Any exception while preparing the request also goes to fetchFallbackAds.
     */
    public void fetchServerAds(final String countryKey) {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(configSettings);

            remoteConfig.fetchAndActivate();

            String locale = remoteConfig.getString("locale_country");
            CLog.v("AD_REQ", "requestServerInfoNew " + countryKey + locale + "v2");

            String adConfigure = remoteConfig.getString("ad_configure");

            String url = "https://api.adserver.example/wordbit2/api/adlist2?key=" + countryKey + locale + "v2";
            String packageName = AppContext.getContext().getPackageName();
            String[] splitPackage = packageName.split("\\.");
            boolean isWordBit = splitPackage[1].equals("wordbit");

            if (!isWordBit) {
                url = "https://api.adserver.example/adCMS/api/adlist2?key=" + countryKey + locale + "v2";
            }

            AdCmsState.setUsingNewAdCms(false);

            try {
                JSONObject jsonObject = new JSONObject(adConfigure);
                String adCmsTarget = jsonObject.optString("ad_cms_target").replace("\u25c8", countryKey+locale+"v2");

                if (!adCmsTarget.isBlank()) {
                    AdCmsState.setUsingNewAdCms(true);
                    url = adCmsTarget;
                }
            } catch (Exception e) {
                EventLogger.sendEventLog("err_new_adcms");
                remoteConfig.fetchAndActivate();
            }

            if (AdCmsState.isUsingNewAdCms()) {
                EventLogger.sendEventLog("is_using_new_ad_cms");
            } else {
                EventLogger.sendEventLog("is_using_old_ad_cms");
            }

            // REST API 호출
            ApiClient.INSTANCE.getAdService().fetchAdList(url)
                    .enqueue(new Callback<AdsModels>() {
                        @Override
                        public void onResponse(Call<AdsModels> call, Response<AdsModels> response) {
                            try {
                                // An empty or missing reply retries once through fetchFallbackAds,
                                // whose own callback does not retry again.
                                if (response.body() != null && !response.body().getAdList().isEmpty()) {
                                    adConfig = response.body();
                                    String jsonInString = new GsonBuilder().create().toJson(adConfig);
                                    CLog.d("AD_LOG", "RECV AD!!");
                                    Prefs.putString("KEY_AD_INFO", jsonInString);
                                    applyAdKeys(adConfig.getAdList());

                                    AdEvent adEvent = new AdEvent(adConfig);
                                    EventBus.getDefault().post(adEvent);
                                } else {
                                    fetchFallbackAds(countryKey);
                                }
                            } catch (Exception e) {
                                // Errors while handling the body also fall back, and are reported
                                // to Crashlytics.
                                fetchFallbackAds(countryKey);
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<AdsModels> call, Throwable t) {
                            fetchFallbackAds(countryKey);
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            // 예외 발생 시 Fallback 수행
            fetchFallbackAds(countryKey);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the current adConfig, which a fetch callback may swap for a newer object at any
     * time.
     */
    public AdsModels getConfig() {
        try {
            return adConfig;
        } catch (Exception e) {
            return null;
        }
    }

    public int getAdKeyCount() {
        return adKeys.size();
    }

    /**
     * The first run fires 300 ms after scheduling and then repeats every cms_update_term minutes;
     * the default of 60 gives 60 * 60000 = 3,600,000 ms. Each call creates a new Timer and
     * overwrites the field, so stopPolling must run before polling again or the earlier timer
     * keeps running.
     */
    public final void startPolling(final String countryKey) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                fetchServerAds(countryKey);
            }
        };
        final long POLL_TIME = 60 * 1000L * Prefs.getInt("cms_update_term", 60); // cms_update_term 분마다 새로 조회 (기본 60분)
        timer = new Timer();
        timer.schedule(timerTask, 300, POLL_TIME);
    }

    /**
     * Requires startPolling to have run first, because timer is otherwise null.
     */
    public void stopPolling() {
        timer.cancel();
        timer = null;
    }

    /**
     * Does nothing when offline: the key is neither saved nor polled, so the call has to be
     * repeated once the network is back.
     */
    public void enableAds(String key) {
        if (NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
            Prefs.putString("KEY_APP_AD", key);
            startPolling(key);
        }
    }

    /**
     * Restores only adKeys from the bundled local list; adConfig and the cached JSON are left as
     * they are.
     */
    public void reset() {
        loadLocalKeys();
    }

    /**
     * appContext must be set before loadConfig, which reads string resources through it.
     */
    public AdConfigManager2() {
        appContext = AppContext.getContext();

        loadConfig();
    }

    public final List<String> loadLocalKeys() {
        String typesList = appContext.getString(R.string.rolling_list_local);
        adKeys.clear();
        for (String item:typesList.split(",")){
            adKeys.add(item);
        }
        retryCount = 0;

        return adKeys;
    }
}
