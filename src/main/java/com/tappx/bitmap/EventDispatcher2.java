/*
 * Sends tracking urls as requests through a shared Settings queue. dispatchQueued filters
 * TrackingEvents, marks them fired, decorates their urls with EventBatchBuilder and passes the
 * batch to dispatch. dispatch enqueues one PendingRequest per non-empty url. sendEvents does the
 * same through the instance that SdkContainer holds for a context.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Executes reporting of analytics or related events
 */
public class EventDispatcher2 {

    public final Settings sender;

    public EventDispatcher2(Settings sender) {
        this.sender = sender;
    }

    private static EventDispatcher2 forContext(Context context) {
        return SdkContainer.from(context).getEventDispatcher();
    }

    public static void sendEvents(List<TrackingEvent> queue, ErrorCode code, Integer position, String errorMessage, Context context) {
        forContext(context).dispatchQueued(queue, code, position, errorMessage);
    }

    public void dispatch(Iterable<String> items) {
        dispatchWithListener(items, null);
    }

    public void dispatchWithListener(Iterable<String> collection, Listener listener) {
        // A null collection sends nothing; null or empty entries are skipped one at a time.
        if (collection == null) return;

        for (String item : collection) {
            if (TextUtils.isEmpty(item)) continue;
            RequestCallback callback = new RequestCallback(item, listener);
            // The same callback object serves as both the success listener and the error listener.
            PendingRequest request = new PendingRequest(item, callback, callback);
            sender.enqueue(request);
        }
    }

    public static final class RequestCallback implements Response.SuccessListener<Void>, Response.ErrorListener {
        public final String url;

        public RequestCallback(String url, Listener listener) {
            this.url = url;
        }

        @Override
        public void onResult(Void result) {
        }

        @Override
        public void onError(RequestError error) {

        }
    }

    public void dispatchQueued(List<TrackingEvent> events, ErrorCode code, Integer position, String payload) {
        List<String> urls = new ArrayList<>(events.size());
        for (TrackingEvent e : events) {
            if (e == null) continue;
            // Because each accepted event is marked fired, a second call with the same list skips
            // it unless it is repeatable.
            if (e.isFired() && !e.isRepeatable()) continue;
            urls.add(e.getUrl());
            e.markFired();
        }
        // The payload argument becomes the batch's placement.
        Iterable<String> batch = new EventBatchBuilder(urls).withErrorCode(code).withPosition(position).withPlacement(payload).build();
        dispatch(batch);
    }

    public interface Listener {
    }
}
