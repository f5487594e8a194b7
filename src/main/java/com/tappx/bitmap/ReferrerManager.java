/*
 * Fetches the install referrer through ReferrerClient, turns the response into a token with the
 * parser and token generator, stores it in SharedPreferences and checks it with TrackingChecker.
 * The stored status and retry count decide whether later automatic requests run. requestReferrer
 * and the com.tappx.INSTALL_REFERRER broadcast both go through attempt and then processResult,
 * which either re-verifies a stored token on the TaskExecutor or starts a fetch whose result is
 * also handled on the executor. The ReferrerRequest kept in referrerResult carries the forced,
 * verbose, testMode and referrer flags that every later step reads, and requestInProgress makes
 * processResult drop new requests while a run is open.
 */
package com.tappx.bitmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lib.page.core.ReferrerRequest;

/**
 * Obtains the install referrer, stores it and verifies it, retrying with an exponential backoff.
 * Referrers can also be passed in through the com.tappx.INSTALL_REFERRER broadcast.
 */
public class ReferrerManager implements InstallReferrerListener {

    // --- Configuration Constants ---
    private static final long BASE_DELAY_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Caps the backoff delay computed in computeBackoffDelay at one hour.
     */
    private static final long MAX_DELAY_MS = TimeUnit.HOURS.toMillis(1);

    private final Context context;
    private final ReferrerParser parser;
    private final TrackingChecker trackingChecker;
    private final TokenGenerator tokenGenerator;
    private final SharedPreferences prefs;
    private final TimeProvider timeProvider;
    private final AvailabilityCheck availabilityCheck;
    private final ReferrerClient referrerClient;

    // State flags
    private ReferrerRequest referrerResult = new ReferrerRequest();
    /**
     * Held in memory only and starts at 0, so after a process restart no backoff wait applies even
     * though retryCount is restored from disk.
     */
    private long nextAttemptTime;
    /**
     * Stays -1 when no status has been stored.
     */
    private int lastStatus;
    private boolean requestInProgress;
    private int retryCount;

    /**
     * Constructor for injecting dependencies.
     *
     * @param context Application context.
     * @param availabilityCheck Checks whether referrer fetching is available.
     * @param referrerClient Fetches the install referrer.
     * @param prefs SharedPreferences interface.
     * @param parser Builds the referrer data from a response.
     * @param trackingChecker Verifies referrer tokens.
     * @param timeProvider Returns time in millis.
     * @param tokenGenerator Builds a token from the referrer data.
     */
    public ReferrerManager(Context context,
                           AvailabilityCheck availabilityCheck,
                           ReferrerClient referrerClient,
                           SharedPreferences prefs,
                           ReferrerParser parser,
                           TrackingChecker trackingChecker,
                           TimeProvider timeProvider,
                           TokenGenerator tokenGenerator) {
        // Kept as the application context; it is used for the package name in log lines.
        this.context = context.getApplicationContext();
        this.availabilityCheck = availabilityCheck;
        this.referrerClient = referrerClient;
        this.prefs = prefs;
        this.parser = parser;
        this.trackingChecker = trackingChecker;
        this.timeProvider = timeProvider;
        this.tokenGenerator = tokenGenerator;

        // Stored state is loaded before the receiver is registered, so a broadcast handled right
        // away already sees the persisted status and retry count.
        loadStatus();
        loadRetryCount();
        registerReceiver2(context);
    }

    private final ReferrerClient.ReferrerListener referrerListener = new ReferrerClient.ReferrerListener() {
        @Override
        public void onResult(final ReferrerResponse response) {
            // The response is handled on the TaskExecutor, not on the client's callback thread.
            deliverAsync(response);
        }

        @Override
        public void onError(final ReferrerClient.ReferrerListener.ReferrerError error) {
            // Forced runs leave the backoff untouched, but every error clears the in-progress flag
            // so a later request can proceed.
            if (!referrerResult.forced) {
                scheduleNextAttempt();
            }
            setInProgress(false);
        }
    };

    private final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            onIntent(intent);
        }
    };

    /**
     * Exponential backoff delay, capped at MAX_DELAY_MS.
     */
    private long computeBackoffDelay() {
        // The delay is retryCount × 2^retryCount × 30 s. For retryCount 1 that is 60 s, for 2 it
        // is 240 s, for 3 it is 720 s and for 4 it is 1920 s. For 5 it would be 4800 s, which is
        // capped to 3600 s.
        return Math.min((long) retryCount * (long) Math.pow(2.0, retryCount) * BASE_DELAY_MS, MAX_DELAY_MS);
    }

    /**
     * Retrieves referrer from disk.
     */
    private String loadStoredReferrer() {
        return prefs.getString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", null);
    }

    /**
     * Loads retry count from disk.
     */
    private void loadRetryCount() {
        retryCount = prefs.getInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", 0);
    }

    /**
     * Loads last known status from disk.
     */
    private void loadStatus() {
        lastStatus = prefs.getInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", -1);
    }

    /**
     * Schedules next attempt.
     */
    private void scheduleNextAttempt() {
        // The count is raised before the delay is computed, so the first failure waits 60 s;
        // setRetryCount also persists the count.
        setRetryCount(retryCount + 1);
        nextAttemptTime = timeProvider.currentTimeMillis() + computeBackoffDelay();
    }

    /**
     * Returns the message for a status code.
     */
    private String errorMessageFor(int status) {
        switch (status) {
            case 1:
                return StringDecoder.decode("x/13GtLnR2rGdcPLSIvzdQ");
            case 2:
                return StringDecoder.decode("PaOr5fIJY6GfJTZPpOTvPA");
            case 3:
                return StringDecoder.decode("mbbKOpkCuwnL+WWOhMxYZQ");
            default:
                return StringDecoder.decode("h09caT7xP+c0jPEpDLxb3Q");
        }
    }

    /**
     * Processes result.
     */
    private void processResult(ReferrerRequest result) {
        // Requests that arrive during a run are dropped, not queued.
        if (requestInProgress) {
            if (result.verbose) logDebug(StringDecoder.decode("YZZwHqPzK+iXOZdPmstFuKdACjUycywvmZgbZoLTMKXSBOsvwTWkbsOEsgNWJ/CHmxWca6QOdHjjxLzZf0FrBA"
            ));
            return;
        }

        // A stored token is verified before the backoff check, so it is retried even before
        // nextAttemptTime. Forced requests skip the stored token and always fetch.
        if (!result.forced) {
            if (tryCachedReferrer()) return;
        }

        if (nextAttemptTime > timeProvider.currentTimeMillis() && !result.forced) {
            return;
        }

        if (result.verbose) logDebug(StringDecoder.decode("pbvRRAWIkE2ZQhgyx14rGevod4pc6oj936XUTnVUJiZOGWOWonnwEJo6ZHkVx/gj"
        ));

        // Must be stored before fetch, because the listener callbacks and handleResponse read its
        // flags.
        this.referrerResult = result;
        setInProgress(true);
        referrerClient.fetch(referrerListener);
    }

    /**
     * Process intent.
     */
    private void processIntent(Intent intent) {
        // The "ilp" extra configures Logger2 before anything from this intent is logged.
        if (intent.hasExtra("ilp")) {
            Logger2.configure(intent.getStringExtra("ilp"));
        }
        logDebug(StringDecoder.decode("ZHwm/p55eKyr6hgCQiqByA"), intent.getAction());
        Bundle extras = intent.getExtras();
        resolveFromBundle(extras);
    }

    /**
     * Register receiver.
     */
    private void registerReceiver2(Context ctx) {
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.getApplicationContext().registerReceiver(installReceiver, new IntentFilter("com.tappx.INSTALL_REFERRER"), 2);
        } else {
            ctx.getApplicationContext().registerReceiver(installReceiver, new IntentFilter("com.tappx.INSTALL_REFERRER"));
        }
    }

    /**
     * Entry point to trigger a new referrer fetch.
     */
    @Override
    public void requestReferrer() {
        attempt(new ReferrerRequest());
    }

    /**
     * Core logic to determine if a referrer attempt should proceed.
     */
    private void attempt(ReferrerRequest request) {
        // Availability is checked first, so even forced requests stop here.
        if (!availabilityCheck.isAvailable()) {
            if (request.verbose) logDebug(StringDecoder.decode("osxZBo0+72mDtxL8Km08Kczn14GlT5MjY4EpN798huNF1x3z3PB4kcXYzS3AGG59"
            ));
            return;
        }

        // A non-forced request goes on only when no status is stored (-1) or status is 3, which
        // handleResponse sets once a token is saved but not yet verified. Statuses 1 and 2 end
        // automatic attempts.
        if (!request.forced &&
                lastStatus != -1 &&
                lastStatus != 3) {
            if (request.verbose)
                logDebug(StringDecoder.decode("7jL2tEMvXww3RysMqk/MgmEgnZBtn/UbD6GJoKr3R22JpAGF1Cyr5zyQQSCDM8BE"
                ), errorMessageFor(lastStatus));
            return;
        }
        processResult(request);
    }

    /**
     * Verifies a referrer stored by an earlier attempt, if there is one.
     */
    private boolean tryCachedReferrer() {
        final String storedReferrer = loadStoredReferrer();
        if (storedReferrer != null) {
            // The flag is set before the task is queued so a concurrent processResult is dropped;
            // the finally block in verifyReferrer clears it.
            setInProgress(true);
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    verifyReferrer(storedReferrer);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Set in progress.
     */
    public void setInProgress(boolean inProgress) {
        this.requestInProgress = inProgress;
    }

    /**
     * Set status.
     */
    public void setStatus(int status) {
        // Forced runs never write a status, so a forced broadcast cannot change what automatic
        // runs decide.
        if (referrerResult.forced) return;
        this.lastStatus = status;
        prefs.edit().putInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", status).apply();
    }

    /**
     * Set retry count.
     */
    public void setRetryCount(int count) {
        this.retryCount = count;
        prefs.edit().putInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", count).apply();
        // Once the count passes 10, status 2 is stored, and attempt then refuses non-forced
        // requests.
        if (count > 10) {
            setStatus(2);
        }
    }

    /**
     * Handles the response on the task executor.
     */
    private void deliverAsync(final ReferrerResponse response) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleResponse(response);
            }
        });
    }

    /**
     * Handles success callback.
     */
    private void handleResponse(ReferrerResponse response) {
        // A referrer supplied through the broadcast replaces the fetched one before parsing.
        if (referrerResult.referrer != null) {
            if (referrerResult.verbose) logDebug(StringDecoder.decode("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"
            ), response.getMessage());
            response.setReferrer(referrerResult.referrer);
        }
        if (referrerResult.verbose) logDebug(StringDecoder.decode("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"
        ), response.getMessage());

        String referrerData = parser.buildReferrerString(response, !referrerResult.testMode);
        if (referrerData != null) {
            String token = tokenGenerator.generateToken(referrerData);
            if (referrerResult.verbose) logDebug("TI= " + referrerData);
            if (referrerResult.verbose) logDebug(StringDecoder.decode("66Ojf8vZhSe32KOIGBnpPg"
            ), token);
            // Outside test mode, the token is saved and status 3 is written before verification,
            // so if verification fails the next attempt finds the stored token. In test mode
            // nothing is persisted and the flag is cleared here, because verifyReferrer is not
            // reached.
            if (!referrerResult.testMode) {
                saveReferrer(token);
                setStatus(3);
                verifyReferrer(token);
            } else {
                logDebug(trackingChecker.getUrl(token));
                setInProgress(false);
            }
        } else {
            if (referrerResult.verbose)
                logDebug(StringDecoder.decode("IovS9pnQQHZKiKjE1j/4djsofx8XTeWYuY1gzVfwMkftuIcfvRX4w9vVlmxVJ4fe"
                ));
            // Unparseable referrer data ends automatic attempts without scheduling a retry.
            setStatus(2);
            setInProgress(false);
        }
    }

    /**
     * Validates the extracted and cached referrer against tracker.
     */
    private void verifyReferrer(String referrer) {
        // A valid token clears the stored one and sets status 1. An invalid token or an exception
        // schedules backoff for non-forced runs and keeps the token for the next try. The finally
        // block clears the in-progress flag on every path.
        try {
            if (referrerResult.verbose)
                logDebug(StringDecoder.decode("gWEH5FIh2K7Pn+qOKOAQ4a4ga69QD2nWtgNQRMIT2ak"
                ), referrer);
            if (trackingChecker.isValid(referrer)) {
                saveReferrer(null);
                if (referrerResult.verbose)
                    logDebug(StringDecoder.decode("kIALIU87H8md0wl4Dysn24+/SRsbia9On1o8rKr/ZIo"
                    ));
                setStatus(1);
            } else {
                if (referrerResult.verbose) logDebug(StringDecoder.decode("kIALIU87H8md0wl4Dysn22Qe8t0bfiR0AtU8PIYh/F8"
                ));
                if (!referrerResult.forced) {
                    scheduleNextAttempt();
                }
            }
        } catch (Exception e) {
            if (referrerResult.verbose) logDebug(StringDecoder.decode("PNnwozv4VgkEwm4o29CzKHjyGCuvz/B4DIeKPU38ay84WQChU/DuBxq3SMtCtD5i"
            ));
            if (referrerResult.verbose) e.printStackTrace();
            if (!referrerResult.forced) {
                scheduleNextAttempt();
            }
        } finally {
            setInProgress(false);
        }
    }

    /**
     * Save referrer.
     */
    private void saveReferrer(String referrer) {
        prefs.edit().putString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", referrer).apply();
    }

    /**
     * Resolves referrer values received through the broadcast receiver.
     */
    private void resolveFromBundle(Bundle extras) {
        logDebug(StringDecoder.decode("KfpAMXqgMZQvjBkO+O35Y/pOL13yT9Hg1IHmnRX7hBXG8TEU97ObwLOTdV2qxr8R"
        ),
                errorMessageFor(lastStatus), String.valueOf(retryCount));
        // Broadcast requests are always test mode and verbose, so they only log and never save a
        // token; the presence of an "f" key makes the request forced.
        ReferrerRequest result = new ReferrerRequest();
        result.testMode = true;
        result.verbose = true;
        if (extras != null) {
            result.forced = extras.containsKey("f");
            if (extras.containsKey("referrer"))
                result.referrer = extras.getString("referrer");
        }
        attempt(result);
    }

    /**
     * Public method to handle intents invoked externally.
     */
    @Override
    public void onIntent(Intent intent) {
        processIntent(intent);
    }

    /**
     * Centralized debug logging helper.
     */
    private void logDebug(String message, Object... args) {
        // The message is a format pattern filled from args; any failure in formatting or logging
        // is caught and printed, so it never reaches the caller.
        try {
            Logger2.log("[" + context.getPackageName() + "] TI: " + String.format(Locale.US, message, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
