/*
 * Holds the SDK's logging definitions. LogEventType maps each event kind to its string name, and
 * UploadResult lists upload outcomes with numeric codes. logInternalError forwards an error to
 * ErrorReporter2 and LogWriter. The session methods, release, noOp and resetEvents all have empty
 * bodies, so initialize only makes that one empty call.
 */
package lib.page.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logs SDK internal errors. SDK 내부 오류를 기록하는 logger
 */
public final class InternalLogger {
    /**
     * Read once when the class is initialised, from RemoteConfig2.e with this key and 0.
     */
    public static int invalidPayloadCount = RemoteConfig2.e("invalid.payload.count", 0);

    public enum LogEventType {
        LOG_EVENT("fl.log.event"),
        LOG_EVENT_PARAMS("fl.log.event.params"),
        LOG_EVENT_TIMED("fl.log.event.timed"),
        LOG_EVENT_PARAMS_TIMED("fl.log.event.params.timed"),
        END_EVENT("fl.end.event"),
        END_EVENT_PARAMS("fl.end.event.params"),
        STD_EVENT("fl.standard.event"),
        STD_EVENT_PARAMS("fl.standard.event.params"),
        LOG_BREADCRUMB("fl.log.breadcrumb"),
        LOG_PAYMENT("fl.log.payment"),
        LOG_PAYMENT_GOOGLE("fl.log.payment.google"),
        ON_ERROR_CLASS("fl.on.error.class"),
        ON_ERROR_CLASS_PARAMS("fl.on.error.class.params"),
        ON_ERROR_EXCEPTION("fl.on.error.exception"),
        ON_ERROR_EXCEPTION_PARAMS("fl.on.error.exception.params"),
        USER_PROPERTIES_SET("fl.user.properties.set"),
        USER_PROPERTIES_SET_MULTIPLE("fl.user.properties.set.multiple"),
        USER_PROPERTIES_ADD("fl.user.properties.add"),
        USER_PROPERTIES_ADD_MULTIPLE("fl.user.properties.add.multiple"),
        USER_PROPERTIES_REMOVE("fl.user.properties.remove"),
        USER_PROPERTIES_REMOVE_MULTIPLE("fl.user.properties.remove.multiple"),
        USER_PROPERTIES_REMOVE_ALL("fl.user.properties.remove.all"),
        USER_PROPERTIES_FLAG("fl.user.properties.flag");

        LogEventType(final String eventName) {
            this.eventName = eventName;
        }

        public static void resetEvents() {
        }

        public final String eventName;
    }

    public enum UploadResult {
        UNKNOWN(0),
        SUCCEED(1),
        IOEXCEPTION(2),
        EOF(3),
        PAYLOAD_ERROR(4),
        FRAME_MISSING(5);

        public final int code;
        /**
         * These are mutable fields on enum constants, so every holder of a given constant, such as
         * SUCCEED, shares the same message, count, retries and frames.
         */
        public String message = null;
        public int count = 0;
        public int retries = 0;
        public List<Frame> frames = null;
        public Set<Frame> frameSet = null;

        UploadResult(final int code) {
            this.code = code;
        }
    }

    public static synchronized void initialize() {
        LogEventType.resetEvents();
    }

    public static synchronized void resetSession() {
    }

    public static synchronized void stopSession() {
    }

    public static void release() {
    }

    public static void emptyParams() {
        // The empty map is created and discarded; nothing is returned.
        Collections.emptyMap();
    }

    public static void noOp() {
    }


    public static void logInternalError(String event, String log, Throwable error) {
        // The extra parameters are always empty, so ErrorReporter2 receives only the event, the
        // text and the throwable.
        Map<String, String> params = Collections.emptyMap();
        // Nothing is reported or written unless SdkState.l() returns true.
        if (SdkState.l()) {
            ErrorReporter2.b(event, log, error, params);
            // The written text is the fixed prefix, then log, then the tag name again, with no
            // separator between them.
            LogWriter.a(4, "SDKLogManager", "Log SDK internal errors. " + log + "SDKLogManager");
        }
    }

    public static final class SessionStub {
    }


}
