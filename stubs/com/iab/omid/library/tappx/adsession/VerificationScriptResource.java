// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession;

import java.net.URL;

public class VerificationScriptResource {
    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) { return new VerificationScriptResource(); }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) { return new VerificationScriptResource(); }
}
