/*
 * Builds a VAST tag request URL. buildUrl starts from the request's host URL and appends query
 * parameters. These come from the TappxVastGeneratorRequest and from injected providers for
 * device, consent, ad data, app info and location. appendAll fixes the order of the groups, and
 * every value goes through appendParam, which drops nulls and empty strings. The keys are static
 * strings computed once at class load, and a static counter shared by all instances supplies a
 * cache-busting value per URL.
 */
package com.tappx.bitmap;

import android.net.Uri;

import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;

public class VastUrlBuilder {
    /**
     * Every key is computed by StringDecoder.decode during class initialization; if decode throws,
     * initialization fails and the class cannot be used.
     */
    private static final String reservedParam = StringDecoder.decode("s7DLET7eFDMrmENP6axYGw");
    private static final String tappxKeyParam = StringDecoder.decode("f51auotchhf9fDcyYLVTkg");
    private static final String platformParam = StringDecoder.decode("Bz1jBUDhF36JLsRMB6RYAw");
    private static final String sourceParam = StringDecoder.decode("fFUwAIFqDplY62eu+9WHJw");
    private static final String packageNameParam = StringDecoder.decode("ChYe7NtYsJ5it5MJ0kItoQ");
    private static final String videoPositionParam = StringDecoder.decode("q2h+D8Y/SjnP3nUEQhxfoA");
    private static final String widthParam = StringDecoder.decode("dguGHfjogzQdAv6N+i2A9Q");
    private static final String heightParam = StringDecoder.decode("403ioRQhS3q64LMOWnJTaw");
    private static final String minDurationParam = StringDecoder.decode("5SWiPXElEm0AswF6W3xycw");
    private static final String maxDurationParam = StringDecoder.decode("cIqGjfW2paQ1r3t5N/jRHQ");
    private static final String videoFormatParam = StringDecoder.decode("/Gd+uFqNYv4f3+U6mJVFBg");
    private static final String appNameParam = StringDecoder.decode("7GjiqjQAzZYK8G4/W7aLAA");
    private static final String spareParam = StringDecoder.decode("Tq/6BzgC7QFiD3flm0VWJg");
    private static final String consentParam = StringDecoder.decode("KG6txY+dAsHV+aE9vCpHOQ");
    private static final String cacheBusterParam = StringDecoder.decode("PfBt+vrPjDz6GnVPApR/EA");
    private static final String gdprAppliesParam = StringDecoder.decode("wFxvQx38+pSI6Q6/UsP42w");
    private static final String gdprConsentParam = StringDecoder.decode("mgmMeavqQqGW0G+pbpSf4Q");
    private static final String usPrivacyParam = StringDecoder.decode("q5TX8RJUsz0oMPQGfnXQUw");
    private static final String extraParam = StringDecoder.decode("khtm/xAwBWzQp10NRXGuqA");
    private static final String userAgentParam = StringDecoder.decode("yNm0QsqWMRGbiH9bMhLDzA");
    private static final String latitudeParam = StringDecoder.decode("GZjthdMn81ANzlcTbqX9Yg");
    private static final String longitudeParam = StringDecoder.decode("9gmlgDLZdlayLsO8AGpbiw");
    private static final String minVastVersionParam = StringDecoder.decode("dR3YPNxA0p6Un7UG4rErkA");
    private static final String appCategoryParam = StringDecoder.decode("fWVQfIeMapiaKE4cGjqMcg");
    private static final String vpaidSupportedParam = StringDecoder.decode("TvZU1Rvy0yIJp28z02v+hg");
    private static final String vpaidVersionParam = StringDecoder.decode("vfWqTQZPwfLV4xsYRN3Zfg");
    private static final String autoplaySoundParam = StringDecoder.decode("fL0DjMba8M1UQKEMyMu7QQ");
    private static final String versionParam = StringDecoder.decode("XtRamizxlOhDkoe9dunEiw");
    private static final String omsdkSupportedParam = StringDecoder.decode("pMuT9a1hUBG4G7NgP2DUmA");
    private static final String omsdkPartnerParam = StringDecoder.decode("YAywuQ/BbRCMzCBqx3fUiQ");
    private static final String omsdkVersionParam = StringDecoder.decode("IziLxgTy8EY34O6uOEoXDg");
    private static final String osNameParam = StringDecoder.decode("FQz/c0NdDja4sB5KuGzRcQ");
    private static final String coppaParam = StringDecoder.decode("zWCbTSt7JVZUQ1j5MjSIBQ");
    private static final String regionParam = StringDecoder.decode("F5f+VFT8kvidATi3oIYVcA");
    private static final String deviceParam = StringDecoder.decode("9kNmC9MrcQMYpdJkOgtc6A");
    private static final String screenWidthParam = StringDecoder.decode("oGxeg/SQ32NQZnzfPAweWw");
    private static final String screenHeightParam = StringDecoder.decode("rE18mB9t6DTPclWJK1jFcw");
    private static final String densityParam = StringDecoder.decode("usaIneTWUY0Y/dxkdLQU4A");
    private static final String localeParam = StringDecoder.decode("gHJWZwys4ejNDhQ36Je8vg");
    private static final String adIdParam = StringDecoder.decode("FSxbGzM55EDl5NZ/o9QH5Q");
    private static final String languageParam = StringDecoder.decode("D4woFHqJ+DzQQaM3ZileGw");
    private static final String adTypeParam = StringDecoder.decode("1PVYr1bWWK+ljOjtyJEBVw");
    private static final String adFormatParam = StringDecoder.decode("9suwPwn+WLUpPD3BVjperw");
    private static final String adSourceParam = StringDecoder.decode("+Jt+IAPBqGywGS/ciLQD8Q");
    private static final String adCategoryParam = StringDecoder.decode("qIrM1nW8iKgHCSV+09cPYg");
    private static final String adLanguageParam = StringDecoder.decode("07mcOPB5Kn5RU76uWZMDAA");
    private static final String adRatingParam = StringDecoder.decode("Y2pS89MuwD0NqKFT0ha4Tg");
    private final DeviceInfo.DeviceInfoProvider configProvider;
    private final ConsentData.ConsentDataProvider consentProvider;
    private final AdData.AdDataProvider adProvider;
    private final AppInfo.AppInfoProvider appInfoProvider;
    private final LocationInfo.LocationProvider locationProvider;
    private final SessionState.SessionStateProvider sessionProvider;
    /**
     * Seeded from the clock at class load and advanced by nextTimestamp. Example: if seeded at
     * 5000, the first URL carries 5000 and the next carries 5001.
     */
    private static long lastTimestamp = System.currentTimeMillis();

    public VastUrlBuilder(DeviceInfo.DeviceInfoProvider cfg, ConsentData.ConsentDataProvider consent,
                          AdData.AdDataProvider ad, AppInfo.AppInfoProvider appInfo,
                          LocationInfo.LocationProvider loc, SessionState.SessionStateProvider session) {
        configProvider = cfg;
        consentProvider = consent;
        adProvider = ad;
        appInfoProvider = appInfo;
        locationProvider = loc;
        sessionProvider = session;
    }

    /**
     * Booleans encoded this way are never empty, so these parameters are always present.
     */
    private String boolToString(boolean v) {
        return v ? "1" : "0";
    }

    /**
     * Only the consent field of the provider's ConsentData is sent.
     */
    private void appendConsent(Uri.Builder b) {
        ConsentData cd = consentProvider.getConsentData();
        appendParam(b, consentParam, cd.consent);
    }

    /**
     * Appends the seven AdData fields from the ad provider; any null or empty field is left out.
     */
    private void appendDeviceInfo(Uri.Builder b, TappxVastGeneratorRequest x) {
        AdData ad = adProvider.getAdData();
        appendParam(b, adIdParam, ad.adId);
        appendParam(b, adTypeParam, ad.adType);
        appendParam(b, adFormatParam, ad.adFormat);
        appendParam(b, adSourceParam, ad.adSource);
        appendParam(b, adCategoryParam, ad.adCategory);
        appendParam(b, adLanguageParam, ad.adLanguage);
        appendParam(b, adRatingParam, ad.adRating);
    }

    private void appendPrivacy(Uri.Builder b, TappxVastGeneratorRequest x) {
        sessionProvider.getSessionState();
        // The privacy strings come from the request itself. Null or empty strings are omitted,
        // while the three booleans always appear as "1" or "0".
        appendParam(b, usPrivacyParam, x.getUsPrivacyString());
        appendParam(b, gdprAppliesParam, boolToString(x.gdprApplies()));
        appendParam(b, gdprConsentParam, x.getGdprConsentString());
        appendParam(b, omsdkSupportedParam, boolToString(x.isOmsdkSupported()));
        appendParam(b, omsdkPartnerParam, x.getOmsdkPartner());
        appendParam(b, omsdkVersionParam, x.getOmsdkVersion());
        appendParam(b, coppaParam, boolToString(x.coppaApplies()));
    }

    /**
     * buildUpon keeps any query already in the host URL, so the new parameters follow it;
     * appendQueryParameter percent-encodes both keys and values.
     */
    public String buildUrl(TappxVastGeneratorRequest gen) {
        String unparsed = baseUrl(gen);
        Uri.Builder ub = Uri.parse(unparsed).buildUpon();
        appendAll(gen, ub);
        Uri uri = ub.build();
        return uri.toString();
    }

    private void appendExtras(Uri.Builder b, TappxVastGeneratorRequest req) {

    }

    private String baseUrl(TappxVastGeneratorRequest gen) {
        return gen.getHostUrl();
    }

    private void appendLocation(Uri.Builder b, TappxVastGeneratorRequest gen) {
        LocationInfo li = locationProvider.getGeoInfo();
        // Coordinates are sent only when a location is present; the LocationInfo returned by the
        // provider must itself be non-null.
        if (li.location != null) {
            appendParam(b, latitudeParam, li.location.latitude);
            appendParam(b, longitudeParam, li.location.longitude);
        }
    }

    /**
     * Groups are added in this fixed order, which is also their order in the final query string.
     */
    private void appendAll(TappxVastGeneratorRequest gen, Uri.Builder b) {
        appendPlatform(b);
        appendVideo(gen, b);
        appendAppInfo(b);
        appendConsent(b);
        appendPrivacy(b, gen);
        appendAppConfig(b, gen);
        appendLocation(b, gen);
        appendDeviceInfo(b, gen);
        appendExtras(b, gen);
    }

    private void appendVideo(TappxVastGeneratorRequest gen, Uri.Builder b) {
        // Each built URL uses up one counter value, so two URLs built from the same request still
        // differ.
        appendParam(b, cacheBusterParam, nextTimestamp());
        // getVideoPosition and getVideoFormat must not return null here, since their server values
        // are read without a check.
        appendParam(b, videoPositionParam, gen.getVideoPosition().getServerValue());
        appendParam(b, widthParam, gen.getWidth());
        appendParam(b, heightParam, gen.getHeight());
        appendParam(b, minDurationParam, gen.getMinVideoDuration());
        appendParam(b, maxDurationParam, gen.getMaxVideoDuration());
        appendParam(b, videoFormatParam, gen.getVideoFormat().getServerValue());
        appendParam(b, minVastVersionParam, gen.getMinVastVersion());
        appendParam(b, appCategoryParam, gen.getAppCategory());
        // Unlike the boolToString parameters, this boolean goes through String.valueOf and is sent
        // as "true" or "false".
        appendParam(b, vpaidSupportedParam, gen.isVpaidSupported());
        appendParam(b, "test", boolToString(gen.isUseTestAds()));
        // A key that fails validateKey becomes null, so the parameter is dropped rather than sent.
        appendParam(b, tappxKeyParam, validateKey(gen.getTappxKey()));

        if (gen.isVpaidSupported()) {
            appendParam(b, vpaidVersionParam, gen.getVpaidVersionSupport().getServerValue());
        }

        appendParam(b, autoplaySoundParam, boolToString(gen.isAutoplaySound()));
    }

    /**
     * Trims surrounding whitespace, then accepts lengths from 6 to 128 inclusive. Example: "  abc
     * " trims to 3 characters and returns null, while a 10-character key is returned trimmed.
     */
    private String validateKey(String key) {
        if (key == null) return null;
        String t = key.trim();
        int len = t.length();
        if (len >= 6 && len <= 128)
            return t;
        else
            return null;
    }

    private long nextTimestamp() {
        return lastTimestamp++;
    }

    /**
     * Any value is converted with String.valueOf, so a number such as 0 is sent as "0"; null
     * values and empty strings add nothing.
     */
    private void appendParam(Uri.Builder b, String k, Object v) {
        if (v == null) return;
        String s = String.valueOf(v);
        if (s.isEmpty()) return;
        b.appendQueryParameter(k, s);
    }

    private void appendAppInfo(Uri.Builder b) {
        // The app info is fetched from the provider on every build, not cached here.
        AppInfo ai = appInfoProvider.getAppInfo();
        appendParam(b, packageNameParam, ai.packageName);
        appendParam(b, appNameParam, ai.name);
        appendParam(b, languageParam, ai.language);
    }

    /**
     * Fixed values for platform, source and version, appended ahead of every other group.
     */
    private void appendPlatform(Uri.Builder b) {
        appendParam(b, platformParam, "android");
        appendParam(b, sourceParam, "app");
        appendParam(b, versionParam, "1");
    }

    /**
     * Collects DeviceInfo afresh on each build. osVersion is sent under the regionParam key and
     * language under localeParam. Numeric width, height and density go through String.valueOf.
     */
    private void appendAppConfig(Uri.Builder b, TappxVastGeneratorRequest gen) {
        DeviceInfo di = configProvider.collectDeviceInfo();
        appendParam(b, userAgentParam, di.userAgent);
        appendParam(b, osNameParam, di.osName);
        appendParam(b, regionParam, di.osVersion);
        appendParam(b, deviceParam, di.model);
        appendParam(b, screenWidthParam, di.width);
        appendParam(b, screenHeightParam, di.height);
        appendParam(b, densityParam, di.density);
        appendParam(b, localeParam, di.language);
    }
}
