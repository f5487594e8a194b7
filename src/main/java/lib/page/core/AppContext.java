/*
 * Sets up the process at startup and holds app-wide state plus an app-open ad manager. onCreate
 * gives non-main processes their own WebView data directory, starts Firebase, Crashlytics and
 * Mobile Ads (on a separate thread), derives package-prefixed channel ids and intent actions,
 * prunes notification channels, subscribes to two messaging topics and copies remote config JSON
 * into RemoteConfig keys. Static fields expose the context, config and navigation helpers, while
 * lifecycle callbacks keep a weak reference to the latest created, started or resumed activity.
 * The inner AppOpenAdManager turns a MultiUnit config into a queue of AdMob unit codes, loads from
 * it in order until one succeeds, shows the cached ad and preloads the next after it closes,
 * reporting each step on EventBus. showAd sets the unit config before show reads it, so it is the
 * entry point for showing.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.page.core.util.ToastUtil2;

public class AppContext extends Application {
    /**
     * Assigned the application context in onCreate and again in initializeNotificationChannels;
     * getContext, getAppContext and get all return this same field.
     */
    public static Context appContext;
    /**
     * Set to this in onCreate; getInstance and current return it, and getForegroundActivity checks
     * it for null first.
     */
    public static AppContext instance;
    /**
     * Messaging topic subscribed to in onCreate, next to a second topic named after the package.
     */
    public String topicAll = "CNRS_ALL";

    /**
     * Replaced by a new BaseNavigator every time initializeNotificationChannels runs.
     */
    public static BaseNavigator settings;

    /**
     * Lets the inner ad manager read the outer instance's tag; its log calls pass AppContext.this.
     */
    public static String getLogTag(AppContext appContext) {
        return appContext.logTag;
    }

    public static Context getContext() {
        return appContext;
    }

    public String logTag = "AppOpenAdManager";
    public AppOpenAdManager adManager;

    public static Context context;
    /**
     * Copied from AppConfig.instance when this class is initialized, so a later reassignment of
     * that field is not seen here.
     */
    public static AppConfig appConfig = AppConfig.instance;
    public static boolean FLAG_WRITE_HISTORY = true;
    public static boolean isAndroidGo = false;
    public static boolean compatibleAndroidGoDefault = false;
    public static boolean isCompatibleAndroidGo = false;

    // Instance flags read by the screens; this app has no purchase path, so isPremium stays false.
    public boolean isPremium = false;
    public boolean isSampleMode = false;
    public boolean isLiteMode = false;
    public boolean isAltLayout = false;
    public boolean isGameModeEnabled = false;
    public boolean isGrammarHidden = false;
    /**
     * Reads the shared config on each call instead of holding its own flag like the fields around
     * it.
     */
    public boolean isHanjaEnabled() { return appConfig.hanjaAllowed; }
    public boolean isHanjaMode = false;
    public boolean isHanjaSettingHidden = false;
    public boolean supportsHanja = false;
    public boolean backgroundImageEnabled = false;
    public boolean exampleEnabled = true;
    public boolean exampleVisible = true;
    public boolean hideExampleSwitchLine = false;
    public boolean hideLineSwitch = false;

    /**
     * onCreate sets this to the full-screen channel id, while notiChannelId below gets the
     * lock-screen one.
     */
    public static String NOTI_CHANNEL_ID;
    public static String notiChannelId;
    /**
     * Broadcast actions built in onCreate as the package name plus a fixed suffix.
     */
    public static String ACTION_SETTINGS_CHANGED;
    public static String ACTION_REVIEW_NOTI_OPENED;

    public static Context getAppContext() {
        return appContext;
    }

    public static Context get() {
        return appContext;
    }

    public static AppContext current() {
        return instance;
    }

    @Nullable
    public static Context getCurrentContext() {
        return ScreenNavigator.INSTANCE.currentContext();
    }

    public static AppConfig getConfig() {
        return appConfig;
    }

    /**
     * Single-method listener that showAppOpenAd adapts to AdCloseCallback through a method
     * reference.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Built in onCreate as package name plus a suffix; initializeNotificationChannels keeps
     * channels with these ids.
     */
    public static String lockScreenChannelId;
    public static String fullScreenChannelId;
    public static String refreshContentAction;
    public static String contentPopupAction;
    public static String mainActivityAction;

    public static boolean popupEnabled = true;
    public static boolean canShowAd = true;

    public static AppState state = AppState.READY;

    /** What the screens show over their content: whether a help bubble is already up. */
    public static class UiState { public boolean isHelpShown; }
    /**
     * One instance per process; getState returns the same mutable object on each call, so a write
     * through one caller is seen by all.
     */
    private static final UiState uiState = new UiState();
    public static UiState getState() { return uiState; }
    public static AppMode mode = AppMode.APP_MODE;

    public static WeakReference<Activity> currentActivity;

    public static BaseNavigator getSettings() {
        return settings;
    }

    @Nullable
    public static Activity getForegroundActivity() {
        if (getInstance()==null) return null;
        if ( instance.lastActivity == null ) return null;
        // get() returns null once the activity has been collected.
        return instance.lastActivity.get();
    }


    /**
     * Updated on create, start and resume but not cleared on pause, stop or destroy; the weak
     * reference is what lets a finished activity be collected.
     */
    public WeakReference<Activity> lastActivity = null;

    public static AppContext getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        // A set reference wins even when its activity has been collected: the result is then null
        // and ScreenNavigator is not consulted.
        return currentActivity != null ? currentActivity.get() : ScreenNavigator.INSTANCE.getCurrentActivity();
    }


    /**
     * Registered in onCreate; whichever activity last hit create, start or resume becomes
     * lastActivity.
     */
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            lastActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            lastActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            lastActivity = new WeakReference<>(activity);
        }

        @Override public void onActivityPaused(@NonNull Activity activity) {}
        @Override public void onActivityStopped(@NonNull Activity activity) {}
        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}
    };

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }


    public static void onAdsInitialized(InitializationStatus initializationStatus) {

    }

    /**
     * Runs on the thread started in onCreate, so MobileAds initialization does not hold up
     * startup.
     */
    private void initializeAds() {
        MobileAds.initialize(this, initializationStatus -> {
            onAdsInitialized(initializationStatus);
        });
    }

    public enum AppState {READY, RESUME, BACKGROUND, DESTROY}
    public enum AppMode {APP_MODE, LOCK_MODE}

    /**
     * Completion listener for the topicAll subscription; it only logs the outcome.
     */
    public static void logTopicSubscription(Task<Void> t) {
        if (t.isSuccessful())
            CLog.e("Success ");
        else
            CLog.e("Failed");
    }

    public static void logTopicSubscriptionDebug(Task<Void> t) {
        if (t.isSuccessful())
            CLog.d("DEVTAG", "taskSuccess");
        else
            CLog.d("DEVTAG", "taskSuccess");
    }

    /**
     * Set true as the last step of onCreate; the remote config block catches every Exception, so a
     * failure there still reaches that line.
     */
    public boolean initialized = false;
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * On Android O and later deletes every notification channel except one fixed id and the two
     * package-based ids. Those ids must be set first: against a null id equals returns false, and
     * the lock-screen or full-screen channel would be deleted too.
     */
    public final void initializeNotificationChannels() {
        appContext = getApplicationContext();
        settings = new BaseNavigator();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = NotificationManagerCompat.from(this).getNotificationChannels();

            for (NotificationChannel channel : channels) {
                if (!channel.getId().equals("HUVLE_NOTI_ID")
                        && !channel.getId().equals(lockScreenChannelId)
                        && !channel.getId().equals(fullScreenChannelId)) {
                    // Each delete is wrapped on its own so one failure does not stop the rest of
                    // the loop.
                    try {
                        NotificationManagerCompat.from(this).deleteNotificationChannel(channel.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Web : Multiprocess
        // Android P 이상에서 Web Process 적용시 필수 호출
        // 고유의 process name 기준으로 여러 WebView가 각각의 directory를 사용함
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName exists from API 28, which is why it sits inside the P check.
            String pName = getProcessName();
            CLog.i("PROCTAG", "pName : " + pName);
            // The main process keeps the default WebView data directory; any other process gets a
            // suffix named after itself, which has to happen before that process uses a WebView.
            if (!pName.equals(getPackageName())) {
                WebView.setDataDirectorySuffix(pName);
            }
        }

        // Initializes Firebase only when no app exists yet for this context, so the default app is
        // not created twice.
        List<FirebaseApp> apps = FirebaseApp.getApps(this);

        if (apps.isEmpty()) {
            FirebaseApp.initializeApp(this);
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);


        try {
            // Starting MobileAds on its own thread keeps onCreate from waiting for it.
            new Thread(this::initializeAds).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        instance = this;

        registerActivityLifecycleCallbacks(activityCallbacks);
        context = getApplicationContext();
        appContext = context;
        ToastUtil2.INSTANCE.setContext(context);
        ScreenNavigator.INSTANCE.initialize(this);

        // For package p the first id becomes p.lockscreenservice_new_silent.
        lockScreenChannelId = getApplicationContext().getPackageName() + ".lockscreenservice_new_silent";
        fullScreenChannelId = getApplicationContext().getPackageName() + ".fullscreenintent_silent_v4";

        refreshContentAction = getApplicationContext().getPackageName() + ".intent.action..REFRESH_CONTENT";
        // For package p this is p.intent.action.CONTENT_POPUP; the actions around it follow the
        // same pattern.
        contentPopupAction = getApplicationContext().getPackageName() + ".intent.action.CONTENT_POPUP";
        mainActivityAction = getApplicationContext().getPackageName() + ".intent.action.MAIN_ACTIVITY";
        ACTION_SETTINGS_CHANGED = getApplicationContext().getPackageName() + ".intent.action.SETTINGS_CHANGED";
        ACTION_REVIEW_NOTI_OPENED = getApplicationContext().getPackageName() + ".intent.action.REVIEW_NOTI_OPENED";
        // Aliases: notiChannelId points at the lock-screen channel and NOTI_CHANNEL_ID at the
        // full-screen one.
        notiChannelId = lockScreenChannelId;
        NOTI_CHANNEL_ID = fullScreenChannelId;



        // Must stay after the channel ids are assigned above, since the pruning compares against
        // them.
        initializeNotificationChannels();

        CLog.d("INTENT_ACTION_REFRESH_CONTENT :: " + refreshContentAction);
        CLog.d("INTENT_ACTION_CONTENT_POPUP_ACTIIVTY :: " + contentPopupAction);
        CLog.d("INTENT_ACTION_MAIN_ACTIIVTY :: " + mainActivityAction);


        try {
            // Any exception from the messaging calls is swallowed by the empty catch, so startup
            // goes on without topic subscriptions.
            FirebaseMessaging.getInstance().subscribeToTopic(topicAll).addOnCompleteListener(AppContext::logTopicSubscription);
            FirebaseMessaging.getInstance().subscribeToTopic(getContext().getPackageName()).addOnCompleteListener(AppContext::logTopicSubscriptionDebug);

            CLog.i("DEVTAG", "task : $h");
        } catch (Exception e) {

        }

        // The manager starts with no units; showIfReady returns early until a show call has built
        // its queue.
        adManager = new AppOpenAdManager();

        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

            // fetchAndActivate runs asynchronously and is not awaited, so getString below reads
            // the values active at this moment, which may predate this fetch.
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate();
            // Firebase returns an empty string rather than null for a missing key; Gson gives null
            // for empty input, which the remoteSettings check below catches.
            String rcSettings = mFirebaseRemoteConfig.getString("default_settings");

            String[] array = getResources().getStringArray(R.array.weather_default_time);
            // Picks one entry at random: nextInt(3) yields 0, 1 or 2 for a three-item array. An
            // empty array makes nextInt throw, and the catch then skips the rest of this block.
            String defTimme = array[new Random().nextInt(array.length)];
            CLog.d("DEVTAG_WEATHER", "DEFAULT_TIME :: " + defTimme);
            // Stored only when absent, so the first random pick persists across later launches.
            if (RemoteConfig.getString("DEFAULT_WEATHER_TIME", null) == null) {
                RemoteConfig.putString("DEFAULT_WEATHER_TIME", defTimme);
            }

            if (RemoteConfig.getString("WEATHER_DELIVERY_INTERVAL_TIME", null) == null) {
                RemoteConfig.getString("WEATHER_DELIVERY_INTERVAL_TIME", defTimme);
            }

            CLog.d("DEVTAG", "RC SETTINGS :: " + rcSettings);

            if (rcSettings != null) {
                Gson gson = new Gson();

                RemoteSettings remoteSettings = gson.fromJson(rcSettings,RemoteSettings.class);

                if (remoteSettings != null) {


                    // Copies the parsed fields into RemoteConfig under fixed keys, so later reads
                    // need not parse the JSON again.
                    RemoteConfig.putString("KEY_OPEN_WEATHER_MAP", remoteSettings.j);
                    RemoteConfig.putString("KEY_NOTI_COLORS_LIST", remoteSettings.a);



                    RemoteConfig.putInt("KEY_REVIEW_POPUP_ITEM_LIMIT", remoteSettings.c);

                    RemoteConfig.putBoolean("KEY_OFFLINE_SEARCH", remoteSettings.i);


                    RemoteConfig.putInt("CALL_PERMISSION", remoteSettings.k);


                    if (remoteSettings.l != null) {
                        // Looks up this app's entry by package name; without one, NOTI_CONFIG and
                        // the enable defaults keep whatever values were stored earlier.
                        NotificationConfig config = remoteSettings.l.get(getApplicationContext().getPackageName());
                        if (config != null) {
                            Gson gsonConfig = new Gson();
                            // The config is serialized back to JSON and stored as one string under
                            // NOTI_CONFIG.
                            String logJson = gsonConfig.toJson(config);
                            CLog.d("RC SETTING", logJson);

                            RemoteConfig.putString("NOTI_CONFIG",logJson);

                            RemoteConfig.putBoolean("NOTI_PRAY_ENABLE_DEF", config.getPrayConfig().isEnabled());
                            RemoteConfig.putBoolean("NOTI_EMOTION_ENABLE_DEF",  config.getEmotionConfig().isEnabled());
                        }
                    }

                }
            }


        } catch (Exception e) {

            CLog.e(e);
        }
        initialized = true;
    }

    /**
     * Only keeps an ad loading; showIfReady has no path that displays one.
     */
    public void showAppOpenAd(Context context) {
        adManager.showIfReady(context);
    }

    /**
     * Adapts the public listener to AdCloseCallback and forwards to showAd.
     */
    public void showAppOpenAd(Activity activity, OnShowAdCompleteListener listener, FirebaseOpenAdConfig.MultiUnit unit) {
        showAd(activity, listener::onShowAdComplete, unit);
    }

    public void showOpenAd(Activity activity, OnShowAdCompleteListener listener, FirebaseOpenAdConfig.MultiUnit unit) {
        showAppOpenAd(activity, listener, unit);
    }

    public interface AdCloseCallback {
        void onComplete();
    }


    /**
     * Sends nothing unless AdController2 logging is on. The event name joins prefix, event and
     * unit: unit u1 and event onShow give appopen_onShow_u1.
     */
    public void logAdEvent(String unitId, String eventName) {
        if (AdController2.shared.isLoggingEnabled()) {
            String pack = getContext().getPackageName().replace("net.example.", "");
            Bundle eventBundle = new Bundle();
            eventBundle.putString("PACKAGE", getContext().getPackageName());
            EventLogger.INSTANCE.sendEventLog("appopen" + "_" + eventName + "_" + unitId, eventBundle);
        }
    }

    /**
     * Posts a status event with an empty unit and -1 first, then sets the unit config before show
     * reads it. The manager posts 1 on load, 0 on load or show failure, 2 when shown, 3 on
     * dismissal and 4 when no ad can be shown.
     */
    public void showAd(Activity activity, AdCloseCallback callback, FirebaseOpenAdConfig.MultiUnit unit) {
        EventBus.getDefault().post(new AdStatusEvent("", -1));
        adManager.setMultiUnit(unit);
        adManager.show(activity, callback);
    }


    /**
     * Inner, not static, so it can use the outer logTag and logAdEvent. isLoading blocks a second
     * concurrent load and isShowing blocks a second show while an ad is on screen.
     */
    public class AppOpenAdManager {
        public String[] unitIds;
        public boolean isLoading = false;
        public boolean isShowing = false;
        public AppOpenAd ad = null;
        public long loadedTime = 0;
        /**
         * Null until the first buildPendingQueue call with units set; each show rebuilds it from
         * scratch.
         */
        public Queue<String> pendingUnits;
        public FirebaseOpenAdConfig.MultiUnit multiUnit;

        /**
         * Expects unit to be a key of the current MultiUnit keyset, and returns the id stored
         * under key for that unit.
         */
        public String getAdUnitId(String unit, String key) {
            FirebaseOpenAdConfig.KeysetModel unitKeys = multiUnit.getKeyset().get(unit);

            String realId = unitKeys.getKeySet().get(key);

            CLog.d(AppContext.getLogTag(AppContext.this), "OPEN_AD_KEY :: " + realId);

            return realId;
        }

        public AppOpenAdManager() {

        }

        /**
         * Repeats the unit list loopCount times, keeping only units marked to show whose type is
         * admob. Example: list a,b with loopCount 2, both eligible, gives a,b,a,b; a loop count
         * below 1 counts as 1. With unitIds null or empty, pendingUnits is left as it was.
         */
        public void buildPendingQueue() {
            if (unitIds == null || unitIds.length <= 0) return;

            List<String> temp = new LinkedList<>();
            int loop = multiUnit.getLoopCount();
            if (loop < 1) loop = 1;

            for (int i = 0; i < loop; i++) {
                for (int j = 0; j < unitIds.length; j++) {
                    FirebaseOpenAdConfig.KeysetModel km = multiUnit.getKeyset().get(unitIds[j]);
                    if (km.isShow() && km.getType().equals("admob")) {
                        temp.add(unitIds[j]);
                    }
                }
            }

            // Replaces the old queue, dropping any units left from earlier attempts.
            pendingUnits = new LinkedList<>(temp);
        }

        /**
         * Falls through the queue: a null id or a failed load polls the next unit and calls loadAd
         * again, until one loads or the queue runs out. A call while loading or while a fresh ad
         * is cached does nothing.
         */
        public void loadAd(final Context context, String unitCode, String adUnitId) {
            CLog.d(AppContext.getLogTag(AppContext.this), "AppOpen  loadAd " + adUnitId);

            if (isLoading || this.isAdAvailable()) {
                CLog.d(AppContext.getLogTag(AppContext.this), "AppOpen isLoadingAd");
                return;
            }

            if (adUnitId != null) {
                isLoading = true;
                AppOpenAd.AppOpenAdLoadCallback loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd openAd) {
                                ad = openAd;
                                isLoading = false;

                                // The load time is kept in RemoteConfig, and
                                // wasLoadTimeLessThanNHoursAgo reads it back from there rather
                                // than from a field.
                                RemoteConfig.putLong("APP_OPEN_LOADED", new Date().getTime());

                                CLog.d(AppContext.getLogTag(AppContext.this), "AppOpen " + " onAdLoaded." + "");
                                logAdEvent(unitCode, "onAdLoaded");
                                // Records which unit supplied the ad; the show callbacks read this
                                // key back for their logs and events.
                                RemoteConfig.putString("KEY_LOADED_OPEN_AD", unitCode);

                                EventBus.getDefault().post(new AdStatusEvent(unitCode, 1));
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Cleared before the retry so the recursive loadAd is not stopped
                                // by its own isLoading guard.
                                isLoading = false;
                                CLog.d(AppContext.getLogTag(AppContext.this), "onAdFailedToLoad: " + loadAdError.getMessage());
                                logAdEvent(unitCode, "onAdFailedToLoad");
                                EventBus.getDefault().post(new AdStatusEvent(unitCode, 0));
                                if (!pendingUnits.isEmpty()) {
                                    String item = pendingUnits.poll();

                                    loadAd(context, item, getAdUnitId(item, "ad_unit_id"));
                                }
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else {
                // A unit with no ad id is skipped in favor of the next queued one.
                if (!pendingUnits.isEmpty()) {
                    String item = pendingUnits.poll();
                    loadAd(context, item, getAdUnitId(item, "ad_unit_id"));
                }
            }


        }


        /**
         * Splits the comma list without trimming, so "a, b" yields a and " b", and each piece must
         * match a keyset key exactly.
         */
        public void setMultiUnit(FirebaseOpenAdConfig.MultiUnit multiUnit) {
            this.multiUnit = multiUnit;
            unitIds = multiUnit.getList().split(",");
        }

        /**
         * An ad counts only while cached and loaded less than four hours ago.
         */
        public final Boolean isAdAvailable() {
            return ad != null && wasLoadTimeLessThanNHoursAgo(4);
        }


        /**
         * Example: loaded three hours ago, 10,800,000 ms is under 4 × 3,600,000 = 14,400,000, so
         * true; at exactly four hours it is false. With no stored time the default 0 makes the gap
         * the whole epoch time, so false.
         */
        public final Boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long loadTime = RemoteConfig.getLong("APP_OPEN_LOADED", 0L);
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return dateDifference < (numMilliSecondsPerHour * numHours);
        }


        /**
         * The two early returns below post status 4 but do not call callback, so the caller hears
         * only through EventBus. When no fresh ad exists, callback runs at once and the first
         * queued unit starts loading for a later call.
         */
        public void show(Activity activity, AdCloseCallback callback) {
            if (isShowing) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is already showing.");
                EventBus.getDefault().post(new AdStatusEvent("not_ready", 4));
                return;
            }

            buildPendingQueue();

            if (pendingUnits.isEmpty()) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is null");
                EventBus.getDefault().post(new AdStatusEvent("not_ready", 4));
                return;
            }

            if (!isAdAvailable()) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is not ready yet.");
                callback.onComplete();

                String item = pendingUnits.poll();

                loadAd(activity, item, getAdUnitId(item, "ad_unit_id"));
                EventBus.getDefault().post(new AdStatusEvent(item, 4));
                return;
            }


            CLog.d(AppContext.getLogTag(AppContext.this), "Will show ad.");
            // Attached before show so dismissal and failure both clear the ad, release isShowing,
            // call back and preload a new ad from a rebuilt queue.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    ad = null;
                    isShowing = false;
                    CLog.d(AppContext.getLogTag(AppContext.this), "onAdDismissedFullScreenContent.");
                    String unitCode = RemoteConfig.getString("KEY_LOADED_OPEN_AD", "");
                    EventBus.getDefault().post(new AdStatusEvent(unitCode, 3));
                    callback.onComplete();

                    buildPendingQueue();
                    String item = pendingUnits.poll();
                    loadAd(activity, item, getAdUnitId(item, "ad_unit_id"));
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    ad = null;
                    isShowing = false;
                    CLog.d(AppContext.getLogTag(AppContext.this), "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    String unitCode = RemoteConfig.getString("KEY_LOADED_OPEN_AD", "");
                    logAdEvent(unitCode, "onShowFail");
                    EventBus.getDefault().post(new AdStatusEvent(unitCode, 0));
                    callback.onComplete();

                    buildPendingQueue();
                    String item = pendingUnits.poll();
                    loadAd(activity, item, getAdUnitId(item, "ad_unit_id"));
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    CLog.d(AppContext.getLogTag(AppContext.this), "onAdShowedFullScreenContent.");
                    String unitCode = RemoteConfig.getString("KEY_LOADED_OPEN_AD", "");
                    logAdEvent(unitCode, "onShow");
                    EventBus.getDefault().post(new AdStatusEvent(unitCode, 2));
                }
            });
            // Set before show so a call arriving during display hits the isShowing guard.
            isShowing = true;
            ad.show(activity);
        }

        /**
         * Returns before any show call has built a queue. When a fresh ad is cached nothing
         * happens; otherwise the first queued unit starts loading.
         */
        public void showIfReady(Context context) {
            if (pendingUnits == null) {
                return;
            }

            if (isShowing) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is already showing.");
                return;
            }

            buildPendingQueue();

            if (pendingUnits.isEmpty()) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is null");
                return;
            }

            if (!isAdAvailable()) {
                CLog.d(AppContext.getLogTag(AppContext.this), "The app open ad is not ready yet.");
                String item = pendingUnits.poll();
                loadAd(context, item, getAdUnitId(item, "ad_unit_id"));
                return;
            }
        }


    }
}
