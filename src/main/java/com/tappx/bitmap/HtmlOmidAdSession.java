/*
 * Creates an Open Measurement ad session for an HTML display creative shown in a WebView,
 * overriding OmidAdSession.createAdSession.
 */
package com.tappx.bitmap;

import android.webkit.WebView;

import com.iab.omid.library.tappx.adsession.AdSession;
import com.iab.omid.library.tappx.adsession.AdSessionConfiguration;
import com.iab.omid.library.tappx.adsession.AdSessionContext;
import com.iab.omid.library.tappx.adsession.CreativeType;
import com.iab.omid.library.tappx.adsession.ImpressionType;
import com.iab.omid.library.tappx.adsession.Owner;

public class HtmlOmidAdSession extends OmidAdSession {
    private final WebView webView;

    public HtmlOmidAdSession(AdContext context, WebView web) {
        super(context, web);
        this.webView = web;
    }

    @Override
    public AdSession createAdSession() {
        AdSessionContext ctx = AdSessionContext.createHtmlAdSessionContext(adContext.getContext(), webView, "", "");
        // Impressions count when rendering begins, the native side owns impressions, no side owns
        // media events, and verification scripts are not isolated.
        AdSessionConfiguration cfg = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);
        return AdSession.createAdSession(cfg, ctx);
    }
}
