/*
 * Builds ad requests from a JSON description, sends them as HTTP POSTs and reports results to the
 * request's listener, with a per-request status cache that can answer a request without going to
 * the network. The cache is keyed by the MD5 of the full request URL: putStatus writes entries,
 * and requestAd reads or removes them before deciding whether to send. A connection error stores
 * status 300 and moves a retry index through AdRetryIntervals. A response parsing error stores
 * 400. requestAd passes the context field to buildQueryBuilder, so setContext should run first.
 */
package lib.page.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.Date;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestManager {
    public Context context = null;
    /**
     * Maps the MD5 of a full request URL to its last recorded status; putStatus writes it and
     * requestAd reads it and removes expired entries.
     */
    public Hashtable<String, CacheEntry> cache = new Hashtable();

    /**
     * Lazily created shared instance; the constructor is public, so other instances with separate
     * caches can still exist.
     */
    public static AdRequestManager instance = null;

    /**
     * 싱글톤
     */
    public static AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    public AdRequestManager() {
    }

    /**
     * set context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 기준 시간을 설정한다.
     */
    public final void setStatus(String adUrl, int status) {
        // Passing -1 leaves expireSeconds at the CacheEntry default, because putStatus only
        // overrides it for positive values.
        putStatus(adUrl, status, -1);
    }

    /**
     * 기준 시간을 설정한다.
     *
     * @param expireSeconds 강제 설정 시간 (if -1, 무시)
     */
    public final void putStatus(String url, int status, int expireSeconds) {
        try {
            if (cache == null) {
                cache = new Hashtable();
            }

            // This local shadows the field, so the map is reached only through this.cache below.
            CacheEntry cache = new CacheEntry();
            cache.persist = false;
            cache.status = status;
            cache.payload = null;
            cache.time = new Date();
            // Zero and negative values keep the default; for example, 60 makes a non-300 entry
            // block repeat requests for 60 seconds.
            if (expireSeconds > 0) {
                cache.expireSeconds = expireSeconds;
            }

            // A repeated 300 advances the retry index from the previous entry and wraps after the
            // last interval. With three intervals, index 1 becomes 2 and index 2 becomes 0. With
            // no previous entry the index keeps the CacheEntry default.
            if (status == 300) {
                CacheEntry prevCache = this.cache.get(url);
                if (prevCache != null) {
                    if (prevCache.retryIndex < AdRetryIntervals.intervals.length - 1) {
                        cache.retryIndex = prevCache.retryIndex + 1;
                    } else {
                        cache.retryIndex = 0;
                    }
                }
            }

            // Replaces any earlier entry for the same URL; any exception in this method is
            // silently dropped.
            this.cache.put(url, cache);
        } catch (Exception e) {
        }
    }

    /**
     * 에러 플래그를 설정한다.
     */
    public static void reportErrorStatus(AdRequestManager manager, String adUrl, int status) {
        manager.setStatus(adUrl, status);
    }

    /**
     * send()
     *
     * @param request JSONObject
     *                adListener
     *                url
     *                mediaKey
     *                type
     *                prod
     *                width
     *                height
     *                isHouseAd
     *                eClient
     *                eLoad
     *                eAuto
     */
    public void requestAd(final JSONObject request) {
        JSONObject tempJSONObject = request;

        try {
            // A missing key makes get, getString or getInt throw, so the outer catch reports
            // onFailure(100); the null checks below return without any callback.
            final AdListener2 adListener = (AdListener2) tempJSONObject.get("adListener");
            String adUrl = tempJSONObject.getString("url");
            String AdKey = tempJSONObject.getString("mediaKey");
            int AdType = tempJSONObject.getInt("type");
            int AdProd = tempJSONObject.getInt("prod");
            int AdWidth = tempJSONObject.getInt("width");
            int AdHeight = tempJSONObject.getInt("height");

            // url null resolve
            if (adUrl == null) {
                return;
            }
            // key null resolve
            if (AdKey == null) {
                return;
            }
            // adlistener null resolve
            if (adListener == null) {
                return;
            }

            // Url Encoding
            Uri.Builder builder = AdConfigManager.getInstance().buildQueryBuilder(context);

            builder.appendQueryParameter("key", AdKey);
            builder.appendQueryParameter("type", AdType + "");
            builder.appendQueryParameter("prod", AdProd + "");
            builder.appendQueryParameter("width", AdWidth + "");
            builder.appendQueryParameter("height", AdHeight + "");
            // isHouseAd is optional, and only a true value adds house=Y; eClient, eLoad and eAuto
            // are required.
            if (!tempJSONObject.isNull("isHouseAd")) {
                if (tempJSONObject.getBoolean("isHouseAd")) {
                    builder.appendQueryParameter("house", "Y");
                }
            }

            builder.appendQueryParameter("e_client", tempJSONObject.getString("eClient"));
            builder.appendQueryParameter("e_load", tempJSONObject.getString("eLoad"));
            builder.appendQueryParameter("e_auto", tempJSONObject.getString("eAuto"));

            // fullUrl is used only to derive the cache key; the request itself is sent as adUrl
            // plus the builder.
            String fullUrl = adUrl + "?" + builder.build().getEncodedQuery();

            AdLogger.getInstance().debug(getClass(), "send() url >> " + adUrl);

            // cache key for the full request url
            final String md5Url = AdConfigManager.getInstance().md5(fullUrl);

            // The no-argument Handler binds to the calling thread's Looper, so requestAd must run
            // on a thread that has one, and the callbacks below run there.
            final Handler adHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    AdListener2 adListener;

                    try {
                        // The listener is read again from the request, and becomes null if the key
                        // cannot be read.
                        adListener = (AdListener2) tempJSONObject.get("adListener");
                    } catch (JSONException ignored) {
                        adListener = null;
                    }

                    // what 2 is handled as a received response whose obj is the body text, and 1
                    // as a connection error; other values are ignored.
                    switch (msg.what) {
                        case 2:
                            AdLogger.getInstance().debug(getClass(), "HTTP Connection : Success");
                            String xmlDoc = (String) msg.obj;

                            try {
                                JSONObject adJson = new JSONObject(xmlDoc);
                                // This stays true unless result is "0", count is present and
                                // equals 1, and onAdData returns normally (or there is no
                                // listener). For example, result "0" with count 0 ends in
                                // onAdStatus(200).
                                boolean isUnknownError = true;

                                if (adJson.getString("result").equals("0")) {
                                    JSONObject dataJson = adJson.getJSONObject("data");

                                    // A missing interval key throws here, which sends the response
                                    // to the parsing-error branch with status 400.
                                    int interval = dataJson.getInt("interval");

                                    if (!dataJson.isNull("count")) {
                                        int count = dataJson.getInt("count");

                                        if (count == 1) {
                                            // 실제 데이터가 포함되어 있다.
                                            if (adListener != null) {
                                                try {
                                                    // An exception from onAdData is swallowed and leaves
                                                    // isUnknownError true, so the listener then also
                                                    // receives onAdStatus(200).
                                                    adListener.onAdData(dataJson);

                                                    isUnknownError = false;
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                isUnknownError = false;
                                            }
                                        }
                                    }
                                }

                                if (isUnknownError) {
                                    if (adListener != null) {
                                        adListener.onAdStatus(200);
                                    }
                                }
                            } catch (Exception e) {
                                // 파싱 에러
                                AdLogger.getInstance().error(getClass(), "[Receive Data Parsing Error] e:" + e.toString() + ", msg:" + e.getMessage());

                                // Storing 400 makes the same request get onAdStatus(400) from the
                                // cache until the entry's expireSeconds pass.
                                AdRequestManager.reportErrorStatus(AdRequestManager.this, md5Url, 400);

                                if (adListener != null) {
                                    adListener.onAdStatus(400);
                                }
                            }
                            break;
                        case 1:
                            AdLogger.getInstance().debug(getClass(), "HTTP Connection : Error - " + (msg.obj != null ? msg.obj.toString() : ""));

                            // Storing 300 starts or advances the retry-interval schedule for this
                            // request.
                            AdRequestManager.reportErrorStatus(AdRequestManager.this, md5Url, 300);

                            if (adListener != null) {
                                adListener.onAdStatus(300);
                            }
                            break;
                    }
                }
            };

            // isFailure true means the cached status was delivered and no request is sent.
            boolean isFailure = false;
            if (this.cache.containsKey(md5Url)) {
                CacheEntry cachedEntry = this.cache.get(md5Url);
                Date now = new Date();
                if (cachedEntry.persist == false) {
                    if (cachedEntry.status == 300) {
                        // A 300 entry blocks until more than intervals[retryIndex] seconds have
                        // passed. The entry is kept afterwards, so another failure advances the
                        // index. With an interval of 30 and an entry at t=0, calls up to 30 s get
                        // 300 and a later call sends.
                        if (cachedEntry.time.getTime() < (now.getTime() - (AdRetryIntervals.intervals[cachedEntry.retryIndex] * 1000))) {
                            isFailure = false;
                        } else {
                            isFailure = true;
                            // The cached status is delivered synchronously on the calling thread,
                            // not through the handler.
                            adListener.onAdStatus(cachedEntry.status);
                        }
                    } else {
                        // Other non-persistent statuses expire after expireSeconds; an expired
                        // entry is removed so it no longer affects later calls.
                        if (cachedEntry.time.getTime() < (now.getTime() - (cachedEntry.expireSeconds * 1000))) {
                            this.cache.remove(md5Url);
                            isFailure = false;
                        } else {
                            isFailure = true;
                            adListener.onAdStatus(cachedEntry.status);
                        }
                    }
                } else {
                    // Both branches remove the entry, so a persistent entry is always discarded
                    // here and the request goes out.
                    if (cachedEntry.time.getTime() < (now.getTime() - (cachedEntry.persistSeconds * 1000))) {
                        this.cache.remove(md5Url);
                    } else {
                        this.cache.remove(md5Url);
                    }
                    isFailure = false;
                }
            }

            if (isFailure == false) {
                // The response comes back through adHandler.
                new HttpRequestTask(adHandler).request(adUrl, builder, HttpRequestTask.HttpMethod.POST);
            }
        } catch (Exception e) {
            try {
                // Any cast failure or missing key here is swallowed by the inner catch, so only
                // the error log remains.
                AdFailureListener adFailureListener = (AdFailureListener) tempJSONObject.get("adListener");
                if (adFailureListener != null) {
                    adFailureListener.onFailure(100);
                }
            } catch (Exception sub) {
            }

            AdLogger.getInstance().error(getClass(), "[send] e:" + e.toString() + ", msg:" + e.getMessage());
        }
    }
}
