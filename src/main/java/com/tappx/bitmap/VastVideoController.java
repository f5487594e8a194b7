/*
 * Plays a video ad inside an activity, then walks a queue of ad units (video, end card or display,
 * store link) held by AdQueue. The constructor takes the ad config from saved state or from the
 * launch arguments, then builds the video, poster, progress, social and end-card views on one
 * container. When the video is prepared, applyVideoState sets audio and the skip and close timing.
 * On completion the video is hidden, the reward is granted and the flow moves on to end cards, and
 * showAdOfType advances the queue for every later step. Flags such as stopped, closed and
 * finished, plus seekPosition and audioStatus, are shared by all these paths, and saveState writes
 * some of them under the keys the constructor reads back.
 */
package com.tappx.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lib.page.core.ProgressCompanion;

/**
 * Presenter for one ad session; every view it creates goes into getContainer(), and views that
 * anchor to the video find it through the video view's generated id.
 */
public class VastVideoController extends AdPresenter2 {

    /**
     * Seek mode passed to MediaPlayer.seekTo on API 26 and above; 3 is MediaPlayer.SEEK_CLOSEST.
     */
    private static final int VIDEO_POS_COMMAND = 3;
    /**
     * Upper bound in ms for the close delay, used whenever the config reports zero or less.
     */
    private static final int DEFAULT_MAX_CLOSE_DELAY = 90000;
    /**
     * Pauses the video while an overlay is expanded and resumes it when the overlay collapses.
     */
    private final OverlayController.OverlayListener screenListener = new OverlayController.OverlayListener() {
        @Override
        public void onOverlayChanged(boolean expanded) {
            // Once the ad is closed, overlay changes must not restart or re-track playback.
            if (closed)
                return;

            if (expanded) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        }
    };

    /**
     * Receives flow events from AdFlowController and maps each one onto playback, queue or click
     * handling in this controller.
     */
    private final AdFlowController.AdFlowListener visibilityListener = new AdFlowController.AdFlowListener() {
        @Override
        public void onAdReady() {
            // Flips the toggle first and then reads its new state, so the volume applied is the
            // state after the tap.
            audioToggle.toggle();

            boolean enable = audioToggle.isAudioEnabled();
            float vol = enable ? 1.0F : 0.0F;

            // mediaPlayer is only set in onPrepared, so before preparation the toggle changes but
            // no volume or tracking is applied.
            if (mediaPlayer != null & !stopped) {
                try {
                    mediaPlayer.setVolume(vol, vol);
                    // audioStatus is kept in step with the player so saveState can restore the
                    // same mute state after recreation.
                    audioStatus = enable ? 1 : 0;
                    trackAudioState(enable);
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public boolean canShowEndcard() {
            // Advances the queue and reports whether the new entry could be shown.
            return showAdOfType(AdUnitConfig.AdType.ENDCARD);
        }

        @Override
        public boolean canShowLastFrame() {
            // Returns true only if the video was already stopped or was still playing and could be
            // moved to its last frame.
            return rewindAndShow();
        }

        @Override
        public void onClose() {
            // Closes with close and skip tracking, then ends the activity.
            completeAd();
            finishActivity();
        }

        @Override
        public boolean canShowStore() {
            return showAdOfType(AdUnitConfig.AdType.STORE_LINK);
        }

        @Override
        public void onFallback() {
            // Passes false so the ad's clickable flag is not checked, unlike a touch on the
            // container.
            handleClick(getContext(), false);
        }

        @Override
        public boolean runIfAvailable(Runnable action) {
            // The action is queued only while the video is still playing and not yet done; false
            // means it was not queued.
            if (!videoView.isPlaying() || isPlaybackDone())
                return false;
            overlayController.runOnDismiss(action);
            return true;
        }
    };
    /**
     * Receives each PlaybackTimer tick together with the views registered in initComponents; when
     * update returns false the timer is stopped.
     */
    private final TrackingManager trackingManager = new TrackingManager();
    private final BlurVideoView videoView;
    private final ViewEventListener eventTracker;
    private final AdResponse config;
    /**
     * Position in ms at which close becomes available; setSkipFraction recomputes it when the
     * video is prepared.
     */
    private int maxCloseDelay = DEFAULT_MAX_CLOSE_DELAY;
    /**
     * Position in ms to seek to after preparation; -1 means none. pausePlayback sets it and
     * restoreSeekPosition clears it.
     */
    private int seekPosition;
    private MediaPlayer mediaPlayer;
    private boolean hasStarted;
    private boolean finished;
    private boolean stopped;
    private boolean hasError;
    /**
     * Video length in ms from onPrepared; used as the reported position once playback has stopped.
     */
    private int duration;
    private boolean closed;
    private boolean rewardGranted;
    /**
     * Position in ms beyond which isPlaybackDone treats the video as watched.
     */
    private float progressTarget;
    private AudioToggleView audioToggle;
    private SkipButtonView skipButton;
    private CloseButtonView closeButton;
    private CountdownView countdownView;
    private boolean hasSocialActions;
    /**
     * Saved mute state: -1 means not yet decided, 1 means sound on, 0 means muted.
     */
    private int audioStatus;
    private boolean prepared;
    private ImageView posterView;
    private ProgressBarView progressBar;
    private ProgressTracker progressController;
    private SocialActionsView socialActions;
    /**
     * Pair currently attached for the current queue entry; null when none.
     */
    private VastVideoController.EndCardPair currentEndCards;
    /**
     * End-card pairs built ahead of time for the next queue entry, keyed by that AdUnitConfig;
     * showEndCardForAd takes them out and release removes the rest.
     */
    private final Map pendingEndCards;
    private RelativeLayout firstEndCardContainer;
    private RelativeLayout secondEndCardContainer;
    private View progressCompanionView;
    private View socialActionsView;
    private final PlaybackTimer playbackTimer;
    private final OverlayController overlayController;
    private final AdQueue adQueue;
    private final AdFlowController visibilityMonitor;
    private final LinkOpener linkOpener;
    private final Map adParams;
    private final ProgressCompanion progressCompanion;
    private final VideoTracker progressPoller;
    private final TimeoutTask timeoutTask;
    private final View.OnTouchListener touchListener;
    private final View.OnClickListener clickListener;
    /**
     * Timer time restored from saved state; finalizeAdSlot hands it to the timer once and then
     * resets it to zero.
     */
    private long elapsedTime = 0L;
    private PlaybackTimer.TimerListener timerListener = new PlaybackTimer.TimerListener() {
        @Override
        public void onTick(long timeMs) {
            // A false result from the tracking manager ends the timer for the rest of the session.
            if (!trackingManager.update(timeMs)) {
                playbackTimer.stop();
            }
        }
    };

    /**
     * Construction order matters: the video view must exist before the poster, the progress bar
     * and the social views that use its id, and the event tracker must exist before any
     * registerView call.
     */
    public VastVideoController(Activity activity, Bundle args, Bundle savedState, AdPresenter2.AdListener2 listener, Header header, AdPresenter2.AdProvider provider, OverlayController overlay, AdQueue adQueue, AdFlowController flow, LinkOpener linkOpener) {
        super(activity, listener, provider);
        Serializable resumedConfig = null;
        this.pendingEndCards = new HashMap();
        this.audioStatus = -1;
        this.playbackTimer = new PlaybackTimer();
        this.overlayController = overlay;
        this.adQueue = adQueue;
        this.visibilityMonitor = flow;
        this.linkOpener = linkOpener;
        // Overlay is attached before the config is read, so its listener is live for the whole
        // session.
        overlay.attach(activity);
        overlay.setListener(this.screenListener);
        this.seekPosition = -1;

        // Queue start index from the launch arguments; saved state overrides it on recreation.
        int startIndex = args.getInt("wat_index", 0);
        if (savedState != null) {
            resumedConfig = savedState.getSerializable("resumed_vast_config");
            startIndex = savedState.getInt("wat_index", startIndex);
            this.rewardGranted = savedState.getBoolean("reward_cbk", false);
            this.audioStatus = savedState.getInt("audio_status", -1);
            this.elapsedTime = savedState.getLong("timer_elapsed", 0L);
        }
        // Ad payload from the launch arguments, used only when saved state holds no config.
        Serializable note = args.getSerializable("vpac_Q9F7xybF9sWMipUtQ8YCrbL8uV1Mda9U");

        // A restored config also brings back the playback position; when neither source holds an
        // AdResponse the constructor throws.
        if (resumedConfig instanceof AdResponse) {
            this.config = (AdResponse) resumedConfig;
            this.seekPosition = savedState.getInt("current_position", -1);
        } else if (note instanceof AdResponse) {
            this.config = (AdResponse) note;
        } else {
            throw new IllegalStateException("VastVideoConfig is invalid");
        }

        // The queue is set up before the video path check, so it is already initialized even when
        // that check throws.
        adQueue.init(this.config, startIndex);
        // getCtaUrl is the path later passed to setVideoPath, so a null value makes playback
        // impossible.
        if (this.config.getCtaUrl() == null)
            throw new IllegalStateException("VastVideoConfig does not have a video disk path");

        this.applyConfigSettings();
        this.adParams = this.config.getExtensions();
        this.progressCompanion = this.config.getViewability();
        // Counts a click only when the finger lifts and consumes every touch event, so views
        // underneath never receive them.
        this.touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handleAdClick(activity);
                }
                return true;
            }
        };

        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAdClick(activity);
            }
        };

        this.getContainer().setBackgroundColor(Color.BLACK);

        // Created visible, while the poster, progress and companion views start invisible.
        this.videoView = createVideoView((Context) activity, View.VISIBLE);
        this.videoView.requestFocus();

        // The tracker is built around the video view and the config's interaction trackers; later
        // views register with it for viewability.
        this.eventTracker = header.createTracker(this.videoView, this.config.getInteractionTrackers());

        this.initPosterView(activity, View.INVISIBLE);
        this.initProgressBar(activity, View.INVISIBLE);
        this.progressCompanionView = this.createProgressCompanionView((Context) activity, this.progressCompanion, View.INVISIBLE);

        // Removes itself on the first layout pass and does nothing else.
        this.progressCompanionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progressCompanionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        this.initSocialActions((Context) activity);

        // Height in dp of the band used to center the social actions placement vertically.
        int socialDps = 40;
        int socialPx = DisplayUtils.dpToPx((float) socialDps, activity);

        // Placement from the config extensions; null yields an invisible blank view and leaves
        // hasSocialActions false.
        Placement socialPlacement = (Placement) this.adParams.get("socialActions");

        // Anchored to the socialActions view with a 16 dp left margin; socialActions must already
        // exist because it is the anchor.
        this.socialActionsView = this.createSocialActionsView(activity, socialPlacement, socialPx, 6, this.socialActions, View.INVISIBLE, 16);

        // Main-looper handler shared by the progress poller and the timeout task.
        Handler handler = new Handler(Looper.getMainLooper());

        this.progressPoller = new VideoTracker(this, this.config, handler, SettingsProvider.get(this.getContext()).getSettings());
        this.timeoutTask = new TimeoutTask(this, handler);

        // Buttons and end-card containers are created after the video and overlay views, so they
        // are added to the container later.
        this.setupTouchListener();
        this.initComponents(activity);
        this.setupLayout(activity);

        // The listener is attached last, so no tick arrives before every view is registered.
        this.playbackTimer.setListener(this.timerListener);
    }

    /**
     * Back-press handling: only single-video queues can be finished this way. If playback is not
     * done and no overlay is showing, back is ignored. If an overlay is showing and accepts the
     * deferred finish, that finish runs on dismiss instead. Example: position 10000 ms with target
     * 15000 ms and no overlay returns false.
     */
    private boolean tryCompleteAd() {
        if (!this.adQueue.isSingleVideo()) {
            return false;
        } else if (!this.isPlaybackDone() && (!this.overlayController.isShowing() || this.overlayController.runOnDismiss(() -> skipAndFinish()))) {
            // An open overlay finishes the ad itself once it is dismissed
            return false;
        } else {
            this.completeAd();
            return true;
        }
    }

    /**
     * Opens the fallback slot if it can, else the current ad's store or click URL, then moves to
     * the next entry; when nothing is left the ad is closed and the activity finished.
     */
    private void advanceAd() {
        AdUnitConfig ad = this.adQueue.getCurrent();
        boolean slotAdded = this.showAdSlot(this.adQueue.getFallbackSlot());
        if (!slotAdded) {
            this.showAd(ad);
        }

        // showNextAd can reach advanceAd again for a STORE_LINK entry, so consecutive store links
        // are opened one after another.
        if (!this.showNextAd()) {
            this.completeAd();
            this.finishActivity();
        }
    }

    /**
     * Closes the ad: sets closed, reports close at the current position (or full duration when
     * stopped) and grants the reward if enough was watched.
     */
    private void completeAd() {
        this.closed = true;
        int position = this.stopped ? this.duration : this.getPlayerPosition();
        // When stopped, stopVideo has already tracked the skip, so it is not reported twice.
        if (!this.stopped) {
            this.trackSkip(position);
        }

        this.config.trackClose(this.getContext(), position);
        this.grantRewardIfDone();
    }

    /**
     * Stores the position in seekPosition so both saveState and the next preparation can continue
     * from there.
     */
    private void pausePlayback() {
        this.stopTimers();
        this.seekPosition = this.getPlayerPosition();
        this.videoView.pause();
        // Pauses are only reported while the video is actually running and the ad is open.
        if (!this.stopped && !this.closed) {
            this.config.trackPause(this.getContext(), this.seekPosition);
        }

        this.playbackTimer.pause();
    }

    /**
     * Timers restart even after the video stopped, but the player is only restarted while it is
     * still the active content.
     */
    private void resumePlayback() {
        this.startTimers();
        if (!this.stopped)
            this.videoView.start();

        this.playbackTimer.resume();
    }

    /**
     * Fires onRewarded at most once; rewardGranted is saved across recreation, so a restored
     * session does not reward again.
     */
    private void grantReward() {
        if (!this.rewardGranted) {
            this.rewardGranted = true;
            if (this.adListener != null)
                this.adListener.onRewarded();
        }
    }

    /**
     * Builds the end-card pair for the current slot, then acts on the entry type: end card or
     * display finalizes the slot and shows the card for this orientation, store link moves on
     * through advanceAd, and video does nothing here. Any non-video entry hides the video.
     */
    private void showEndCards() {
        AdUnitConfig ad = this.adQueue.getCurrent();
        AdQueue.AdSlot slot = this.adQueue.getCurrentSlot();
        // The primary companion is the card shown in landscape and the secondary the one shown in
        // portrait, as updateEndCardOrientation applies.
        Placement portrait = slot != null ? slot.primaryCompanion : null;
        Placement landscape = slot != null ? slot.secondaryCompanion : null;

        this.clearEndCards();

        EndCardView primary = createEndCardView(this.getContext(), portrait, this.firstEndCardContainer, View.INVISIBLE);
        EndCardView secondary = createEndCardView(this.getContext(), landscape, this.secondEndCardContainer, View.INVISIBLE);

        this.currentEndCards = new EndCardPair(primary, secondary);

        if (ad != null) {
            if (ad.getType() != AdUnitConfig.AdType.ENDCARD && ad.getType() != AdUnitConfig.AdType.DISPLAY) {
                if (ad.getType() == AdUnitConfig.AdType.STORE_LINK) {
                    advanceAd();
                }
            } else {
                finalizeAdSlot(ad, slot);
                updateEndCardOrientation();
            }

            if (ad.getType() != AdUnitConfig.AdType.VIDEO)
                hideVideo();
        }
    }

    /**
     * Builds the pair from the config's own companions, using index 2 for the first container and
     * index 1 for the second.
     */
    private void showDefaultEndCards() {
        EndCardView primary = createEndCardView(getContext(), config.getCompanion(2), firstEndCardContainer, View.INVISIBLE);
        EndCardView secondary = createEndCardView(getContext(), config.getCompanion(1), secondEndCardContainer, View.INVISIBLE);
        this.currentEndCards = new EndCardPair(primary, secondary);
    }

    /**
     * For a video that is the last queue entry the config's default cards become current;
     * otherwise the next entry's pair is built ahead and cached.
     */
    private void cacheEndCard() {
        AdUnitConfig ad = this.adQueue.getCurrent();
        AdUnitConfig next = this.adQueue.getNext();
        if (ad != null && ad.getType() == AdUnitConfig.AdType.VIDEO && next == null) {
            this.showDefaultEndCards();
        } else if (next != null) {
            EndCardPair pair = this.createEndCardPair(this.adQueue.getNextSlot());
            this.pendingEndCards.put(next, pair);
        }
    }

    /**
     * Shows the secondary card in portrait and the primary card in any other orientation, hiding
     * the other one, and reports a view of the shown companion at the video duration. Each call
     * reports again, including each one from onConfigChanged.
     */
    private void updateEndCardOrientation() {
        if (this.currentEndCards == null) {
            return;
        }

        if (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            this.currentEndCards.primaryCard.setVisibility2(View.INVISIBLE);
            this.currentEndCards.secondaryCard.setVisibility2(View.VISIBLE);

            Placement secondaryPlacement = EndCardView.getCompanion(this.currentEndCards.secondaryCard);
            if (secondaryPlacement != null) {
                secondaryPlacement.trackView(getContext(), this.duration);
            }
        } else {
            this.currentEndCards.primaryCard.setVisibility2(View.VISIBLE);
            this.currentEndCards.secondaryCard.setVisibility2(View.INVISIBLE);

            Placement primaryPlacement = EndCardView.getCompanion(this.currentEndCards.primaryCard);
            if (primaryPlacement != null) {
                primaryPlacement.trackView(getContext(), this.duration);
            }
        }
    }

    /**
     * Passes the config duration to the provider.
     */
    private void applyConfigSettings() {
        getProvider().apply(this.config.getDuration());
    }

    private boolean isAdAllowed() {
        return true;
    }

    /**
     * Uses the cached pair for the current entry if there is one, else builds one from the slot.
     * The pair becomes current only if at least one card has both a view and a placement, so the
     * return value says whether a usable card is now showing.
     */
    private boolean showEndCardForAd() {
        AdUnitConfig ad = this.adQueue.getCurrent();
        AdQueue.AdSlot slot = this.adQueue.getCurrentSlot();
        // Clearing first removes the old views and nulls currentEndCards, so the final check
        // reflects only the new pair.
        this.clearEndCards();

        VastVideoController.EndCardPair pair = (VastVideoController.EndCardPair) this.pendingEndCards.remove(ad);
        if (pair == null && slot != null) {
            pair = this.createEndCardPair(slot);
        }

        if (pair == null) {
            return false;
        }

        if (!pair.primaryCard.isMissing() || !pair.secondaryCard.isMissing()) {
            this.currentEndCards = pair;
        }

        this.updateEndCardOrientation();
        return this.currentEndCards != null;
    }

    /**
     * Leaves the video on its last frame: a stopped video is simply made visible again, and a
     * playing one is stopped and seeked 100 ms before its end (duration 30000 gives 29900). Any
     * other state or exception returns false.
     */
    private boolean rewindAndShow() {
        try {
            if (this.stopped) {
                this.videoView.setVisibility(View.VISIBLE);
                return true;
            }

            if (this.videoView.isPlaying()) {
                int targetTime = this.getPlayerDuration() - 100;
                this.stopVideo();
                this.videoView.seekTo(targetTime);
                // stopVideo hid the view through hideVideo, so it is shown again here to display
                // the frame.
                this.videoView.setVisibility(View.VISIBLE);
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * The poller and the timeout task are always started and stopped together, with the same
     * argument.
     */
    private void startTimers() {
        this.progressPoller.start(50);
        this.timeoutTask.start(50);
    }

    private void flushTracking() {
        this.eventTracker.flush();
    }

    private void stopTimers() {
        this.progressPoller.stop();
        this.timeoutTask.stop();
    }

    /**
     * Skip is offered only before the video is finished, even once close is already possible.
     */
    public boolean isSkipAvailable() {
        return !this.finished && this.isCloseAvailable();
    }

    public void onDismiss() {

    }

    /**
     * Feeds the current player position to the progress tracker, which owns the progress bar.
     */
    public void updateProgress() {
        this.progressController.update(this.getPlayerPosition());
    }

    /**
     * True once the video has finished, the position has reached maxCloseDelay, or the queue is
     * exhausted; for example a delay of 15000 ms is reached at position 15000.
     */
    private boolean isCloseAvailable() {
        return this.finished || this.getPlayerPosition() >= this.maxCloseDelay || this.adQueue.isFinished();
    }

    /**
     * Forwards the audio toggle's tap to the flow controller.
     */
    private void startVisibilityMonitor() {
        this.visibilityMonitor.onAudioClicked();
    }

    /**
     * Forwards the skip button's tap to the flow controller.
     */
    private void pauseVisibilityMonitor() {
        this.visibilityMonitor.onSkipClicked();
    }

    /**
     * Forwards the close button's tap to the flow controller.
     */
    private void stopVisibilityMonitor() {
        this.visibilityMonitor.onCloseClicked();
    }

    /**
     * Used as the action an overlay runs on dismiss after a back press.
     */
    private void skipAndFinish() {
        this.completeAd();
        this.finishActivity();
    }

    /**
     * The current entry's cards are shown before the next entry's cards are cached.
     */
    private void setupEndCards() {
        this.showEndCards();
        this.cacheEndCard();
    }

    /**
     * Sets finished, which makes close available at once; the skip button is only revealed for
     * single-video queues.
     */
    public void markFinished() {
        this.finished = true;
        if (this.adQueue.isSingleVideo()) {
            skipButton.setVisible(true);
        }
    }

    /**
     * Registered with the tracking manager so it takes part in the timer-driven updates.
     */
    private void initAudioToggle(Activity activity) {
        this.audioToggle = new AudioToggleView(activity);
        this.trackingManager.register(this.audioToggle);

        this.audioToggle.setListener(() -> this.startVisibilityMonitor());
    }

    private void initSkipButton(Activity activity) {
        this.skipButton = new SkipButtonView(activity);
        this.trackingManager.register(this.skipButton);

        this.skipButton.setListener(() -> this.pauseVisibilityMonitor());
    }

    private void initCountdown(Activity activity) {
        this.countdownView = new CountdownView(activity);
        this.trackingManager.register(this.countdownView);
    }

    private void initCloseButton(Activity activity) {
        this.closeButton = new CloseButtonView(activity);
        this.trackingManager.register(this.closeButton);

        this.closeButton.setListener(() -> this.stopVisibilityMonitor());
    }

    /**
     * The flow listener is set last, once every control it acts on exists.
     */
    private void initComponents(Activity activity) {
        this.trackingManager.register(this.getContainer());
        this.initAudioToggle(activity);
        this.initSkipButton(activity);
        this.initCloseButton(activity);
        this.initCountdown(activity);
        this.trackingManager.register(this.eventTracker);
        this.visibilityMonitor.setListener(this.visibilityListener);
    }

    /**
     * Containers must exist before any end card is created, because the card web views are added
     * into them.
     */
    private void setupLayout(Activity activity) {
        this.initEndCardContainers(activity);
        if (this.adQueue.isSingleVideo()) {
            this.showDefaultEndCards();
        } else {
            this.setupEndCards();
        }
    }

    /**
     * Runs its body once: it reports a skip at the current position, stops the player, hides the
     * video and marks it finished, then sets stopped.
     */
    private void stopVideo() {
        if (!this.stopped) {
            this.trackSkip(this.getPlayerPosition());

            if (this.videoView.isPlaying()) {
                this.videoView.stopPlayback();
            }

            this.hideVideo();
            this.stopped = true;
        }
    }

    /**
     * Passes null, which showAdOfType accepts because it never reads its type argument.
     */
    private boolean showNextAd() {
        return this.showAdOfType((AdUnitConfig.AdType) null);
    }

    /**
     * A single video has no further entries, so only the existing cards are reoriented and false
     * is returned.
     */
    private boolean tryAdvanceToEndCard() {
        if (this.adQueue.isSingleVideo()) {
            this.updateEndCardOrientation();
            return false;
        } else {
            return this.showNextAd();
        }
    }

    /**
     * Lowers maxCloseDelay to the config limit when that limit is smaller. With a config limit of
     * 0 the default 90000 applies, so a 30000 ms delay stays; with a limit of 15000 the delay
     * becomes 15000.
     */
    private void clampCloseDelay() {
        int max = this.config.getMaxCloseDelay();
        if (max <= 0) {
            max = DEFAULT_MAX_CLOSE_DELAY;
        }

        if (max < this.maxCloseDelay) {
            Logger2.warn("Overriding max close button delay");
            this.maxCloseDelay = max;
        }
    }

    private void grantRewardIfDone() {
        if (this.isPlaybackDone()) {
            this.grantReward();
        }
    }

    /**
     * Removes the views of every cached pair and then empties the map, so none survive release.
     */
    private void releaseEndCards() {
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingEndCards.entrySet()) {
            ((VastVideoController.EndCardPair) entry.getValue()).hide();
        }

        this.pendingEndCards.clear();
    }

    /**
     * Done if the queue is exhausted, the video stopped or finished, or the position is strictly
     * past progressTarget; with a target of 15000 ms, 15001 is done and 15000 is not.
     */
    private boolean isPlaybackDone() {
        boolean queueDone = this.adQueue.isFinished();
        boolean positionDone = this.stopped || this.getPlayerPosition() > this.progressTarget;
        return queueDone || positionDone || this.finished;
    }

    /**
     * Also marks the video finished, which makes close available.
     */
    private void hideVideo() {
        this.stopTimers();
        this.markFinished();
        this.videoView.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Removes the current cards from their parent and drops the reference.
     */
    private void clearEndCards() {
        if (this.currentEndCards != null) {
            this.currentEndCards.hide();
            this.currentEndCards = null;
        }

    }

    private void pauseEventTracking() {
        this.eventTracker.pause();
    }

    private void finishActivity() {
        this.getProvider().onFinish();
    }

    /**
     * True when there is no current pair or neither card has both a view and a placement.
     */
    private boolean isEndCardReady() {
        return this.currentEndCards == null || this.currentEndCards.isEmpty();
    }

    /**
     * Touches on the container count as a touch click, so the current ad's clickable flag applies.
     */
    private void setupTouchListener() {
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handleClick(view.getContext(), true);
                }

                return true;
            }
        };

        this.getContainer().setOnTouchListener(touchListener);
    }

    /**
     * Stops timers before the video view is destroyed, then pauses event tracking and removes any
     * cached end cards.
     */
    @Override
    public void release() {
        this.stopTimers();
        if (this.adListener != null) {
            this.adListener.onReleased();
        }

        this.videoView.destroy();
        this.pauseEventTracking();
        this.releaseEndCards();
    }

    @Override
    public void onPause() {
        this.pausePlayback();
    }

    /**
     * If a click closed the ad while the activity was away, returning to it ends the activity.
     */
    @Override
    public void onResume() {
        this.flushTracking();
        this.resumePlayback();
        if (this.closed) {
            this.finishActivity();
        }

    }

    /**
     * Reports a stop at the current player position after the base class has handled onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.config.trackStop(this.getContext(), this.getPlayerPosition());
        if (this.adListener != null)
            this.adListener.onStopped();
    }

    /**
     * Position in ms as reported by the video view.
     */
    public int getPlayerPosition() {
        return this.videoView.getCurrentPosition();
    }

    public int getPlayerDuration() {
        return this.videoView.getDuration();
    }

    public String getAdUrl() {
        return this.config == null ? null : this.config.getAdUrl();
    }

    private void initEndCardContainers(Context context) {
        this.firstEndCardContainer = this.createEndCardLayout(context);
        this.secondEndCardContainer = this.createEndCardLayout(context);
    }

    @Override
    public VideoView getVideoView() {
        return this.videoView;
    }

    private void trackAudioState(boolean enabled) {
        if (enabled) {
            this.config.trackUnmute(this.getContext(), this.getPlayerPosition());
        } else {
            this.config.trackMute(this.getContext(), this.getPlayerPosition());
        }

    }

    /**
     * Reports the click and opens the click-through at the current position (or full duration when
     * stopped). closed takes the config's autoplay flag, so when that flag is true onResume later
     * finishes the activity.
     */
    private void handleAdClick(Context context) {
        if (this.isAdAllowed()) {
            this.eventTracker.onError(TrackingEvent2.AD_CLICK);
            this.closed = this.config.isAutoplay();
            if (this.adListener != null) {
                this.adListener.onClicked();
            }

            int position = this.stopped ? this.duration : this.getPlayerPosition();
            this.config.handleClick(context, position);
        }
    }

    /**
     * Reorients only while a card is visible; the parameter shadows the config field and is not
     * read.
     */
    @Override
    public void onConfigChanged(Configuration config) {
        if (this.currentEndCards != null && this.currentEndCards.isVisible()) {
            this.updateEndCardOrientation();
        }

    }

    /**
     * Keys match those read in the constructor. seekPosition is the position captured by the last
     * pausePlayback, or -1 when there is none.
     */
    @Override
    public void saveState(Bundle outState) {
        outState.putInt("current_position", this.seekPosition);
        outState.putInt("audio_status", this.audioStatus);
        outState.putLong("timer_elapsed", this.playbackTimer.getElapsed());
        outState.putSerializable("resumed_vast_config", this.config);
        outState.putSerializable("wat_index", this.adQueue.getIndex());
        outState.putSerializable("reward_cbk", this.rewardGranted);
    }

    /**
     * Logs and reports the skip both to the event tracker and to the config trackers.
     */
    private void trackSkip(int position) {
        Logger2.debug("Video skipped");
        this.eventTracker.onError(TrackingEvent2.SKIPPED);
        this.config.trackSkip(this.getContext(), position);
    }

    /**
     * A null slot yields two empty cards, so the pair is never null itself.
     */
    private VastVideoController.EndCardPair createEndCardPair(AdQueue.AdSlot slot) {
        Placement portrait = slot != null ? slot.primaryCompanion : null;
        Placement landscape = slot != null ? slot.secondaryCompanion : null;

        EndCardView first = createEndCardView(getContext(), portrait, firstEndCardContainer, View.INVISIBLE);
        EndCardView second = createEndCardView(getContext(), landscape, secondEndCardContainer, View.INVISIBLE);
        return new EndCardPair(first, second);
    }


    /**
     * The generated id lets the progress bar and social actions view lay themselves out relative
     * to the video.
     */
    private BlurVideoView createVideoView(Context context, int visibility) {
        if (this.config.getCtaUrl() == null) {
            throw new IllegalStateException("VastVideoConfig does not have a video disk path");
        } else {
            BlurVideoView video = new BlurVideoView(context);
            video.setId((int) IdGenerator.generate());

            // On preparation: records the player and duration, starts event tracking, applies
            // default full-length skip timing, then entry-specific state, loads the poster if
            // needed and finally seeks to any saved position.
            MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer = player;
                    duration = videoView.getDuration();
                    float durationSec = (float) duration / 1000.0F;
                    eventTracker.setDuration(durationSec);
                    eventTracker.start();
                    // Full-length timing is the default; applyVideoState may replace it with the
                    // ad's own skip fraction.
                    setSkipFraction(1.0F);
                    applyVideoState(player);

                    // The poster frame is only loaded when an end card has content or social
                    // actions are present.
                    if (!isEndCardReady() || hasSocialActions) {
                        video.loadPoster(posterView, config.getCtaUrl());
                    }

                    progressController.setDuration(getPlayerDuration());
                    prepared = true;

                    // Each completed seek starts playback, so a restored position resumes playing
                    // by itself.
                    MediaPlayer.OnSeekCompleteListener seekListener = (MediaPlayer mp) -> mp.start();

                    player.setOnSeekCompleteListener(seekListener);
                    restoreSeekPosition(player);
                }
            };

            video.setOnPreparedListener(preparedListener);
            video.setOnTouchListener(touchListener);

            // On completion: stopped is set before hideVideo, the reward is granted, and the
            // social and companion views switch to their end state before moving to an end card.
            MediaPlayer.OnCompletionListener completed = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopped = true;
                    hideVideo();
                    socialActions.onVideoCompleted();
                    socialActionsView.setVisibility(View.VISIBLE);
                    setVideoPlaying(false);
                    grantReward();

                    // Completion is reported only when no error occurred and the config's
                    // impression count is zero.
                    if (!hasError && config.getImpressionCount() == 0) {
                        config.trackComplete(getContext(), getPlayerPosition());
                        eventTracker.onError(TrackingEvent2.COMPLETE);
                    }

                    // With social actions the poster stays visible over the hidden video;
                    // otherwise the progress companion is removed.
                    if (hasSocialActions) {
                        if (posterView.getDrawable() != null) {
                            posterView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progressCompanionView.setVisibility(View.GONE);
                    }

                    socialActions.showEndState();
                    tryAdvanceToEndCard();
                    audioToggle.setVisible(false);
                }
            };

            video.setOnCompletionListener(completed);
            // On a player error: stops timers, marks the video finished so it can be closed, and
            // reports a general linear error; hasError then suppresses completion tracking.
            MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopTimers();
                    markFinished();
                    setVideoAvailable(false);
                    eventTracker.onError(TrackingEvent2.ERROR);
                    hasError = true;
                    config.trackError(getContext(), ErrorCode.GENERAL_LINEAR_ERROR, getPlayerPosition());
                    return false;
                }
            };
            video.setOnErrorListener(errorListener);

            // With an exhausted queue no video path is set, so the player is never prepared.
            if (!this.adQueue.isFinished())
                video.setVideoPath(this.config.getCtaUrl());

            video.setVisibility(visibility);
            return video;
        }
    }

    /**
     * 8398 is the request code the end-card web views pass to openClickThrough; a successful
     * result from that screen ends the ad.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8398 && resultCode == Activity.RESULT_OK) {
            this.finishActivity();
        }
    }

    /**
     * A fraction of at least 0.99999 means the whole video: delay and target equal the duration.
     * Otherwise the delay is the larger of the fraction of the duration and the config skip
     * offset. Example: duration 30000, fraction 0.5 and offset 5000 give max(5000, 15000) = 15000
     * ms. The config limit is then applied.
     */
    private void setSkipFraction(float fraction) {
        int dur = this.getPlayerDuration();
        if (fraction >= 0.99999F) {
            this.maxCloseDelay = dur;
            this.progressTarget = (float) dur;
            this.clampCloseDelay();
        } else {
            int relative = (int) (fraction * (float) dur);
            Integer absolute = this.config.getSkipOffset(dur);
            if (absolute != null) {
                this.maxCloseDelay = Math.max(absolute, relative);
            } else {
                this.maxCloseDelay = relative;
            }

            this.progressTarget = (float) this.maxCloseDelay;
            this.clampCloseDelay();
        }

    }

    /**
     * Only a positive saved position is sought to; the resume is reported and seekPosition is
     * reset to -1 so a later preparation does not seek again.
     */
    private void restoreSeekPosition(MediaPlayer player) {
        if (this.seekPosition > 0) {
            if (Build.VERSION.SDK_INT >= 26) {
                player.seekTo(this.seekPosition, VIDEO_POS_COMMAND);
            } else {
                player.seekTo(this.seekPosition);
            }

            this.config.trackResume(this.getContext(), this.seekPosition);
        }

        this.seekPosition = -1;
    }

    /**
     * Always returns true, so a store URL counts as shown.
     */
    private boolean openStoreUrl(String link) {
        this.linkOpener.openStore(this.getContext(), link);
        return true;
    }

    /**
     * For a video entry the first preparation sets the progress target, finalizes the slot, opens
     * any click-target overlay and starts the countdown. Audio and skip timing are applied on
     * every preparation. Other entry types get full-length timing.
     */
    private void applyVideoState(MediaPlayer player) {
        AdUnitConfig ad = this.adQueue.getCurrent();
        AdQueue.AdSlot slot = this.adQueue.getCurrentSlot();

        if (ad != null && this.config != null) {
            if (ad.getType() == AdUnitConfig.AdType.VIDEO) {
                // One-time setup for the first time this video is prepared
                if (!this.hasStarted) {
                    this.hasStarted = true;
                    this.updateProgressTarget(this.config, ad, player);
                    this.finalizeAdSlot(ad, slot);
                    this.openClickTarget(ad);
                    this.setSkipFraction(ad.getSkipFraction());
                    this.adjustSkipDelay(ad, player);
                }

                this.applyAudioState(ad, player);
                this.setSkipFraction(ad.getSkipFraction());
            } else {
                this.setSkipFraction(1.0F);
            }
        }

    }

    /**
     * A store URL takes priority over a click URL; with neither, or a null config, nothing is
     * opened.
     */
    private boolean showAd(AdUnitConfig unitConfig) {
        if (unitConfig == null)
            return false;

        String storeUrl = unitConfig.getStoreUrl();

        if (storeUrl != null)
            return this.openStoreUrl(storeUrl);

        String adUrl = unitConfig.getClickUrl();
        return adUrl != null ? this.openUrl(adUrl) : false;
    }

    private boolean openUrl(String link) {
        return this.linkOpener.openUrl(this.getContext(), link);
    }

    /**
     * The countdown runs 200 ms shorter than the close delay; with a delay of 15000 ms it starts
     * at 14800. Only overlays with countdown enabled and a positive delay get one.
     */
    private void adjustSkipDelay(AdUnitConfig ad, MediaPlayer player) {
        OverlaySettings overlay = ad.getOverlaySettings();

        if (overlay != null && overlay.isCountdownEnabled() && this.maxCloseDelay > 0) {
            int skipDelay = this.maxCloseDelay;
            skipDelay = skipDelay - 200;
            CountdownView countdown = this.countdownView;
            countdown.start(skipDelay, true);
        }
    }

    /**
     * Starts the playback timer from any restored elapsed time, used once, and tells the tracking
     * manager and the flow controller which ad is shown.
     */
    private void finalizeAdSlot(AdUnitConfig ad, AdQueue.AdSlot slot) {
        this.trackingManager.onAdShown(ad, slot);
        this.playbackTimer.setElapsed(this.elapsedTime);
        this.elapsedTime = 0L;
        this.playbackTimer.start();
        this.visibilityMonitor.onAdShown(ad);
    }

    /**
     * Never lowers the target; duration 30000 and fraction 0.5 give at least 15000 ms.
     */
    private void updateProgressTarget(AdResponse config, AdUnitConfig ad, MediaPlayer player) {
        this.progressTarget = Math.max((float) this.getPlayerDuration() * ad.getSkipFraction(), this.progressTarget);
    }

    private void openClickTarget(AdUnitConfig target) {
        AdClickTarget click = target.getClickTarget();

        if (click == null) {
            return;
        }

        this.overlayController.show(click);
    }

    /**
     * A slot's own response wins; otherwise the companion for the current orientation is tried,
     * secondary in portrait and primary in any other orientation, matching the card shown.
     */
    private boolean showAdSlot(AdQueue.AdSlot slot) {
        if (slot == null) {
            return false;
        }

        AdResponse vast = slot.response;

        if (vast != null) {
            return this.tryShowVast(vast);
        }

        if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Placement secondary = slot.secondaryCompanion;
            if (secondary == null) {
                return false;
            }
            return this.tryShowCompanion(secondary);
        }

        Placement primary = slot.primaryCompanion;
        if (primary == null) {
            return false;
        }
        return this.tryShowCompanion(primary);
    }

    /**
     * Only a response with an ad tag is opened, at the video duration.
     */
    private boolean tryShowVast(AdResponse response) {
        if (response.hasAdTag()) {
            response.handleClick(this.getContext(), this.duration);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only auto-opening companions fire here; their click trackers are sent at the duration before
     * the click is handled.
     */
    private boolean tryShowCompanion(Placement placement) {
        if (placement.shouldAutoOpen()) {
            EventDispatcher2.sendEvents(placement.getClickTrackers(), null, this.duration, null, this.getContext());
            placement.handleClick(this.getContext());

            return true;

        } else {
            return false;
        }
    }

    private void applyAudioState(AdUnitConfig ad, MediaPlayer player) {
        boolean enabled;
        // A saved audio status takes precedence over the ad's default
        if (this.audioStatus != -1)
            enabled = this.audioStatus == 1;
        else
            enabled = ad.isAudioEnabled();

        // The toggle shows the chosen state even if setting the volume then throws.
        this.audioToggle.setAudioEnabled(enabled);

        float vol = enabled ? 1.0F : 0.0F;

        try {
            player.setVolume(vol, vol);
            this.audioStatus = enabled ? 1 : 0;
        } catch (Exception ignored) {
        }
    }

    /**
     * Advances first, then inspects the new entry; a null entry means the queue is exhausted.
     * Playback is stopped and the following entry's cards are cached before the type is handled. A
     * video entry is not played here, since showNextAd advances past it.
     */
    private boolean showAdOfType(AdUnitConfig.AdType type) {
        this.adQueue.advance();

        AdUnitConfig ad = this.adQueue.getCurrent();
        AdQueue.AdSlot slot = this.adQueue.getCurrentSlot();
        if (ad == null)
            return false;

        this.stopVideo();
        this.cacheEndCard();

        switch (ad.getType()) {
            case VIDEO:
                return this.showNextAd();

            case ENDCARD:
            case DISPLAY: {
                // An end card or display entry needs a slot; the slot is finalized even when no
                // card could be shown.
                if (slot == null)
                    return false;

                boolean shown = this.showEndCardForAd();
                this.finalizeAdSlot(ad, slot);
                return shown;
            }

            case STORE_LINK:
                this.advanceAd();
                return true;

            default:
                return false;
        }
    }

    /**
     * Placed relative to the video by id; the tracker reports it as the ad progress view.
     */
    private void initProgressBar(Context context, int visibility) {
        this.progressBar = new ProgressBarView(context, this.videoView.getId());

        this.progressController = new ProgressTracker(this.progressBar);
        this.getContainer().addView(this.progressBar);
        this.eventTracker.registerView(this.progressBar, ViewabilityInfo.AD_PROGRESS);
    }

    /**
     * Called before setupLayout, so currentEndCards is still null and isEndCardReady yields true
     * here.
     */
    private void initSocialActions(Context context) {
        boolean hasCr = this.isEndCardReady();
        boolean endActions = !TextUtils.isEmpty(this.config.getClickUrl());
        this.socialActions = new SocialActionsView(context, this.videoView.getId(), hasCr, false);
        this.getContainer().addView(this.socialActions);
        this.eventTracker.registerView(this.socialActions, ViewabilityInfo.OTHER);
        this.socialActions.setOnClickListener(this.clickListener);
    }

    /**
     * Touches on a hidden poster return false so they pass through; a visible poster counts as an
     * ad click.
     */
    private void initPosterView(Activity activity, int visibility) {
        this.posterView = new ImageView(activity);
        this.posterView.setVisibility(visibility);
        this.posterView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getVisibility() != View.VISIBLE) {
                    return false;
                } else {
                    handleAdClick(activity);
                    return true;
                }
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.getContainer().addView(this.posterView, params);
        this.eventTracker.registerView(this.posterView, ViewabilityInfo.OTHER);
    }

    /**
     * A null placement gives an empty card that reports isMissing. Otherwise the web view is sized
     * 10 dp larger than the placement (300x250 becomes 310x260 dp) and centered in its parent,
     * since rule 13 is CENTER_IN_PARENT and -1 is TRUE.
     */
    private EndCardView createEndCardView(Context context, Placement placement, RelativeLayout container, int visibility) {
        if (placement == null) {
            return EndCardView.empty();
        } else {
            AdWebView2 webView = this.createEndCardWebView(context, placement);
            webView.setVisibility(visibility);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx((float) (placement.getWidth() + 10), context),
                    DisplayUtils.dpToPx((float) (placement.getHeight() + 10), context));

            params.addRule(13, -1);
            webView.setLayoutParams(params);

            if (container != null)
                container.addView(webView);

            this.eventTracker.registerView(webView, ViewabilityInfo.OTHER);
            return new EndCardView(webView, placement);
        }
    }

    /**
     * A null placement gives an invisible blank view. Otherwise the placement is vertically
     * centered in a band of containerHeight px: with an 80 px band and a 60 px placement,
     * offsetTop is 10. It is wrapped in a layout added to the container, and the inner web view is
     * returned.
     */
    private View createSocialActionsView(Context context, Placement placement, int containerHeight, int anchorRule, View anchor, int visibility, int marginDp) {
        if (placement == null) {
            View blank = new View(context);
            blank.setVisibility(View.INVISIBLE);
            return blank;
        } else {
            this.hasSocialActions = true;
            this.socialActions.setHasSocialActions(true);

            View webView = this.createEndCardWebView(context, placement);

            int width = DisplayUtils.dpToPx((float) placement.getWidth(), context);
            int height = DisplayUtils.dpToPx((float) placement.getHeight(), context);
            int offsetTop = (containerHeight - height) / 2;
            int marginPx = DisplayUtils.dpToPx((float) marginDp, context);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

            params.addRule(anchorRule, anchor.getId());
            params.addRule(6, anchor.getId());
            params.setMargins(marginPx, offsetTop, 0, 0);

            RelativeLayout wrapper = new RelativeLayout(context);
            wrapper.setGravity(16);

            wrapper.addView(webView, new RelativeLayout.LayoutParams(-2, -2));
            this.getContainer().addView(wrapper, params);

            this.eventTracker.registerView(wrapper, ViewabilityInfo.OTHER);
            webView.setVisibility(visibility);
            return webView;
        }
    }

    /**
     * A null companion still yields a plain view, so progressCompanionView is never null.
     * Otherwise the web view sits 12 dp from the top left, and clicks and link loads go to the
     * companion with the current position and ad URL.
     */
    private View createProgressCompanionView(Context context, ProgressCompanion companion, int visibility) {
        if (companion == null) {
            return new View(context);
        } else {

            AdWebView2 webView = AdWebView2.create(context, companion.getContent());

            webView.setClickCallback(new AdWebView2.WebViewCallback() {
                @Override
                public void onClick() {
                    EventDispatcher2.sendEvents(companion.getClickTrackers(), null, getPlayerPosition(), getAdUrl(), context);
                    companion.handleClick(getContext(), null);
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    companion.handleClick(getContext(), url);
                    // Returning true keeps the web view from loading the URL itself, since the
                    // companion handles it.
                    return true;
                }
            });

            webView.setVisibility(visibility);

            int width = DisplayUtils.toPixels((float) companion.getWidth(), context);
            int height = DisplayUtils.toPixels((float) companion.getHeight(), context);

            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(DisplayUtils.dpToPx(12.0F, context), DisplayUtils.dpToPx(12.0F, context), 0, 0);

            getContainer().addView(webView, params);
            eventTracker.registerView(webView, ViewabilityInfo.OTHER);
            return webView;
        }
    }

    /**
     * Shows the companion from its start offset and reports a view on each call after that; with a
     * duration it is hidden again at start plus duration. For offset 5000 and duration 3000 it is
     * visible from 5000 up to 7999 ms.
     */
    public void updateProgressCompanion(int position) {
        ProgressCompanion companion = this.progressCompanion;
        if (companion != null && position >= companion.getStartOffset()) {
            this.progressCompanionView.setVisibility(View.VISIBLE);
            this.progressCompanion.trackView(this.getContext(), position, this.getAdUrl());
            if (this.progressCompanion.getDuration() != null) {
                if (position >= this.progressCompanion.getStartOffset() + this.progressCompanion.getDuration().intValue()) {
                    this.progressCompanionView.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Both a direct click and a link load send the placement's click trackers at the video
     * duration and open the click-through with request code 8398, which onActivityResult checks;
     * the link load passes its URL along.
     */
    private AdWebView2 createEndCardWebView(Context context, Placement placement) {
        AdWebView2 webView = AdWebView2.create(context, placement.getContent());

        webView.setClickCallback(new AdWebView2.WebViewCallback() {
            @Override
            public void onClick() {
                AdPresenter2.AdListener2 listener = adListener;
                if (listener != null)
                    listener.onClicked();

                EventDispatcher2.sendEvents(placement.getClickTrackers(), null, duration, null, context);

                placement.openClickThrough(context, 8398, null);

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                EventDispatcher2.sendEvents(placement.getClickTrackers(), null, duration, null, context);
                placement.openClickThrough(context, 8398, url);

                return true;
            }
        });
        return webView;
    }

    /**
     * Forwards any event to the tracker's onError method.
     */
    public void trackEvent(TrackingEvent2 event) {
        this.eventTracker.onError(event);
    }

    /**
     * Nothing is tracked unless the placement reports that it handled the click.
     */
    private void trackCompanionClick(Context context, Placement placement) {
        if (!placement.handleClick(context)) {
            return;
        }
        EventDispatcher2.sendEvents(placement.getClickTrackers(), null, this.duration, null, this.getContext());
        if (this.adListener != null)
            this.adListener.onClicked();

        this.eventTracker.onError(TrackingEvent2.AD_CLICK);
        this.closed = this.config.isAutoplay();
    }

    /**
     * Routes a click to the slot's response if present, else to the companion for the current
     * orientation. A touch on a non-clickable ad is ignored. It returns true whenever a slot and
     * ad exist, even if no branch acted.
     */
    private boolean handleClick(Context context, boolean fromTouch) {
        AdUnitConfig ad = this.adQueue.getCurrent();
        AdQueue.AdSlot slot = this.adQueue.getCurrentSlot();

        if (ad == null || slot == null) {
            return false;
        }

        if (fromTouch && !ad.isClickable()) {
            return false;
        }

        int orientation = this.getContext().getResources().getConfiguration().orientation;
        AdResponse vast = slot.response;

        if (vast != null) {
            this.handleAdClick(context);
            return true;
        }

        Placement primary = slot.primaryCompanion;
        if (primary != null && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.trackCompanionClick(context, primary);
            return true;
        }

        Placement secondary = slot.secondaryCompanion;
        if (secondary != null && orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.trackCompanionClick(context, secondary);
            return true;
        }

        return true;
    }

    /**
     * Full-size layout that centers its children, since gravity 17 is Gravity.CENTER; it is added
     * to the container at creation.
     */
    private RelativeLayout createEndCardLayout(Context context) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(17);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        this.getContainer().addView(layout, params);
        return layout;
    }

    @Override
    public boolean handleBackPress() {
        // Back is consumed only when tryCompleteAd finished the ad.
        return this.tryCompleteAd();
    }

    /**
     * Two end cards for one entry: the primary one is shown in landscape, the secondary one in
     * portrait.
     */
    public static class EndCardPair {
        public final VastVideoController.EndCardView primaryCard;
        public final VastVideoController.EndCardView secondaryCard;

        public EndCardPair(VastVideoController.EndCardView primary, VastVideoController.EndCardView secondary) {
            this.primaryCard = primary;
            this.secondaryCard = secondary;
        }

        /**
         * Removes both views from their parents rather than just hiding them.
         */
        public void hide() {
            this.primaryCard.release();
            this.secondaryCard.release();
        }

        public boolean isVisible() {
            return this.primaryCard.isVisible() || this.secondaryCard.isVisible();
        }

        /**
         * Empty when neither card has both a view and a placement.
         */
        public boolean isEmpty() {
            return this.primaryCard.isMissing() && this.secondaryCard.isMissing();
        }
    }

    /**
     * One end card; view and companion are null for the empty card.
     */
    public static class EndCardView {
        public final View view;
        public final Placement companion;

        public EndCardView(View view, Placement companion) {
            this.view = view;
            this.companion = companion;
        }

        public static Placement getCompanion(VastVideoController.EndCardView card) {
            return card.companion;
        }

        public static VastVideoController.EndCardView empty() {
            return new VastVideoController.EndCardView(null, null);
        }

        /**
         * Detaches the view; an empty card does nothing.
         */
        public void release() {
            if (this.view != null)
                ViewUtils.removeFromParent(this.view);
        }

        public void setVisibility2(int visibility) {
            if (this.view != null)
                this.view.setVisibility(visibility);
        }

        /**
         * Missing when either the view or the placement is absent.
         */
        public boolean isMissing() {
            return this.view == null || this.companion == null;
        }

        public boolean isVisible() {
            return this.view != null && this.view.getVisibility() == View.VISIBLE;
        }
    }
}
