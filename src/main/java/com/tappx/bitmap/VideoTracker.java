/*
 * Fires video progress tracking for a playback session. The constructor registers quartile markers
 * at 0.25, 0.5 and 0.75 with the AdResponse. Each trackProgress call then asks the AdResponse for
 * the trackers due at the current position and marks them fired. It records reached quartiles on
 * the session and sends any tracking urls as one batch through EventDispatcher2.
 */
package com.tappx.bitmap;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class VideoTracker extends HandlerTask {
    private final VideoSession session;
    private final AdResponse eventQueue;
    private final EventDispatcher2 sender;

    public VideoTracker(VideoSession session, AdResponse eventQueue, Handler handler, EventDispatcher2 dispatcher) {
        super(handler);
        this.session = session;
        this.eventQueue = eventQueue;
        this.sender = dispatcher;
        queueQuartileEvents();
    }

    private void queueQuartileEvents() {
        List<TrackingEvent> events = new ArrayList<>();
        // The Quartile payload is what trackProgress later hands to session.markQuartile.
        TrackingEvent e1 = new VideoTrackingEvent(TrackingEvent.EventType.VIDEO_EVENT, Quartile.FIRST_QUARTILE.name(), 0.25F);
        e1.setPayload(Quartile.FIRST_QUARTILE);
        events.add(e1);

        TrackingEvent e2 = new VideoTrackingEvent(TrackingEvent.EventType.VIDEO_EVENT, Quartile.MIDPOINT.name(), 0.50F);
        e2.setPayload(Quartile.MIDPOINT);
        events.add(e2);

        TrackingEvent e3 = new VideoTrackingEvent(TrackingEvent.EventType.VIDEO_EVENT, Quartile.THIRD_QUARTILE.name(), 0.75F);
        e3.setPayload(Quartile.THIRD_QUARTILE);
        events.add(e3);

        eventQueue.addThirdQuartileTrackers(events);
    }

    @Override
    public void trackProgress() {
        int duration    = session.getDuration();
        int position    = session.getPosition();
        // Position is read before advanceProgress, so the checks and the batch use the value from
        // before the advance.
        session.advanceProgress();

        // Without a positive duration nothing fires, and the last position is left unchanged.
        if (duration > 0) {
            List<TrackingEvent> progressEvents = eventQueue.getDueTrackers(position, duration);
            if (!progressEvents.isEmpty()) {
                List<String> urls   = new ArrayList<>();
                for (TrackingEvent e : progressEvents) {
                    // Every due event is marked fired, including types that the switch below
                    // ignores.
                    e.markFired();

                    TrackingEvent.EventType type = e.getType();
                    switch (type) {
                        case TRACKING_URL: {
                            urls.add(e.getUrl());
                            break;
                        }
                        case VIDEO_EVENT: {
                            Object data = e.getPayload();
                            if (data instanceof Quartile)
                                session.markQuartile((Quartile) data);
                            break;
                        }
                    }
                }

                if (!urls.isEmpty()) {
                    // Urls are tagged with the session's error code and with the same position
                    // used to pick the trackers.
                    Iterable<String> batch = new EventBatchBuilder(urls)
                            .withErrorCode(session.getErrorCode())
                            .withPosition(position)
                            .build();
                    sender.dispatch(batch);
                }
            }

            session.setLastPosition(position);
        }
    }
}
