// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class ReferrerResponse extends InstallReferrer {
    public String getMessage() { return null; }
    public void setReferrer(String referrer) {}
}
