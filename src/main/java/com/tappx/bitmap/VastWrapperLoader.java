/*
 * Turns a VAST document into an AdResponse, following wrapper redirects recursively. loadAd parses
 * the document, reports an empty response, and tries each supported entry as an inline ad via the
 * resolver. When an entry is not inline, it hands the entry to resolveAdEntry, which fetches the
 * redirect target and calls loadAd on that body. As the recursion unwinds, each wrapper's
 * trackers, extensions and media are merged into the inner response. redirectCount is instance
 * state shared across the recursion, so maxRedirects caps the total number of fetches made by one
 * loader.
 */
package com.tappx.bitmap;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.page.core.VastAd;
import lib.page.core.VastMedia;
import lib.page.core.VastWrapper;

public class VastWrapperLoader extends BaseLoader {

    /**
     * Only ever incremented, by fetchUrl, so it counts every fetch this loader has made;
     * reportNoAds reads it to pick the error code.
     */
    public int redirectCount;

    public final InlineAdBuilder resolver;

    /**
     * setMaxRedirects ignores negative values, and a value of 0 makes fetchUrl return null before
     * any fetch.
     */
    public int maxRedirects = 5;

    public VastWrapperLoader(Context context, AdConfig3 config, InlineAdBuilder resolver) {
        super(context, config);
        this.resolver = resolver;
    }

    /**
     * In recursive calls the first argument is the document text returned by fetchUrl, not a URL,
     * and it is passed unchanged to the parser.
     */
    public AdResponse loadAd(String url, List<TrackingEvent> trackers) {
        AdResponse adResponse = null;
        boolean xmlParsingError = false;

        XmlParser xmlParser = new XmlParser();
        try {
            // Any exception is treated as malformed XML: XML_PARSING_ERROR is sent to the
            // accumulated trackers and null is returned.
            xmlParser.parse(url);
        } catch (Exception ex) {
            // Some parsing exception happened. The XML format is not valid
            Logger2.error("Parse failed", ex);

            // Send VAST XML_PARSING_ERROR error
            EventDispatcher2.sendEvents(trackers, ErrorCode.XML_PARSING_ERROR, null, null, context);
            return null;
        }

        List<VastAd> adEntries = xmlParser.getEntries();

        if (reportNoAds(adEntries, xmlParser, context)) {
            // No ads in the response; the error has already been reported
            return null;
        }

        boolean parsingEvent = false;

        // Entries are tried in order and the first usable ad is returned; entries of unsupported
        // types are skipped.
        for (VastAd adEntry : adEntries) {
            if (!BaseLoader.isSupported(adEntry.getType())) {
                continue;
            }

            adResponse = resolver.buildAd(trackers, adEntry);
            // An inline ad with no impressions is not returned; the loop moves on, and the parsing
            // error is reported only if no later entry succeeds.
            if (adResponse != null && adResponse.getImpressions().isEmpty()) {
                // The ad has no impressions. We will send the error later
                parsingEvent = true;
            } else if (adResponse != null) {
                return adResponse;
            } else {
                // Not an inline ad, so we try to resolve it as a wrapper
                adResponse = resolveAdEntry(adEntry, trackers);
                if (adResponse != null) {
                    return adResponse;
                }
            }
        }

        if (parsingEvent) {
            EventDispatcher2.sendEvents(trackers, ErrorCode.XML_PARSING_ERROR, null, null, context);
        }

        return null;
    }

    public final AdResponse resolveAdEntry(VastAd adEntry, List<TrackingEvent> eventTrackers) {
        VastWrapper wrapper = adEntry.getWrapper();
        if (wrapper == null) {
            return null;
        }

        // Copying keeps this wrapper's error trackers out of the caller's list while passing them
        // on to every deeper level.
        List<TrackingEvent> newEventTrackers = new ArrayList<>(eventTrackers);
        newEventTrackers.addAll(wrapper.getErrorTrackers());

        // null covers a missing redirect URL, a reached redirect limit and a failed fetch, and
        // each of these ends this entry with null.
        String redirectUrl = resolveRedirectUrl(wrapper, newEventTrackers);
        if (redirectUrl == null) {
            return null;
        }

        AdResponse wrappedResponse = loadAd(redirectUrl, newEventTrackers);
        if (wrappedResponse == null) {
            return null;
        }

        // Each wrapper level adds its own start trackers as the recursion returns, so an ad nested
        // two levels deep collects the trackers of both wrappers.
        wrappedResponse.addStartTrackers(wrapper.getStartTrackers());

        List<AdExtension> adExtensions = wrapper.getExtensions();
        for (AdExtension adExtension : adExtensions) {
            applyExtension(adExtension, wrappedResponse);
        }

        applyTrackers(wrapper, wrappedResponse);

        List<VastMedia> medias = wrapper.getMediaList();
        // An inner response without media takes the wrapper's media, with one pick per
        // orientation.
        if (!wrappedResponse.hasMedia()) {
            Media landscapeMedia = pickMedia(medias, Orientation.LANDSCAPE);
            Media portraitMedia = pickMedia(medias, Orientation.PORTRAIT);
            wrappedResponse.addMedia(landscapeMedia, portraitMedia);
        } else {
            Placement landscapePlacement = wrappedResponse.getMedia(2);
            Placement portraitPlacement = wrappedResponse.getMedia(1);
            // Both placements must exist; every non-resizable wrapper media overwrites both sizes,
            // so the last one in the list wins. For example, 320x480 followed by 300x250 leaves
            // both placements at 300x250.
            if (landscapePlacement != null && portraitPlacement != null) {
                for (VastMedia media : medias) {
                    // non-resizable media from the wrapper set the size of both placements
                    if (!media.isResizable()) {
                        landscapePlacement.setWidth(media.getWidth());
                        landscapePlacement.setHeight(media.getHeight());

                        portraitPlacement.setWidth(media.getWidth());
                        portraitPlacement.setHeight(media.getHeight());
                    }
                }
            }
        }

        // Impressions built from the wrapper's media are added only when the response carries no
        // extensions.
        if (wrappedResponse.getExtensions().isEmpty()) {
            wrappedResponse.addImpressions(buildImpressions(medias));
        }

        return wrappedResponse;


    }

    public final String resolveRedirectUrl(VastWrapper wrapper, List<TrackingEvent> newEventTrackers) {
        String wrapperUrl = wrapper.getRedirectUrl();
        String redirectUrl = null;
        if (wrapperUrl == null) {
            return null;
        }
        try {
            // When the limit is reached fetchUrl returns null without throwing, so no error is
            // sent. Any exception, not only a timeout, is reported as WRAPPER_TIMEOUT, provided
            // there are trackers to receive it.
            redirectUrl = fetchUrl(wrapperUrl);
        } catch (Exception ex) {
            Logger2.error("Invalid redirect", ex);
            // VAST error wrapper timeout
            if (!newEventTrackers.isEmpty()) {
                EventDispatcher2.sendEvents(newEventTrackers, ErrorCode.WRAPPER_TIMEOUT, null, null, context);
            }
        }
        return redirectUrl;
    }

    public void setMaxRedirects(int maxRedirects) {
        if (maxRedirects < 0) {
            return;
        }
        this.maxRedirects = maxRedirects;
    }

    public final boolean reportNoAds(List<VastAd> adEntries, XmlParser parser, Context context) {
        // Reports only when there are no entries and the document carries an error element. No
        // entries and no error element returns false, so loadAd returns null without sending
        // anything.
        if (adEntries.isEmpty() && parser.getErrorElement() != null) {
            List<TrackingEvent> urls = Collections.singletonList(new TrackingEvent(parser.getErrorElement()));
            // NO_AD_AFTER_WRAPPER is used once any redirect has been fetched; otherwise
            // UNDEFINED_ERROR is used.
            EventDispatcher2.sendEvents(urls,
                    redirectCount > 0 ? ErrorCode.NO_AD_AFTER_WRAPPER : ErrorCode.UNDEFINED_ERROR,
                    null, null, context);
            return true;
        }
        return false;
    }

    public final String fetchUrl(String urlString) throws IOException {
        // The limit is checked before incrementing, so with the default of 5 the first five
        // fetches proceed and the sixth returns null.
        if (redirectCount >= maxRedirects) {
            return null;
        }
        redirectCount++;

        InputStream inputStream = null;
        HttpURLConnection connection = null;

        try {
            connection = HttpConnections.open(urlString);
            InputStream in = connection.getInputStream();
            inputStream = new BufferedInputStream(in);

            // The whole response body is returned as a string, and loadAd then parses it.
            return StreamReader.read(inputStream);
        } finally {
            // Close failures are swallowed so they do not replace the returned body or an
            // exception from the read, and the connection is always disconnected.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                //ignored Exception on close inputStream
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
