/*
 * Fetches a JSON configuration for the stored publisher over HTTP, caches the raw text in
 * preferences, and answers string, int, long and boolean lookups from the parsed object. The
 * constructor starts a fetch at once; on success it loads the cached text into config and applies
 * settings to the exception handler and events manager. Lookups try a named placement object, then
 * placementDefault, then the caller's default. Once a lookup reads from config, configUsed stops
 * later reloads, and listeners in a concurrent queue hear of each fetch's success or failure.
 */
package lib.page.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {
  private static final String TAG = "ConfigManager";

  public Context context;
  /**
   * Parsed taboolaConfig object; null until loaded from cache or created by a setter.
   */
  public JSONObject config;
  public ConcurrentLinkedQueue<ConfigListener> listeners;
  /**
   * Set by lookups that read from config and never reset in this class; once true,
   * loadCachedConfig will not replace config.
   */
  public boolean configUsed;
  public TBLNetworkManager networkManager;

  public ConfigManager(TBLNetworkManager networkManager, final TBLGlobalUncaughtExceptionHandler gueh,
      final EventsManager eventsManager) {
    this.context = AppContextHolder.getInstance().getContext();
    this.networkManager = networkManager;
    listeners = new ConcurrentLinkedQueue<>();
    // refreshConfig passes null instead of a callback, so its responses update the cache and
    // notify listeners but do not reload config.
    getConfigFromRemote(new ConfigCallback() {
      @Override
      public void onSuccess(HttpResponse response) {
        loadConfig();
        setupComponents(gueh, eventsManager);
      }

      @Override
      public void onError(ConfigError error) {
        AppLogger.error(TAG, "TaboolaImpl | internalGlobalInit | " +
            "TaboolaConfigResponse error: " + error);
      }
    });
  }

  /**
   * Static helpers the anonymous response handler uses to notify this instance's listeners.
   */
  public static void reportError(final ConfigManager configManager, final String errorMessage) {
    configManager.notifyError(errorMessage);
  }

  public static void reportSuccess(final ConfigManager configManager) {
    configManager.notifySuccess();
  }

  public void setPublisher(final String publisherId) {
    String oldPublisherId = PrefsReader.getPublisher(context);
    oldPublisherId = TextUtils.isEmpty(oldPublisherId) ? "" : oldPublisherId;
    // Refetches only when the new id is non-empty and differs from the stored one; a null stored
    // id is compared as an empty string.
    if (!TextUtils.isEmpty(publisherId) && !publisherId.equals(oldPublisherId)) {
      PrefsReader.setPublisher(context, publisherId);
      refreshConfig();
    }
  }

  /**
   * Keys mapping to PBLOB or DARK_MODE are never read from config; getPlacementConfigValue returns
   * the caller's default for them.
   */
  public final boolean isInternalKey(final String key) {
    final ConfigKey configKey = ConfigKey.fromString(key);
    return configKey.equals(ConfigKey.PBLOB) || configKey.equals(ConfigKey.DARK_MODE);
  }

  public void addListener(final ConfigListener configListener) {
    listeners.add(configListener);
  }

  public void removeListener(final ConfigListener listener) {
    listeners.remove(listener);
  }

  public final void refreshConfig() {
    getConfigFromRemote(null);
  }

  /**
   * With no stored publisher this returns without calling the callback or notifying listeners.
   */
  public final void getConfigFromRemote(final ConfigCallback callback) {
    final String publisher = PrefsReader.getPublisher(context);
    if (TextUtils.isEmpty(publisher)) {
      AppLogger.debug(TAG, "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
      return;
    }
    AppLogger.debug(TAG, "getConfigFromRemote | publisher = " + publisher);

    final HttpManager httpManager = networkManager.getHttpManager();
    String deviceUid = PrefsReader.getDeviceUid(context);
    // A missing device id is created as a random UUID and saved before the URL is built, so later
    // fetches reuse the same id.
    if (TextUtils.isEmpty(deviceUid)) {
      deviceUid = UUID.randomUUID().toString();
      PrefsReader.setDeviceUid(context, deviceUid);
    }
    String url;
    try {
      url = buildConfigUrl(publisher, deviceUid);
    } catch (final Exception exception) {
      if (callback != null) {
        ConfigError error = new ConfigError(exception.getMessage());
        callback.onError(error);
      }
      notifyError(exception.getMessage());
      return;
    }

    AppLogger.debug(TAG, "getConfigFromRemote: " + url);
    httpManager.get(url, new HttpManager.NetworkResponse() {
      @Override
      public void onError(HttpError error) {
        if (callback != null) {
          ConfigError configError = new ConfigError(error.mMessage);
          callback.onError(configError);
        }
        reportError(ConfigManager.this, error.mMessage);
      }

      @Override
      public void onResponse(HttpResponse response) {
        try {
          // The body is parsed only to check it is valid JSON.
          new JSONObject(response.mMessage);
        } catch (JSONException exception) {
          // Invalid JSON overwrites the cache with an empty string, so a later loadCachedConfig
          // finds nothing and returns false.
          saveConfigJson("");
          if (callback != null) {
            callback.onError(new ConfigError(exception.getMessage()));
          }
          reportError(ConfigManager.this, exception.getMessage());
          return;
        }
        // Stores the full response text; parseConfigJson later picks out its taboolaConfig member.
        saveConfigJson(response.mMessage);
        if (callback != null) {
          callback.onSuccess(response);
        }
        reportSuccess(ConfigManager.this);
      }
    });
  }

  public int getGlobalConfigInt(final String key, final int defaultValue) {
    // The default goes through as a string and is parsed back; a stored value that is not an
    // integer, such as "abc", makes Integer.valueOf throw NumberFormatException.
    return Integer.valueOf(getPlacementConfigValue(null, key, String.valueOf(defaultValue)));
  }

  public long getGlobalConfigLong(final String key, final long defaultValue) {
    return Long.parseLong(getPlacementConfigValue(null, key, String.valueOf(defaultValue)));
  }

  public String getGlobalConfigString(final String key, final String defaultValue) {
    return getPlacementConfigValue(null, key, defaultValue);
  }

  /**
   * With placement "p" and key "k": a non-empty config.p.k is returned; else, if placementDefault
   * exists, its "k" or defaultValue is returned; if neither object exists, defaultValue. A null
   * placement skips the first step. Finding placementDefault sets configUsed even when it lacks
   * the key.
   */
  public String getPlacementConfigValue(String placement, final String key, final String defaultValue) {
    String value;
    JSONObject parsedConfig;
    try {
      if (isInternalKey(key)) {
        return defaultValue;
      }
      if (config != null) {
        parsedConfig = placement != null ? config.optJSONObject(placement) : null;
        if (parsedConfig != null) {
          value = parsedConfig.optString(key, null);
          if (!TextUtils.isEmpty(value)) {
            configUsed = true;
            return value;
          }
        }

        parsedConfig = config.optJSONObject("placementDefault");
        if (parsedConfig != null) {
          configUsed = true;
          return parsedConfig.optString(key, defaultValue);
        }
      }
    } catch (final Exception exception) {
      // Any exception during the lookup is logged and the default is returned.
      Log.e(TAG, "getConfigValue | error: " + exception.getMessage());
    }
    return defaultValue;
  }

  public boolean getPlacementConfigBoolean(final String placement, final String key, final boolean defaultValue) {
    // Anything other than a case-insensitive "true" reads as false, so a malformed stored value
    // gives false rather than the default.
    return Boolean.parseBoolean(getPlacementConfigValue(placement, key, String.valueOf(defaultValue)));
  }

  public boolean getGlobalConfigBoolean(final String key, final boolean defaultValue) {
    return getPlacementConfigBoolean(null, key, defaultValue);
  }

  @Nullable
  public JSONObject getConfigJson() {
    return config;
  }

  @Nullable
  public String getConfigAsJsonString() {
    if (config == null) {
      return null;
    }
    try {
      return config.toString();
    } catch (final Exception e) {
      AppLogger.error(TAG, "getConfigurationAsJsonString | " + e.getMessage());
      // An empty string means serialization failed; null means no config is loaded.
      return "";
    }
  }

  /**
   * Reads a top-level key of config directly, bypassing placement lookup, the internal-key check
   * and configUsed.
   */
  public String getRawConfigString(final String key, final String defaultValue) {
    if (config == null) {
      return defaultValue;
    }

    return config.optString(key, defaultValue);
  }

  public void setupComponents(final TBLGlobalUncaughtExceptionHandler gueh, final EventsManager eventsManager) {
    if (gueh != null) {
      gueh.g(getGlobalConfigBoolean("setGUEH", true));
    } else {
      AppLogger.error(TAG, "Trying to setup GUEH but it's null.");
    }

    if (eventsManager != null) {
      eventsManager.setEnabled(getGlobalConfigBoolean("eventsManagerEnable", true));
      // The current max queue size is the default, so a missing key leaves it unchanged.
      eventsManager.setMaxQueueSize(getGlobalConfigInt("eventsManagerMaxQueue", eventsManager.getMaxQueueSize()));
    } else {
      AppLogger.error(TAG, "Trying to setup EventsManager, but it's null.");
    }
  }

  public boolean loadConfig() {
    return loadCachedConfig(false);
  }

  /**
   * Without force, cached text is parsed only while config is null; with force it is reparsed. An
   * empty cache returns false and leaves config as it was. The result says whether config is
   * non-null afterwards; a parse failure leaves it null.
   */
  public final boolean loadCachedConfig(final boolean force) {
    if (configUsed) {
      AppLogger.debug(TAG, "Someone already used a value from " + TAG + ", " +
          "not loading new configuration.");
      return false;
    }

    if (force || config == null) {
      final String configurationString = PrefsReader.getConfiguration(context);
      if (TextUtils.isEmpty(configurationString)) {
        AppLogger.error(TAG, "Cached configuration is empty");
        return false;
      }
      config = parseConfigJson(configurationString);
    }
    return config != null;
  }

  /**
   * Replaces the first three characters with "tci": "abcdef" becomes "tcidef" and "abc" becomes
   * "tci". Ids shorter than three come back unchanged, and empty or null gives "".
   */
  public final String buildTciPublisherId(final String deviceUid) {
    if (TextUtils.isEmpty(deviceUid)) {
      return "";
    }
    if (deviceUid.length() >= 3) {
      return "tci" + deviceUid.substring(3);
    }
    return deviceUid;
  }

  /**
   * Writes into placementDefault, the fallback that lookups read after the named placement.
   */
  public void setGlobalConfigValue(final String key, final String value) {
    setPlacementConfigValue("placementDefault", key, value);
  }

  /**
   * Creates config if absent and merges the key into the placement object, creating that object if
   * needed. A null or empty placement writes under placementUnknown, which lookups read only when
   * asked for that name. configUsed is not touched, and a forced reload replaces these values.
   */
  public void setPlacementConfigValue(String placement, final String key, final String value) {
    try {
      if (config == null) {
        config = new JSONObject();
      }
      if (!TextUtils.isEmpty(placement)) {
        JSONObject jsonObject = config.optJSONObject(placement);
        jsonObject = jsonObject == null ? new JSONObject() : jsonObject;
        jsonObject.put(key, value);
        config.put(placement, jsonObject);
      } else {
        placement = "placementUnknown";
        JSONObject jsonObject = config.optJSONObject(placement);
        jsonObject = jsonObject == null ? new JSONObject() : jsonObject;
        jsonObject.put(key, value);
        config.put(placement, jsonObject);
      }
    } catch (Exception e) {
      Log.e(TAG, "set | Error: " + e.getMessage());
    }
  }

  public void setPlacementConfigBoolean(final String placement, final String key, final boolean value) {
    setPlacementConfigValue(placement, key, String.valueOf(value));
  }

  public void setGlobalConfigBoolean(final String key, final boolean value) {
    setGlobalConfigValue(key, String.valueOf(value));
  }

  /**
   * The publisher and the tci id go in unencoded; app, SDK and OS versions are URI-encoded. Any
   * failure, including an empty publisher, is rethrown as a new exception with a fixed message and
   * no cause.
   */
  public final String buildConfigUrl(final String publisher, final String deviceUid) throws Exception {
    try {
      if (TextUtils.isEmpty(publisher)) {
        throw new Exception("Unable to create configuration URL");
      }

      final String publisherId = buildTciPublisherId(deviceUid);
      final String version = TBLSdkDetailsHelper.getAppVersion(context);
      final String osVersion = Build.VERSION.RELEASE;

      return String.format("https://cdn.taboola.com/mobile-config/%s/confV1_0/taboolaConfig" +
          ".json?ui=%s&appv=%s&sdkv" +
          "=%s&osv=%s", publisher, publisherId, Uri.encode(version),
          Uri.encode("4.0.6"), Uri.encode(osVersion));
    } catch (final Exception exception) {
      throw new Exception("Unable to create configuration URL");
    }
  }

  @Nullable
  public final JSONObject parseConfigJson(final String configurationString) {
    try {
      final JSONObject responseObject = new JSONObject(configurationString);
      final JSONObject taboolaConfigObj =
          responseObject.optJSONObject("taboolaConfig");
      return taboolaConfigObj;
    } catch (JSONException e) {
      Log.e(TAG, "parseJson | JSONException: " + e.getMessage());
    } catch (NullPointerException e) {
      Log.e(TAG, "parseJson | NullPointerException: " + e.getMessage());
    } catch (Exception e) {
      Log.e(TAG, "parseJson | error: " + e.getMessage());
    }
    return null;
  }

  public void saveConfigJson(String configurationString) {
    AppLogger.debug(TAG, configurationString);
    PrefsReader.setConfiguration(context, configurationString);
  }

  /**
   * The concurrent queue's iterator tolerates listeners being added or removed while notifications
   * are in progress.
   */
  public final void notifyError(final String error) {
    for (final ConfigListener listener : listeners) {
      listener.onError(error);
    }
  }

  public final void notifySuccess() {
    for (final ConfigListener listener : listeners) {
      listener.onSuccess();
    }
  }
}
