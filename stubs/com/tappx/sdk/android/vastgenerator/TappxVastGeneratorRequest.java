// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.sdk.android.vastgenerator;

public class TappxVastGeneratorRequest {
    public interface ServerValue {
        String getServerValue();
    }

    /**
     * Each getter here returns a fixed null, false or 0 whatever request was built, unlike the
     * Tappx SDK, whose getters report the request's settings.
     */
    public String getHostUrl() { return null; }
    public boolean isVpaidSupported() { return false; }
    public ServerValue getVideoPosition() { return null; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public int getMinVideoDuration() { return 0; }
    public int getMaxVideoDuration() { return 0; }
    public ServerValue getVideoFormat() { return null; }
    public String getMinVastVersion() { return null; }
    public String getAppCategory() { return null; }
    public boolean isUseTestAds() { return false; }
    public String getTappxKey() { return null; }
    public ServerValue getVpaidVersionSupport() { return null; }
    public boolean isAutoplaySound() { return false; }
    public String getUsPrivacyString() { return null; }
    public boolean gdprApplies() { return false; }
    public String getGdprConsentString() { return null; }
    public boolean isOmsdkSupported() { return false; }
    public String getOmsdkPartner() { return null; }
    public String getOmsdkVersion() { return null; }
    public boolean coppaApplies() { return false; }
}
