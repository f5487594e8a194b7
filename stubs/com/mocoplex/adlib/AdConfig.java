// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package com.mocoplex.adlib;

import org.json.JSONObject;

/** The Adlib config as AdConfigManager parses it from the service's answer. */
public class AdConfig {
    public long updateTime;
    public JSONObject common;
    public String configUrl;
    public String clickUrl;
    public String pkgUrl;
    public String adDate;
    public JSONObject smart;
    public String smartRequestUrl;
    public String smartDemoUrl;
    public int bannerTime;
    public int halfTime;
    public int preloadInterval;
    public int preloadCheck;
    public int preloadDisplay;
    public JSONObject schedule;
    public int intersUse;
    public int bannerUse;
    public int halfUse;
    public boolean intersDailyFreq;

    public String getConfigUrl() {
        return configUrl;
    }
}
