// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class AdData {
    public String adId;
    public String adType;
    public String adFormat;
    public String adSource;
    public String adCategory;
    public String adLanguage;
    public String adRating;

    public static class AdDataProvider {
        public AdData getAdData() { return new AdData(); }
    }
}
