/*
 * Keeps the app's list of ad types current. The constructor loads the list from JSON cached in
 * Prefs, or builds it from two comma-separated string resources when nothing is cached, then fills
 * adTypes from its type string. fetchRemoteAdList picks a target URL from Remote Config or a
 * default, downloads the list with Retrofit, caches it and posts an AdEvent, and schedulePolling
 * repeats that fetch on a Timer. Every one of these paths replaces the shared adList and adTypes.
 */
package lib.page.core;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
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

public class AdListManager {
    public static AdListManager instance = null;
    public static Context appContext = null;
    public Timer timer;
    public List<String> adTypes = new ArrayList<>();
    /**
     * loadLocalAdTypes sets this back to 0, and no other method in this class changes it.
     */
    public int adTypeIndex = 0;
    public AdsModels adList = null;

    public static AdListManager getInstance() {
        if (instance == null) {
            instance = new AdListManager();
        }
        return instance;
    }

    public AdListManager() {
        appContext = AppContext.getContext();
        loadAdList();
    }

    public void fetchRemoteAdList(String advertisingId) {
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings =
                    new FirebaseRemoteConfigSettings.Builder().build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // fetchAndActivate runs asynchronously and is not awaited, so getString reads whatever
            // values are active at that moment.
            firebaseRemoteConfig.fetchAndActivate();
            String adCmsJson = firebaseRemoteConfig.getString("ad_configure");

            String adCMSTarget = "https://api.adcms.example/wordbit2/api/adlist2?key=" + advertisingId + "_mid";
            // Takes the second dot-separated segment of the package name, so a package such as
            // x.wordbit.y keeps the first target; a name with no dot throws, which the outer catch
            // records, and no request is sent.
            String packageId = AppContext.getContext().getPackageName().split("\\.")[1];

            if (!packageId.equals("wordbit")) {
                adCMSTarget = "https://api.adcms.example/adCMS/api/adlist2?key=" + advertisingId + "_mid";
            }

            // The flag starts false on each fetch and becomes true only when Remote Config gives a
            // non-blank ad_cms_target; empty or invalid JSON goes to the catch below and keeps the
            // default URL.
            AdCmsConfig.setUsingNewAdCms(false);
            try {
                JSONObject adCMSJsonObject = new JSONObject(adCmsJson);
                CLog.d("GHLEE", "json" + adCMSJsonObject);
                // the remote target URL carries a placeholder for the key
                String adCMSUrl = adCMSJsonObject.optString("ad_cms_target").replace("◈", advertisingId + "_mid");
                if (!adCMSUrl.isBlank()) {
                    adCMSTarget = adCMSUrl;
                    AdCmsConfig.setUsingNewAdCms(true);
                }
            } catch (Exception e) {
                EventLogger.sendEventLog("err_new_adcms");
                firebaseRemoteConfig.fetchAndActivate();
            }

            CLog.e("GHLEE", "targetUrl" + adCMSTarget);

            if (AdCmsConfig.isUsingNewAdCms()) {
                EventLogger.sendEventLog("is_using_new_ad_cms");
            } else {
                EventLogger.sendEventLog("is_using_old_ad_cms");
            }

            AdListApi api = ApiClientHolder.instance.getAdListApi();
            api.fetchAdList(adCMSTarget).enqueue(
                    new Callback<AdsModels>() {
                        @Override
                        public void onResponse(
                                Call<AdsModels> call, Response<AdsModels> response) {
                            try {
                                // Only a non-null body with a non-empty type string replaces
                                // adList; otherwise the current list and the cached JSON are left
                                // unchanged.
                                if (response.body() != null) {
                                    if (!response.body().getAdTypes().isEmpty()) {
                                        adList = response.body();
                                        Gson gson = new GsonBuilder().create();
                                        String adJson = gson.toJson(adList);
                                        CLog.d("JHCHOI_RECT_AD", "RECV AD!!");
                                        // Caching the JSON lets loadAdList restore this list on
                                        // the next start without a network call.
                                        Prefs.putString("KEY_RECT_AD_INFO", adJson);

                                        updateAdTypes(getAdList().getAdTypes());

                                        AppEventBus.getInstance().post(new AdEvent(getAdList()));
                                    }
                                }
                            } catch (Throwable tx) {
                                FirebaseCrashlytics.getInstance().recordException(tx);
                            }
                        }

                        @Override
                        public void onFailure(
                                Call<AdsModels> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        } catch (Throwable tx) {
            FirebaseCrashlytics.getInstance().recordException(tx);
        }
    }

    public AdsModels getAdList() {
        try {
            return adList;
        } catch (Exception ex) {
            return null;
        }
    }

    public int getAdTypeCount() {
        return adTypes.size();
    }

    public final void loadAdList() {
        String adJson = Prefs.getString("KEY_RECT_AD_INFO", null);
        CLog.d("JHCHOI", "AD JSON :: \n" + adJson);
        if (null == adJson || adJson.isEmpty()) {
            // With no cache, rolling_list_local supplies the keys and rolling_list_type supplies
            // the types, matched by position: local "a,b" with types "x,y" maps a to type x and b
            // to type y. The type list needs at least as many entries as the local list, or the
            // loop throws.
            final String localAds = AppContext.getContext().getString(R.string.rolling_list_local);
            String[] localAdArr = localAds.split(",");
            String[] rollintListTypes = AppContext.getContext().getString(R.string.rolling_list_type).split(",");
            adList = new AdsModels();
            adList.setAdTypes(localAds);
            adList.setAdModelMap(new HashMap<>());
            for (int i = 0; i < localAdArr.length; i++) {
                CLog.d("JHCHOI", "ADD ADTYPE :: " + localAdArr[i]);
                AdsModels.AdModel adModel = new AdsModels.AdModel();
                adModel.setType(rollintListTypes[i]);
                adList.getAdModelMap().put(localAdArr[i], adModel);
            }
        } else {
            Gson gson = new GsonBuilder().create();
            adList = gson.fromJson(adJson, AdsModels.class);
        }
        // Both branches end here, so adTypes matches whichever list was just loaded.
        updateAdTypes(getAdList().getAdTypes());
    }

    public boolean containsAdType(String adType) {
        if (getAdTypeCount() > 0) return adTypes.contains(adType);
        else return false;
    }

    /**
     * Replaces the contents of adTypes with the comma-separated entries: "a,,b" gives a, an empty
     * entry and b. Trailing empty entries are dropped, and a null string throws.
     */
    public void updateAdTypes(String updateTypes) {
        String[] adTypesArr = updateTypes.split(",");
        adTypes.clear();
        for (String a : adTypesArr) {
            adTypes.add(a);
        }
    }

    public final void schedulePolling(String advertisingId) {
        TimerTask polling = new TimerTask() {
            @Override
            public void run() {
                fetchRemoteAdList(advertisingId);
            }
        };

        // The interval is in minutes and defaults to 1440, one day; 30 gives 30 × 60000 =
        // 1,800,000 ms between fetches.
        int minutes = Prefs.getInt("cms_rect_update_term", 1440);
        long delay = 60000L * minutes;
        timer = new Timer();
        timer.schedule(polling, 300, delay);  // 즉시 https 통신, delay 간격 polling
    }

    public void stopPolling() {
        // Requires schedulePolling to have run first, since timer is null until then; after
        // cancel, polling resumes only with a new schedulePolling call.
        timer.cancel();
        timer = null;
    }

    public void startUpdates(String advertisingId) {
        schedulePolling(advertisingId);
    }

    public void resetAdTypes() {
        loadLocalAdTypes();
    }

    /**
     * Resets adTypes and adTypeIndex from the local resource but leaves adList as it is; reads the
     * static appContext, which the constructor sets.
     */
    public final List<String> loadLocalAdTypes() {
        final String localAds = appContext.getString(R.string.rolling_list_local);
        adTypes.clear();
        for (String a : localAds.split(",")) {
            adTypes.add(a);
        }
        adTypeIndex = 0;
        return adTypes;
    }
}
