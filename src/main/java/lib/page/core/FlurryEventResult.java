package lib.page.core;

/**
 * Outcomes of one event log call. Per the constants' own notes, only Recorded, ParamsCountExceeded
 * and ParamsMismatched mean the event was stored.
 */
public enum  FlurryEventResult {
    /**
     * Event NOT recorded, error has occurred.
     */
    kFlurryEventFailed,

    /**
     * Event recorded successfully.
     */
    kFlurryEventRecorded,

    /**
     * Event NOT recorded because the limit on unique event names has been exceeded.
     */
    kFlurryEventUniqueCountExceeded,

    /**
     * Event recorded but with one or more parameters dropped.
     */
    kFlurryEventParamsCountExceeded,

    /**
     * Event NOT recorded because the limit on the number of events have been reached.
     */
    kFlurryEventLogCountExceeded,

    /**
     * Event logging delayed.
     */
    kFlurryEventLoggingDelayed,

    /**
     * Event NOT recorded because Analytics is disabled.
     */
    kFlurryEventAnalyticsDisabled,

    /**
     * Event recorded, but the number of parameters do not match those of previous events with the same name.
     */
    kFlurryEventParamsMismatched,
}
