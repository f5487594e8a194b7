// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class CampaignResponse {
    public String getTrackingUrl() { return null; }
    public boolean isValid() { return false; }
    public String getTitle() { return null; }
    public String getBody() { return null; }
}
