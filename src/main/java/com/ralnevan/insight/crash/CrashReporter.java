/*
 * Lazily created single crash reporter that stores the session id, config and metadata given to
 * start, and receives crash callbacks through ICrashCallback. start can be called repeatedly: each
 * call replaces the stored values, but only the first one posts a task to ThreadManager.
 */
package com.ralnevan.insight.crash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.runtime.ThreadManager;

public class CrashReporter implements ICrashCallback {

    /**
     * These fields are volatile so that values written by start are visible to other threads, such
     * as those delivering crash callbacks.
     */
    private volatile String sessionId;
    private volatile boolean initialized = false;
    private volatile CrashConfig config;
    private volatile CrashMeta info;

    /**
     * Double-checked locking: the volatile field means a thread that sees a non-null instance also
     * sees it fully built, and the lock stops two threads from each creating one.
     */
    private static volatile CrashReporter instance;

    private CrashReporter() {

    }

    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }

        return instance;
    }

    public void init() {
    }

    public void start(final String sessionId, final CrashConfig config, final CrashMeta info) {
        this.sessionId = sessionId;
        this.config = config;
        this.info = info;
        // Later start calls skip this block and only overwrite the session id, config and meta.
        if (!initialized) {
            initialized = true;
            ThreadManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onCrash(@NonNull CrashType type, @Nullable String crashLog, @Nullable Thread crashThread) {
        type.equals(CrashType.NATIVE);
    }

    public void onCrashLogged(CrashType type, long crashTime, String logPath) {

    }

    public void onSessionChanged(String sessionID) {

    }
}
