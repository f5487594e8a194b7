// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public abstract class BaseAdapter {
    public interface Factory {
        BaseAdapter create();
        boolean supports(Ad config);
    }

    private final EventSink eventSink;

    public BaseAdapter(EventSink eventSink) { this.eventSink = eventSink; }

    public EventSink getEventSink() { return eventSink; }
    public long getDurationFor(Ad config) { return 0L; }
    public abstract void showAd(Context context, Callback callback, Ad config);
    public abstract void release();
}
