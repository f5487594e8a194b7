/*
 * Turns a parsed VAST document into an AdResponse. buildAd takes the document's extension, and
 * buildFromResponse walks its creatives until pickVideoUrl finds a playable video. It then fills a
 * new AdResponse with trackers, companion, placements and viewability through the inherited
 * helpers. Video choice keeps MP4 and 3GPP files with positive dimensions and takes the one with
 * the lowest ratioDistance score.
 */
package com.tappx.bitmap;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.tappx.bitmap.AdExtension;
import lib.page.core.VastDocument;
import lib.page.core.VastMediaFile;

public class VastAdBuilder extends BaseLoader {
    
    /**
     * Only media files whose MIME type exactly equals one of these strings can be chosen as the
     * video.
     */
    public static final List SUPPORTED_MIME_TYPES = Arrays.asList("video/mp4", "video/3gpp");

    public VastAdBuilder(Context context, AdConfig3 response) {
        super(context, response);
    }

    public AdResponse buildAd(List errors, VastDocument document) {
        AdExtension vast = document.a();
        // A document without this extension yields null rather than an empty response.
        return vast == null ? null : this.buildFromResponse(vast, errors);
    }

    public final AdResponse buildFromResponse(AdExtension vast, List errors) {
        Iterator creatives = vast.d().iterator();

        VastCreative item;
        String mediaUrl;
        // The first creative with a usable video wins. If none has one, no AdResponse is built and
        // null is returned.
        do {
            if(!creatives.hasNext()) {
                return null;
            }

            item = (VastCreative) creatives.next();
            mediaUrl = this.pickVideoUrl(item.f());
        } while(mediaUrl == null);

        AdResponse response = new AdResponse();
        response.addStartTrackers(vast.c());
        this.populateAdResponse(item, response);
        response.setCompanion(item.b());
        // The chosen video URL is stored as the request id, which getAdUrl returns and the track
        // methods send along.
        response.setRequestId(mediaUrl);
        List linearMedia = vast.a();

        this.assignCreatives(response, linearMedia);
        response.setViewability(this.buildViewability(linearMedia));
        // The caller's errors list is extended in place with the extension's errors before all of
        // them become error trackers.
        errors.addAll(vast.b());
        response.addErrorTrackers(errors);
        this.applyViewability(vast, response);
        return response;
    }

    public final void assignCreatives(AdResponse response, List media) {
        this.assignCreativesFor(response, media, Orientation.LANDSCAPE);
        this.assignCreativesFor(response, media, Orientation.PORTRAIT);
    }

    public final void assignCreativesFor(AdResponse response, List media, Orientation orientation) {
        // Picking works on a copy, so the caller's list is never passed to pickPlacement. Each
        // orientation call makes its own copy of the same media.
        ArrayList placementsCopy = new ArrayList(media);
        ArrayList mediaPlacements = new ArrayList(media.size());

        // Caps the attempts at three; for example, five media give three tries. A null pick still
        // uses up a try, so fewer than three placements may result.
        int maxPlacements = 3 < placementsCopy.size()?3: placementsCopy.size();
        while(maxPlacements > 0 && !placementsCopy.isEmpty()) {
            Placement placement = this.pickPlacement(placementsCopy, orientation, true);
            if(placement != null) {
                mediaPlacements.add(placement);
            }

            --maxPlacements;
        }

        // Any other orientation value builds the list but stores nothing.
        if(orientation == Orientation.LANDSCAPE) {
            response.setLandscapeMedia(mediaPlacements);
        } else if(orientation == Orientation.PORTRAIT) {
            response.setPortraitMedia(mediaPlacements);
        }

    }

    public final String pickVideoUrl(List files) {
        ArrayList videos = new ArrayList(files);
        Iterator i = videos.iterator();

        // Starts at positive infinity so the first qualifying file always sets the minimum; a
        // later file with an equal score does not replace the earlier one.
        double minScore = 1.0 / 0.0;
        String url = null;

        while(i.hasNext()) {
            VastMediaFile videoFile = (VastMediaFile) i.next();
            String mimeType = videoFile.b();
            String videoUrl = videoFile.c();
            if(SUPPORTED_MIME_TYPES.contains(mimeType) && videoUrl != null) {
                Integer width = videoFile.d();
                Integer height = videoFile.a();
                // Files missing a width or height, or with a zero or negative one, are skipped but
                // left in the copy.
                if(width != null && width.intValue() > 0 && height != null && height.intValue() > 0) {
                    double score = this.ratioDistance(width, height);
                    if(score < minScore) {
                        minScore = score;
                        url = videoUrl;
                    }
                }
                continue;
            }

            // Unsupported types and null URLs are dropped from the local copy only; the returned
            // URL does not depend on this removal.
            i.remove();
        }
        return url;
    }
}
