// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.net.URL;

public class VerificationScript {
    public URL getUrl() { return null; }
    public String getVendorKey() { return null; }
    public String getParameters() { return null; }
}
