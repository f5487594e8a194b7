// Stand-in for the OMID SDK bundled in Tappx (not served on Maven Central): only the members this project calls.
package com.iab.omid.library.tappx.adsession;

import android.webkit.WebView;

import java.util.List;

public class AdSessionContext {
    /**
     * Arguments are ignored and nothing is checked.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) { return new AdSessionContext(); }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) { return new AdSessionContext(); }
}
