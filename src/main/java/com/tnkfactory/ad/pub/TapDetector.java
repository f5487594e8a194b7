/*
 * A GestureDetector paired with a listener that accepts a single tap only when more than 1500 ms
 * have passed since the last accepted one. An accepted tap notifies the optional TapListener and
 * records its time. wasRecentTap lets a caller ask once whether such a tap landed within the last
 * 500 ms; asking clears the record, and so does any new down event.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapDetector extends GestureDetector
{
    public static final class TapGestureListener extends SimpleOnGestureListener
    {
        private long lastTapTime = 0;
        private long lastAcceptedTime = 0;
        TapListener tapListener = null;

        private TapGestureListener()
        {
        }

        public final boolean wasRecentTap()
        {
            // Consumes the record, so a second call returns false until another tap is accepted.
            boolean wasTap = (System.currentTimeMillis() - this.lastTapTime < 500);
            this.lastTapTime = 0;
            return wasTap;
        }

        @Override
        public final boolean onDown( final MotionEvent event )
        {
            this.lastTapTime = 0;
            return false;
        }

        @Override
        public final boolean onSingleTapUp(final MotionEvent aEvent)
        {
            long now = System.currentTimeMillis();
            // For example, with taps at t, t+1000 and t+1600 ms, the first and third are accepted
            // and the second is dropped.
            if (now - this.lastAcceptedTime > 1500) {
                this.lastAcceptedTime = now;
                this.lastTapTime = now;
                if (this.tapListener != null) {
                    this.tapListener.onTap();
                }
            }
            return false;
        }
    }

    public TapGestureListener gestureListener;

    public TapDetector(final Context context) {
        this(context, new TapGestureListener());
    }

    private TapDetector(final Context context, final TapGestureListener aGestureListener) {
        super(context, aGestureListener);
        this.gestureListener = aGestureListener;
    }

    public interface TapListener {
        void onTap();
    }
}
