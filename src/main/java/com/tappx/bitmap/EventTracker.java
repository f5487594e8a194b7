/*
 * Manages the user's privacy consent. It keeps settings and answers in a ConsentStore, decides
 * whether a consent screen is needed, launches it, and syncs recorded answers through
 * ConsentScheduler. requestConsent runs through PendingActions: showConsentDialog pauses that
 * queue while the decision is pending, so the caller's callback waits until the queue resumes.
 * checkConsent decides from the stored GDPR flag and partner id and may ask CampaignLoader, whose
 * answer is cached back into the store. Answers set through grant or deny are timestamped in
 * seconds, marked for sync, and pushed at once unless a sync is already running.
 */
package com.tappx.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tappx.sdk.android.PrivacyConsentActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import lib.page.core.ConsentStore;

public class EventTracker {
    /**
     * 365 days in seconds, which is 31,536,000; used as the longest a stored consent is kept.
     */
    private static final long ONE_YEAR_SECONDS = TimeUnit.DAYS.toSeconds(365);
    private final CampaignLoader consentService;
    private final ConsentScheduler consentClient;
    private final PendingActions pendingActions;
    private final ConsentStore prefs;

    public interface ConsentCallback {
        void onUnavailable();
        void onConsent(String partnerId, String language);
        void onDenied();
    }
    /**
     * Set while a ConsentScheduler call is outstanding so syncConsent cannot start a second one.
     * The listener clears it whatever the outcome.
     */
    private boolean requestInProgress;

    public EventTracker(ConsentStore prefs2, CampaignLoader consentService2, PendingActions pendingActions2, ConsentScheduler consentClient2) {
        this.prefs = prefs2;
        this.consentService = consentService2;
        this.pendingActions = pendingActions2;
        this.consentClient = consentClient2;
    }

    public void setRegion(String region) {
        this.prefs.setRegion(region);
    }

    public void setLanguage(String language) {
        this.prefs.setLanguage(language);
    }

    public void setPartnerId(String partnerId) {
        this.prefs.setPartnerId(partnerId);
    }

    public void setGdprApplies(boolean gdprApplies) {
        this.prefs.setGdprApplies(gdprApplies);
    }

    public void requestConsent(Context context, Runnable callback) {
        // Held weakly so a queued or slow consent check does not keep the context alive; if the
        // context is gone by then, no screen is shown.
        WeakReference<Context> contextRef = new WeakReference<>(context);
        // Runs before the consent check, so an answer older than a year is cleared and the user is
        // asked again.
        expireStaleConsent();
        this.pendingActions.runOrQueue(new Runnable() {
            @Override
            public void run() {
                EventTracker.this.showConsentDialog(contextRef);
                if (callback != null) {
                    // showConsentDialog has just paused the queue. Unless the check already
                    // finished and resumed it, this callback is queued and runs only when resume
                    // is called.
                    EventTracker.this.pendingActions.runOrQueue(callback);
                }
            }
        });
    }

    public void promptIfNeeded(Context context) {
        // Tri-state Boolean, where null means not yet known.
        Boolean gdprApplies = this.prefs.getGdprApplies();
        boolean isGdpr = Boolean.TRUE.equals(gdprApplies);
        String cachedPartnerId = this.prefs.getCachedPartnerId();
        // When GDPR is known to apply and a partner id is cached, the screen opens directly. A
        // user known to be outside GDPR is never prompted. An unknown flag, or GDPR without a
        // cached id, asks the server first.
        if (isGdpr && cachedPartnerId != null) {
            startConsentActivity(context, cachedPartnerId, null);
        } else if (!Boolean.FALSE.equals(gdprApplies)) {
            requestConsentFromServer(new ConsentCallback() {
                @Override
                public void onConsent(String partnerId, String language) {
                    EventTracker.this.startConsentActivity(context, partnerId, language);
                }

                @Override
                public void onDenied() {
                }

                @Override
                public void onUnavailable() {
                }
            });
        }
    }

    public void deny() {
        setConsent(ConsentStatus.DENIED_USER);
    }

    public void grant() {
        setConsent(ConsentStatus.GRANTED_USER);
    }

    public void denyAsDeveloper() {
        this.prefs.markDeveloperConsent();
        setConsent(ConsentStatus.DENIED_DEVELOPER);
    }

    public void grantAsDeveloper() {
        this.prefs.markDeveloperConsent();
        setConsent(ConsentStatus.GRANTED_DEVELOPER);
    }

    public void syncConsent() {
        // Three guards: no overlapping request, something waiting to sync, and an answer to send.
        if (this.requestInProgress) {
            return;
        }
        if (!this.prefs.isSyncPending()) {
            return;
        }
        ConsentStatus consentStatus = this.prefs.getConsentStatus();
        if (consentStatus == ConsentStatus.MISSING_ANSWER) {
            return;
        }
        this.requestInProgress = true;
        long consentTimestamp = this.prefs.getConsentTimestamp();
        // Sends the answer's age in seconds, clamped at zero. Example: answered at 1,000,000 and
        // now 1,000,090 gives 90; if the clock is behind the timestamp, it gives 0.
        this.consentClient.schedule(consentStatus, Math.max(currentTimeSeconds() - consentTimestamp, 0), new ConsentScheduler.ScheduleListener() {
            @Override
            public void onFinished(boolean success) {
                if (success) {
                    // A failure leaves the sync pending, so the next syncConsent call tries again.
                    EventTracker.this.prefs.setSyncPending(false);
                }
                EventTracker.this.requestInProgress = false;
            }
        });
    }

    /**
     * Copies every stored consent value into one ConsentData.
     */
    public ConsentData buildConsentData() {
        Boolean gdpr = this.prefs.getGdprApplies();
        ConsentStatus consentStatus = this.prefs.getConsentStatus();
        String consentString = this.prefs.getConsentString();
        String vendors = this.prefs.getVendors();
        String partnerId = this.prefs.getPartnerId();
        long timestamp = this.prefs.getConsentTimestamp();
        return new ConsentData(gdpr, consentStatus, consentString, vendors, partnerId, timestamp);
    }

    public String getStoredId() {
        String storedId = this.prefs.getStoredId();
        // An id of five characters or fewer counts as absent. Example: "abcde" gives null,
        // "abcdef" is returned.
        if (storedId == null || storedId.length() <= 5) {
            return null;
        }
        return storedId;
    }

    private void setConsent(ConsentStatus consentStatus) {
        // Recording the same status again changes nothing, so the timestamp and sync flag keep
        // their old values.
        if (this.prefs.getConsentStatus() == consentStatus) {
            return;
        }
        this.prefs.setConsentStatus(consentStatus);
        this.prefs.setConsentPending(false);
        // Marked pending before syncConsent so the sync guard lets it through. If a sync is
        // already running, this answer waits for a later call.
        this.prefs.setSyncPending(true);
        this.prefs.setConsentTimestamp(currentTimeSeconds());
        syncConsent();
    }

    private void resolveExistingConsent(final ConsentCallback callback) {
        ConsentStatus status = this.prefs.getConsentStatus();
        String partnerId = this.prefs.getCachedPartnerId();
        // Any stored answer means no screen is needed, and that is reported through onDenied. With
        // no answer, a cached partner id avoids the server round trip, and the language is left
        // null.
        if (status != ConsentStatus.MISSING_ANSWER) {
            callback.onDenied();
        } else if (partnerId == null) {
            requestConsentFromServer(callback);
        } else {
            callback.onConsent(partnerId, null);
        }
    }

    private void checkConsent(ConsentCallback callback) {
        boolean hasPartnerId = this.prefs.hasPartnerId();
        Boolean gdprApplies = this.prefs.getGdprApplies();
        // A user known to be outside GDPR with no partner id gets onDenied. A GDPR user with no
        // partner id falls back to the stored answer. An unknown flag or a present partner id goes
        // to the server.
        if (Boolean.FALSE.equals(gdprApplies) && !hasPartnerId) {
            callback.onDenied();
        } else if (Boolean.TRUE.equals(gdprApplies) && !hasPartnerId) {
            resolveExistingConsent(callback);
        } else {
            requestConsentFromServer(callback);
        }
    }

    private void requestConsentFromServer(final ConsentCallback callback) {
        // The server's answer is cached: a result means GDPR applies with that partner id, and an
        // error means it does not. onComplete maps to onUnavailable.
        this.consentService.load(new CampaignLoader.LoadListener() {
            @Override
            public void onResult(String partnerId, String language) {
                EventTracker.this.prefs.setGdprResult(Boolean.TRUE, partnerId);
                callback.onConsent(partnerId, language);
            }

            @Override
            public void onError() {
                EventTracker.this.prefs.setGdprResult(Boolean.FALSE, null);
                callback.onDenied();
            }

            @Override
            public void onComplete() {
                callback.onUnavailable();
            }
        });
    }

    private void showConsentDialog(final WeakReference<Context> contextRef) {
        // Paused before the check so that runnables queued meanwhile wait. Every outcome that does
        // not open the consent screen resumes the queue.
        this.pendingActions.pause();
        checkConsent(new ConsentCallback() {
            @Override
            public void onConsent(String partnerId, String language) {
                Context context = (Context) contextRef.get();
                // The context has been collected, so no screen can be shown and the queue is
                // resumed instead.
                if (context == null) {
                    EventTracker.this.pendingActions.resume();
                } else {
                    EventTracker.this.startConsentActivity(context, partnerId, language);
                }
            }

            @Override
            public void onDenied() {
                EventTracker.this.pendingActions.resume();
            }

            @Override
            public void onUnavailable() {
                EventTracker.this.pendingActions.resume();
            }
        });
    }

    private void startConsentActivity(Context context, String partnerId, String language) {
        Intent intent = ConsentIntents.create(context, partnerId, language);
        if (!(context instanceof Activity)) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
            // from a context that is not an Activity.
            intent.addFlags(268435456);
        }
        try {
            context.startActivity(intent);
        } catch (Exception error) {
            String className = PrivacyConsentActivity.class.getName();
            String simpleName = PrivacyConsentActivity.class.getSimpleName();
            Logger2.log(StringDecoder.decode("dfKcWOaG8KPoMfm5zts08Qlu05+R8BIzO3YcOMbimy7M7b66oYD1J20myZSpOoOWRYcUsjDmTjtwSPWh2TgTXA"), className, simpleName);
        }
    }

    // Clears a stored consent that is more than a year away from now.
    private void expireStaleConsent() {
        long timestamp = this.prefs.getConsentTimestamp();
        // A timestamp of zero or below means no answer was timestamped, so there is nothing to
        // expire.
        if (timestamp <= 0) {
            return;
        }
        // Uses the absolute difference, so a timestamp more than a year in the future is cleared
        // too.
        if (Math.abs(currentTimeSeconds() - timestamp) > ONE_YEAR_SECONDS) {
            this.prefs.clearConsent();
        }
    }

    private long currentTimeSeconds() {
        // Whole seconds since the epoch, the same unit stored as the consent timestamp.
        return System.currentTimeMillis() / 1000;
    }
}
