/*
 * Reports video playback to Open Measurement (OMID) for a VideoView. createAdSession builds a
 * native video session with the partner, the OMID script and the ad's verification scripts. It
 * also creates the MediaEvents object used for every later event. start initialises the session on
 * first use and moves to the STARTED_VIDEO state. onAdStarted and onVideoEvent then turn player
 * callbacks into MediaEvents calls, but only while the inherited sessionActive flag is set.
 */
package com.tappx.bitmap;

import android.text.TextUtils;
import android.widget.VideoView;

import com.iab.omid.library.tappx.adsession.AdSession;
import com.iab.omid.library.tappx.adsession.AdSessionConfiguration;
import com.iab.omid.library.tappx.adsession.AdSessionContext;
import com.iab.omid.library.tappx.adsession.CreativeType;
import com.iab.omid.library.tappx.adsession.ImpressionType;
import com.iab.omid.library.tappx.adsession.Owner;
import com.iab.omid.library.tappx.adsession.Partner;
import com.iab.omid.library.tappx.adsession.VerificationScriptResource;
import com.iab.omid.library.tappx.adsession.media.InteractionType;
import com.iab.omid.library.tappx.adsession.media.MediaEvents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lib.page.core.OmidJsProvider;

public class VideoAdSessionTracker extends OmidAdSession implements VideoEventListener {
    /**
     * Supplies the OMID JavaScript passed into the session context.
     */
    private final OmidJsProvider idGenerator;
    private final ArrayList<VerificationScript> verificationScripts;
    private MediaEvents mediaEvents;

    public VideoAdSessionTracker(AdContext context, VideoView view, ArrayList<VerificationScript> arrayList) {
        this(context, view, new OmidJsProvider(), arrayList);
    }

    public VideoAdSessionTracker(AdContext context, VideoView view, OmidJsProvider idGenerator, ArrayList<VerificationScript> verificationScripts) {
        super(context, view);
        this.idGenerator = idGenerator;
        this.verificationScripts = verificationScripts;
    }

    @Override
    public void onAdStarted(float duration) {
        if (!this.sessionActive) {
            return;
        }
        // The second argument is the player volume, reported as full.
        this.mediaEvents.start(duration, 1.0f);
    }

    @Override
    public void start() {
        if (!this.started) {
            // The session is initialised only while started is false, while the state change
            // happens on every call.
            initSession();
        }
        setState(State.STARTED_VIDEO);
    }

    @Override
    public AdSession createAdSession() {
        Partner partner = PartnerFactory.create();
        List<VerificationScriptResource> scriptResources = buildVerificationScripts();
        // Video creative, with impressions counted from the start of rendering, impression and
        // media events both owned natively, and verification scripts not isolated. The two empty
        // strings are the content URL and custom reference data.
        AdSession adSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false), AdSessionContext.createNativeAdSessionContext(partner, this.idGenerator.getOmidJs(), scriptResources, "", ""));
        // Created together with the session because every media event below goes through it.
        this.mediaEvents = MediaEvents.createMediaEvents(adSession);
        return adSession;
    }

    @Override
    public void onVideoEvent(TrackingEvent2 event) {
        if (!this.sessionActive) {
            return;
        }
        try {
            // Exceptions from the OMID calls are swallowed so a tracking failure does not reach
            // the caller; events not listed are ignored.
            switch (event) {
                case AD_CLICK:
                    this.mediaEvents.adUserInteraction(InteractionType.CLICK);
                    break;
                case COMPLETE:
                    this.mediaEvents.complete();
                    break;
                case FIRST_QUARTILE:
                    this.mediaEvents.firstQuartile();
                    break;
                case MIDPOINT:
                    this.mediaEvents.midpoint();
                    break;
                case THIRD_QUARTILE:
                    this.mediaEvents.thirdQuartile();
                    break;
                case ERROR:
                // An error is reported the same way as a skip.
                case SKIPPED:
                    this.mediaEvents.skipped();
                    break;
            }
        } catch (Exception unused) {
        }
    }

    private List<VerificationScriptResource> buildVerificationScripts() {
        ArrayList arrayList = new ArrayList();
        Iterator<VerificationScript> it = this.verificationScripts.iterator();
        while (it.hasNext()) {
            VerificationScript script = it.next();
            String vendorKey = script.getVendorKey();
            String parameters = script.getParameters();
            // A script gets parameters only when both its vendor key and parameters are non-empty;
            // otherwise only its URL is used. Example: a vendor key with parameters "" gives a
            // resource without parameters.
            arrayList.add((TextUtils.isEmpty(vendorKey) || TextUtils.isEmpty(parameters)) ? VerificationScriptResource.createVerificationScriptResourceWithoutParameters(script.getUrl()) : VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, script.getUrl(), parameters));
        }
        return arrayList;
    }
}
