/*
 * Runs as a background thread that watches the main thread for hangs and stores a stack trace when
 * it finds one. The constructor registers with ConfigManager and sends any reports saved earlier.
 * registerWatchdog, the ConfigListener callback, unregisters and starts the thread unless
 * disableAnrHandler is set. run posts a heartbeat to the main looper every five seconds; if the
 * heartbeat is still pending, it saves one relevant trace to preferences, and the next
 * construction sends it.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AnrWatchdog extends Thread implements ConfigListener {
    public static final String TAG = "uz6";
    public final Handler mainHandler;
    public final Runnable heartbeatTask;
    public boolean stopped = false;
    public ConfigManager configManager;

    public AnrWatchdog(final ConfigManager configManager) {
        this.configManager = configManager;
        mainHandler = new Handler(Looper.getMainLooper());
        // The heartbeat does nothing; only whether the main looper has run it matters.
        heartbeatTask = new Runnable() {
            @Override
            public void run() {

            }
        };
        this.configManager.addListener(this);
        resendStoredReports();
    }

    @Override
    public void registerWatchdog() {
        configManager.removeListener(this);
        if (isEnabled()) {
            start();
        }
    }

    /**
     * Compares thread IDs; run uses it to skip the watchdog's own thread.
     */
    public final boolean isCurrentThread(final Thread t) {
        final long currentThreadId = Thread.currentThread().getId();
        return t.getId() == currentThreadId;
    }

    /**
     * Sending is asynchronous and both outcomes are only logged; a null Kusto handler drops the
     * report with an error log.
     */
    public final void reportToKusto(final String timeStamp, final String stackTrackString) {
        final KustoReport kustoReport = new KustoReport(stackTrackString, timeStamp);
        TBLKustoHandler tblKustoHandler = Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler();
        if (tblKustoHandler != null) {
            tblKustoHandler.sendEventToKusto(kustoReport, new HttpManager.NetworkResponse() {
                @Override
                public void onError(HttpError error) {
                    AppLogger.logDebug(TAG, "TBLANRHandler | reportFailureToKusto() | Fetch failure, error: " + error);
                }

                @Override
                public void onResponse(HttpResponse response) {
                    AppLogger.logDebug(TAG, "TBLANRHandler | reportSuccessToKusto() | Fetch success, response: " + response);
                }
            });
        } else {
            AppLogger.logError(TAG, "TBLANRHandler | TBLKustoHandler is null when trying to send a report");
        }
    }


    public final void saveReport(final String timeStamp, final String stackTrackString) {
        Context applicationContext = AppContextHolder.getInstance().getApplicationContext();
        if (applicationContext != null) {
            final HashMap<String, String> preferencesMap = PrefsReader.loadAnrReports(applicationContext);
            // Reports are keyed by a millisecond timestamp string; a second report with the same
            // key is ignored and the first is kept. Without an application context the report is
            // lost.
            if (!preferencesMap.containsKey(timeStamp)) {
                preferencesMap.put(String.valueOf(timeStamp), stackTrackString);
                PrefsReader.saveAnrReports(applicationContext, preferencesMap);
            }
        } else {
            AppLogger.logError(TAG, "TBLANRHandler | Failed saving report since context is null");
        }
    }

    public final void resendStoredReports() {
        Context applicationContext = AppContextHolder.getInstance().getApplicationContext();
        if (applicationContext != null) {
            final HashMap<String, String> preferencesMap = PrefsReader.loadAnrReports(applicationContext);
            final Iterator<Map.Entry<String, String>> iter = preferencesMap.entrySet().iterator();
            // Each entry is removed once it is handed to reportToKusto, and the emptied map is
            // saved, so stored reports are cleared whether or not the later send succeeds.
            while (iter.hasNext()) {
                final Map.Entry<String, String> entry = iter.next();
                reportToKusto(entry.getKey(), entry.getValue());
                iter.remove();
            }
            PrefsReader.saveAnrReports(applicationContext, preferencesMap);
        } else {
            AppLogger.logError(TAG, "TBLANRHandler | Failed sending report since context is null");
        }
    }

    public final boolean isEnabled() {
        return !configManager.getGlobalConfigBoolean("disableAnrHandler", false);
    }

    public void stopWatchdog() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(heartbeatTask);
        }
        stopped = true;
    }

    @Override
    public void onError(final String message) {
        configManager.removeListener(this);
        AppLogger.logError(TAG, message);
    }

    @Override
    public void run() {
        // stopped is set by stopWatchdog, by a missing handler, or after the first detected hang.
        while (!isInterrupted() && !stopped) {
            if (mainHandler == null) {
                AppLogger.logError(TAG, "Unable to proceed, mHandler is null");
                stopped = true;
                return;
            }

            // At the front of the queue, the heartbeat runs as soon as the main thread takes its
            // next message, so still being queued after five seconds marks a hang.
            mainHandler.postAtFrontOfQueue(heartbeatTask);
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                AppLogger.logException(TAG, String.format("Unable to call thread sleep to check possible ANR, received message %s", e.getLocalizedMessage()), e);
            }

            // Runnables posted through a Handler are queued as messages with what 0, so any
            // pending what-0 message, including an unprocessed heartbeat, counts as a hang.
            if (mainHandler.hasMessages(0)) {
                final StringBuilder stringBuilder = new StringBuilder();
                AppLogger.logError(TAG, "ANR Occurred");
                // Each thread's frames are joined as class, method and line with no separators.
                // The first relevant trace not from this thread is saved and the rest are skipped,
                // and the builder is cleared before each next thread.
                for (Map.Entry<Thread, StackTraceElement[]> stackTrace : Thread.getAllStackTraces().entrySet()) {
                    final Thread thread = stackTrace.getKey();
                    for (StackTraceElement str : thread.getStackTrace()) {
                        stringBuilder.append(str.getClassName());
                        stringBuilder.append(str.getMethodName());
                        stringBuilder.append(str.getLineNumber());
                    }
                    if (ReportFilter.isRelevant(stringBuilder.toString()) && !isCurrentThread(thread)) {
                        saveReport(String.valueOf(System.currentTimeMillis()), stringBuilder.toString());
                        break;
                    }
                    stringBuilder.setLength(0);
                }
                // Set even when no trace matched, so the watchdog stops after its first detected
                // hang.
                stopped = true;
            }
        }
    }
}
