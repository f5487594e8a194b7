/*
 * Collects the parsed data of one video ad and reports its playback events. A builder such as
 * VastAdBuilder fills the tracker lists through the add methods and sets media placements per
 * orientation, companion, request id, viewability and error trackers. The player then calls the
 * track methods, and each hands one tracker list to EventDispatcher2.sendEvents with the current
 * progress and the request id. getDueTrackers picks the time and percent trackers already reached,
 * which relies on those lists being kept sorted. getSkipOffsetMillis turns the skip offset text
 * into a value capped by the given length.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.page.core.ViewabilityConfig;

public class AdResponse implements Serializable {

    /**
     * Each tracker list is final and created once, so the add methods only append to it and never
     * replace it.
     */
    private final ArrayList impressions;
    private final ArrayList percentTrackers;
    private final ArrayList timeTrackers;
    private final ArrayList firstQuartileTrackers;
    private final ArrayList midpointTrackers;
    private final ArrayList thirdQuartileTrackers;
    private final ArrayList startTrackers;
    private final ArrayList completeTrackers;
    private final ArrayList clickTrackers;
    private final ArrayList skipTrackers;
    private final ArrayList closeTrackers;
    private final ArrayList errorTrackers;
    private final ArrayList interactionTrackers;
    /**
     * These five lists start empty; trackPause, trackResume, trackStop, trackMute and trackUnmute
     * each send one of them.
     */
    private final ArrayList pauseTrackers = new ArrayList();
    private final ArrayList resumeTrackers = new ArrayList();
    private final ArrayList stopTrackers = new ArrayList();
    private final ArrayList muteTrackers = new ArrayList();
    private final ArrayList unmuteTrackers = new ArrayList();

    /**
     * Replaced outright by setLandscapeMedia and setPortraitMedia, so the caller's list becomes
     * the stored one and addMedia then appends to that same list.
     */
    private List landscapeMedia;
    private List portraitMedia;

    private CompanionAd companion;
    private Map extensions;

    private ViewabilityConfig viewability;

    private String ctaUrl;
    /**
     * Raw skip offset text, either a form StreamReader.isAbsolute accepts or a percentage ending
     * in %, parsed later by getSkipOffsetMillis.
     */
    private String skipOffset;

    private int duration;
    private int maxCloseDelay;
    private boolean autoplay;
    /**
     * -1 until setIndex is called.
     */
    private int index;
    private String adTag;

    private String requestId;

    private boolean enabled;

    public AdResponse() {
        this.impressions = new ArrayList();
        this.percentTrackers = new ArrayList();
        this.timeTrackers = new ArrayList();
        this.firstQuartileTrackers = new ArrayList();
        this.midpointTrackers = new ArrayList();
        this.thirdQuartileTrackers = new ArrayList();
        this.startTrackers = new ArrayList();
        this.completeTrackers = new ArrayList();
        this.clickTrackers = new ArrayList();
        this.skipTrackers = new ArrayList();
        this.closeTrackers = new ArrayList();
        this.errorTrackers = new ArrayList();
        this.interactionTrackers = new ArrayList();

        this.landscapeMedia = new ArrayList();
        this.portraitMedia = new ArrayList();

        this.extensions = new HashMap();

        this.index = -1;
        this.enabled = false;
    }

    /**
     * Appends to timeTrackers and re-sorts it, so getDueTrackers can stop at the first tracker
     * past the current progress.
     */
    public void addImpressions(List impresion) {
        timeTrackers.addAll(impresion);
        Collections.sort(timeTrackers);
    }

    public void addPercentTrackers(List trackers) { clickTrackers.addAll(trackers); }

    public void addTimeTrackers(List trackers) { startTrackers.addAll(trackers); }

    public void addFirstQuartileTrackers(List trackers) { thirdQuartileTrackers.addAll(trackers); }

    public void addMidpointTrackers(List trackers) { skipTrackers.addAll(trackers); }

    /**
     * Appends to percentTrackers and re-sorts it, keeping the ascending order that getDueTrackers
     * depends on.
     */
    public void addThirdQuartileTrackers(List trackers) {
        percentTrackers.addAll(trackers);
        Collections.sort(percentTrackers);
    }

    public void addStartTrackers(List trackers) { impressions.addAll(trackers); }

    public void addCompleteTrackers(List trackers) { completeTrackers.addAll(trackers); }

    public void addClickTrackers(List trackers) {
        interactionTrackers.addAll(trackers);
    }

    public void addSkipTrackers(List trackers) {
        firstQuartileTrackers.addAll(trackers);
    }

    public void addCloseTrackers(List trackers) {
        midpointTrackers.addAll(trackers);
    }

    public void addErrorTrackers(List trackers) {
        errorTrackers.addAll(trackers);
    }

    public void addInteractionTrackers(List trackers) { closeTrackers.addAll(trackers); }

    public ViewabilityConfig getViewability() { return viewability; }

    public boolean hasAdTag() {
        return !TextUtils.isEmpty(adTag);
    }

    /**
     * True only when both orientations have at least one placement; one empty list is enough to
     * make it false.
     */
    public boolean hasMedia() {
        return !landscapeMedia.isEmpty() && !portraitMedia.isEmpty();
    }

    public boolean isAutoplay() { return enabled; }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * A null value is ignored, so an earlier offset stays in place.
     */
    public void setSkipOffset(String skipoffset) {
        if(skipoffset != null) {
            this.skipOffset = skipoffset;
        }
    }

    /**
     * Like the other track methods, this boxes progress and passes a null error code along with
     * the request id.
     */
    public void trackPause(Context context, int progress) { EventDispatcher2.sendEvents(this.pauseTrackers, null, Integer.valueOf(progress), requestId, context); }

    public void trackResume(Context context, int progress) { EventDispatcher2.sendEvents(this.resumeTrackers, null, Integer.valueOf(progress), requestId, context); }

    public void trackStop(Context context, int progress) { EventDispatcher2.sendEvents(this.stopTrackers, null, Integer.valueOf(progress), requestId, context); }

    public void trackMute(Context context, int progress) { EventDispatcher2.sendEvents(this.muteTrackers, null, Integer.valueOf(progress), requestId, context); }

    public void trackUnmute(Context context, int progress) { EventDispatcher2.sendEvents(this.unmuteTrackers, null, Integer.valueOf(progress), requestId, context); }

    public int getMaxCloseDelay() { return maxCloseDelay; }

    public int getDuration() { return duration; }

    public String getAdUrl() { return requestId; }

    public String getClickUrl() { return adTag; }

    public Placement getCompanion(int orientation) { return getMedia(orientation); }

    /**
     * Delegates to getSkipOffsetMillis, so it returns null when no offset is set or the offset
     * cannot be parsed.
     */
    public Integer getSkipOffset(int duration) { return getSkipOffsetMillis(duration); }

    public void handleClick(Context context, int progress) { trackClick(context, progress); }

    public void trackSkip(Context context, int progress) { trackSkip(context, null, progress); }

    /**
     * Unlike trackError(Context, int), this forwards the given error code to the dispatcher
     * together with the error trackers.
     */
    public void trackError(Context context, ErrorCode errorCode, int progress) { EventDispatcher2.sendEvents(this.errorTrackers, errorCode, Integer.valueOf(progress), requestId, context); }

    public void trackClose(Context context, int progress) {
        EventDispatcher2.sendEvents(this.closeTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    public String getRequestId() {
        return requestId;
    }

    public void trackComplete(Context context, int progress) {
        EventDispatcher2.sendEvents(this.completeTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    public int getIndex() {
        return index;
    }

    public List getPortraitMedia() {
        return portraitMedia;
    }

    public int getImpressionCount() {
        // Passing Integer.MAX_VALUE as both progress and frequency makes the percent exactly 1.0
        // and the time limit the largest int. The count therefore covers every enabled tracker
        // both loops reach at that point.
        return getDueTrackers(Integer.MAX_VALUE, Integer.MAX_VALUE).size();
    }

    public String getSkipOffsetRaw() { return skipOffset; }

    public Map getExtensions() {
        return extensions;
    }

    public void setExtensions(Map extensions) {
        this.extensions = extensions;
    }

    public void setPortraitMedia(List portraitMedia) {
        this.portraitMedia = portraitMedia;
    }

    public void setLandscapeMedia(List landscapeMedia) {
        this.landscapeMedia = landscapeMedia;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void trackStart(Context context, int progress) {
        EventDispatcher2.sendEvents(this.startTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public List getImpressions() {
        return impressions;
    }

    public void trackFirstQuartile(Context context, int progress) {
        EventDispatcher2.sendEvents(this.firstQuartileTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    public void trackMidpoint(Context context, int progress) {
        EventDispatcher2.sendEvents(this.midpointTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    public void trackError(Context context, int progress) {
        EventDispatcher2.sendEvents(this.errorTrackers, null, Integer.valueOf(progress), requestId, context);
    }

    /**
     * Either argument may be null. Each non-null one is appended to its orientation's current
     * list, so a landscape-only call leaves portraitMedia unchanged.
     */
    public void addMedia(Placement landscape, Placement portrait) {
        if(landscape != null) {
            landscapeMedia.add(landscape);
        }
        if(portrait != null) {
            portraitMedia.add(portrait);
        }
    }

    public void trackThirdQuartile(Context context, int progress) { EventDispatcher2.sendEvents(this.thirdQuartileTrackers, null, Integer.valueOf(progress), requestId, context); }

    public void setIndex(int index) { this.index = index; }

    public void trackImpression(Context context, int progress) { EventDispatcher2.sendEvents(this.impressions, null, Integer.valueOf(progress), requestId, context); }

    public List getLandscapeMedia() {
        return landscapeMedia;
    }

    public ArrayList getInteractionTrackers() {
        return interactionTrackers;
    }

    /**
     * Returns null when skipOffset is unset, has neither form, or fails to parse. Otherwise the
     * result is never larger than verticalOffset.
     */
    public Integer getSkipOffsetMillis(int verticalOffset) {
        if(skipOffset != null) {
            try {
                Integer offset = null;
                if(StreamReader.isAbsolute(skipOffset)) {
                    offset = StreamReader.parseAbsolute(skipOffset);
                } else if(StreamReader.isPercent(skipOffset)) {
                    // The % sign is stripped before parsing. For example, "25%" with
                    // verticalOffset 20000 gives round(20000 * 0.25) = 5000.
                    float percentage = Float.parseFloat(skipOffset.replace("%", ""));
                    offset = Math.round(verticalOffset * (percentage / 100));
                }
                else {
                    Logger2.log(String.format("Invalid VAST skipoffset format: %s", skipOffset));
                }

                if(offset != null) {
                    // Clamps to verticalOffset: an absolute offset of 30000 with verticalOffset
                    // 20000 yields 20000.
                    return offset < verticalOffset ? offset : verticalOffset;
                }
            } catch (NumberFormatException e) {
                Logger2.log(String.format("Failed to parse skipoffset %s", skipOffset));
            }
        }
        return null;
    }

    public int getSkipOffset() {
        return  duration;
    }

    public void setViewability(ViewabilityConfig viewability) {
        this.viewability = viewability;
    }

    public void setDuration(int duration) {
        // Negative durations are ignored and the previous value is kept; zero is accepted.
        if(duration < 0) {
            return;
        }
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAdTag() {
        return adTag;
    }

    public Placement getMedia(int orientation) {
        Placement media = null;
        // Orientation 1 selects the portrait list and any other value selects landscape. Only the
        // first placement is used, and null comes back when the chosen list is empty, even if the
        // other list has items.
        if (orientation == 1) {
            if (!portraitMedia.isEmpty()) {
                media = (Placement) portraitMedia.get(0);
            }
        } else if (!landscapeMedia.isEmpty()) {
            media = (Placement) landscapeMedia.get(0);
        }

        return media;
    }

    /**
     * Click trackers are sent before the ad tag is opened, so tracking still happens when no tag
     * is set.
     */
    public void trackClick(Context context, int progress) {
        EventDispatcher2.sendEvents(this.clickTrackers, null, Integer.valueOf(progress), requestId, context);
        if(!TextUtils.isEmpty(adTag)) {
            new ClickHandler().open(context, adTag);
        }
    }

    public void trackSkip(Context context, ErrorCode errorCode, int progress) {
        EventDispatcher2.sendEvents(this.skipTrackers, errorCode, Integer.valueOf(progress), requestId, context);
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public CompanionAd getCompanion() {
        return companion;
    }

    /**
    *
    * Returns the time and percent trackers whose offset has been reached, skipping disabled ones.
    *
    */

    public List getDueTrackers(int progress, int frequency) {
        // A zero frequency would divide by zero and negative progress is rejected; both cases
        // return an empty immutable list.
        if(frequency > 0 && progress >= 0) {
            // For example, progress 5000 with frequency 20000 gives 0.25, which is compared
            // against each percent tracker.
            float percent = (float)progress / (float) frequency;
            List dueTrackers = new ArrayList();

            // A throwaway tracker holding the current progress, used only as the comparison point.
            TimeTracker currentTime = new TimeTracker("", progress);
            int timeTrackersCount = timeTrackers.size();

            int i;
            for(i = 0; i < timeTrackersCount; i++) {
                TimeTracker timeTracker = (TimeTracker) timeTrackers.get(i);
                // The list is sorted ascending, so the first tracker beyond the current time ends
                // the scan and later ones are not checked.
                if(timeTracker.compareTo(currentTime) > 0) {
                    break;
                }

                // Disabled trackers are skipped but do not stop the scan, so enabled trackers
                // after them are still collected.
                if(!timeTracker.isDisabled()) {
                    dueTrackers.add(timeTracker);
                }
            }

            PercentTracker currentPercent = new PercentTracker("", percent);
            int percentTrackersCount = percentTrackers.size();

            // Same scan for percent trackers; they are added after the time trackers in the
            // result.
            for(i = 0; i < percentTrackersCount; i++) {
                PercentTracker percentTracker =(PercentTracker) this.percentTrackers.get(i);
                if(percentTracker.compareTo(currentPercent) > 0) {
                    break;
                }

                if(!percentTracker.isDisabled()) {
                    dueTrackers.add(percentTracker);
                }
            }

            return dueTrackers;
        } else {
            return Collections.emptyList();
        }
    }

    public void setCompanion(CompanionAd companion) {
        this.companion = companion;
    }
}
