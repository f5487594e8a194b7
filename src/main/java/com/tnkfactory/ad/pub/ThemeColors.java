/*
 * Hosts one ad layout and turns interaction inside it into Handler messages and visibility
 * changes. setupViews, run from the constructor, adds the root view and gives listeners to the
 * views of each set whose ids exist here: close views send AdListener codes, tap views send
 * message 1 with their numeric tag, transition views send 8, and video views toggle the view named
 * by their tag. The key-to-id map is shared by every lookup, and the handler arrives later through
 * setHandler; until then messages are dropped. startIdle schedules timed toggles, and
 * applyBitmapColors paints keyed views with a bitmap's edge colors.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.pub.mraid.MraidView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ThemeColors extends RelativeLayout {

    /**
     * Keys grouped by the edge whose color they take; built in setupViews only when sideMap is
     * non-empty, otherwise null, which applyBitmapColors checks.
     */
    private List<String> leftKeys = null;
    private List<String> rightKeys = null;
    private List<String> topKeys = null;
    private List<String> bottomKeys = null;
    /**
     * Timed toggles for startIdle: each token names a view key, and its timestamp is the
     * postDelayed delay in milliseconds.
     */
    Set<TimedToken> adItems = null;
    /**
     * Taken from idMap by reference; findViewByKey reads it without a null check, and setupViews
     * already looks up keys.
     */
    private Map<String, Integer> viewIds = null;
    /**
     * Per-key option: an AnimationFactory name when showing, or left, right, top or bottom when
     * hiding.
     */
    Map<String, String> animations = null;
    /**
     * Null until setHandler; every send helper checks it, so events before then are silently
     * dropped.
     */
    private Handler handler = null;

    /**
     * Resolves a key to an id through viewIds, then the id to a view among this layout's
     * descendants; null for an unknown key or an absent id.
     */
    public final View findViewByKey(String key) {
        Integer id = viewIds.get(key);
        if (id != null) {
            return findViewById(id);
        }
        return null;
    }

    /**
     * Flips a keyed view between VISIBLE and INVISIBLE with an optional animation; GONE views and
     * unknown keys are left alone. A VideoView is never hidden: if it has controls, its playback
     * is ended as a skip.
     */
    private void toggleViewVisibility(String key) {
        View view = findViewByKey(key);
        if (view == null) {
            return;
        }

        if (view instanceof VideoView) {
            VideoView videoView = (VideoView) view;
            if (videoView.controls != null) {
                // The skip callback fires only while the listener is enabled, and before the
                // finished and stopped flags are set.
                if (videoView.actionListener != null && videoView.listenerEnabled) {
                    videoView.actionListener.onVideoSkip(videoView);
                }
                videoView.finished = true;
                videoView.stopped = true;
                videoView.controls.hide();
                if (videoView.soundToggle != null) {
                    videoView.soundToggle.setChecked(true);
                    videoView.hideControls(700L);
                }
            }
            return;
        }

        Animation anim = null;
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            anim = AnimationFactory.forName(animations.get(key));
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
            String option = animations.get(key);
            // Hiding trims the option, so ' left ' matches too; matching is case-sensitive, and a
            // missing or unrecognised option hides without animation.
            if (option != null) {
                switch (option.trim()) {
                case "left":
                    anim = AnimationFactory.fromLeft();
                    break;
                case "right":
                    anim = AnimationFactory.fromRight();
                    break;
                case "top":
                    anim = AnimationFactory.fromTop();
                    break;
                case "bottom":
                    anim = AnimationFactory.fromBottom();
                    break;
                }
            }
        }
        if (anim != null) {
            view.startAnimation(anim);
        }
    }

    /**
     * Reads each edge color at most once per call, only for groups with keys: edge 2 for left, 3
     * for right, 0 for top, 1 for bottom. Keys with no view are skipped.
     */
    public final void applyBitmapColors(Bitmap bitmap) {

        if (leftKeys != null && leftKeys.size() > 0) {
            int leftColor = ViewUtils.getEdgePixelColor(bitmap, 2);
            for (String key : leftKeys) {
                setViewBackgroundColor(key, leftColor);
            }
        }

        if (rightKeys != null && rightKeys.size() > 0) {
            int rightColor = ViewUtils.getEdgePixelColor(bitmap, 3);
            for (String key : rightKeys) {
                setViewBackgroundColor(key, rightColor);
            }
        }

        if (topKeys != null && topKeys.size() > 0) {
            int topColor = ViewUtils.getEdgePixelColor(bitmap, 0);
            for (String key : topKeys) {
                setViewBackgroundColor(key, topColor);
            }
        }

        if (bottomKeys != null && bottomKeys.size() > 0) {
            int bottomColor = ViewUtils.getEdgePixelColor(bitmap, 1);
            for (String key : bottomKeys) {
                setViewBackgroundColor(key, bottomColor);
            }
        }
    }

    /**
     * Views added under this layout after this call do not get the handler unless it is called
     * again.
     */
    public final void setHandler(Handler handler) {
        this.handler = handler;
        for (Iterator iterator = ViewUtils.findViewsByType(this, HandlerView.class).iterator(); iterator.hasNext();) {
            HandlerView handlerView = (HandlerView) iterator.next();
            handlerView.setHandler(this.handler);
        }
        for (Iterator iterator = ViewUtils.findViewsByType(this, MraidView.class).iterator(); iterator.hasNext();) {
            MraidView mraidView = (MraidView) iterator.next();
            mraidView.setHandler(this.handler);
        }
    }

    /** Schedules each timed toggle, delayed by its recorded time. */
    public final void startIdle() {
        // Each call posts a new task per token and nothing here removes earlier ones, so two calls
        // toggle each view twice.
        if (adItems == null) return;
        for (TimedToken t : adItems) postDelayed(new ToggleViewTask(this, t), t.timestamp);
    }

    /**
     * Only direct children are cleared; View.clearAnimation does not recurse, so views nested
     * inside the root view keep their animations.
     */
    public final void clearAnimations() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).clearAnimation();
    }

    private void setViewBackgroundColor(String key, int color) {
        View target = findViewByKey(key);
        if (target != null) {
            target.setBackgroundColor(color);
        }
    }

    /**
     * Every view set, idMap and sideMap must be non-null. The handler is not a parameter, so
     * setHandler must follow before clicks have any effect.
     */
    public ThemeColors(Context context,
                       View rootView,
                       Set<View> closeSimpleSet,
                       Set<View> closeExitSet,
                       Set<View> tapActionSet,
                       Set<View> videoActionSet,
                       Set<View> transitionSet,
                       Set<TimedToken> adToggleSet,
                       Map<String, String> animMap,
                       Map<String, Integer> idMap,
                       Map<String, String> sideMap,
                       int theme) {
        super(context);
        setupViews(rootView, closeSimpleSet, closeExitSet, tapActionSet, videoActionSet, transitionSet, adToggleSet, animMap, idMap, sideMap, theme);
    }

    public static Handler getHandler(ThemeColors view) {
        return view.handler;
    }

    /**
     * Message 8 is the code used for transition views.
     */
    public static void sendDismissMessage(ThemeColors view) {
        if (view.handler != null) {
            view.handler.sendEmptyMessage(8);
        }
    }

    /**
     * The clicked view's tag names the key of the view to toggle, so one view can show or hide
     * another; a null tag does nothing and a non-String tag throws ClassCastException.
     */
    public static void onViewTagClicked(ThemeColors view, final View clickedView) {
        String tag = (String)clickedView.getTag();
        if (tag != null) {
            view.toggleViewVisibility(tag);
        }
    }

    private void setupViews(View rootView,
                            Set<View> closeSimpleSet,
                            Set<View> closeExitSet,
                            Set<View> tapActionSet,
                            Set<View> videoActionSet,
                            Set<View> transitionSet,
                            Set<TimedToken> adToggleSet,
                            Map<String, String> animMap,
                            Map<String, Integer> idMap,
                            Map<String, String> sideMap,
                            int theme) {

        viewIds = idMap;
        animations = animMap;
        adItems = adToggleSet;

        // The root view is added first so the findViewById checks below search inside it.
        addView(rootView);

        // Every set follows this rule: a view gets its listener only if a view with its id exists
        // here, so a view without an id or with an id absent from this layout is skipped.
        for (View view : closeSimpleSet) {
            View target = findViewById(view.getId());
            if (target != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendHandlerMessage(ThemeColors.this, AdListener.CLOSE_SIMPLE);
                    }
                });
            }
        }

        for (View view : closeExitSet) {
            View target = findViewById(view.getId());
            if (target != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendHandlerMessage(ThemeColors.this, AdListener.CLOSE_EXIT);
                    }
                });
            }
        }

        for (View view : tapActionSet) {
            View target = findViewById(view.getId());
            if (target != null) {

                // Theme 0 uses a plain click listener; any other theme detects single taps through
                // TouchGestureListener. Both send message 1 with the view's tag as its id.
                if (theme == 0) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            sendViewIdMessage(ThemeColors.this, clickedView);
                        }
                    });
                } else {
                    view.setOnTouchListener(new TouchGestureListener(view));
                }
            }
        }

        for (View view : videoActionSet) {
            View target = findViewById(view.getId());
            if (target != null) {

                // A VideoView reports taps and skips through its own callbacks, and both toggle
                // the view named by the video's tag; other views do the same on click.
                if (view instanceof VideoView) {
                    ((VideoView)view).setVideoActionListener(new VideoView.VideoActionListener() {
                        @Override
                        public void onVideoTap(View view) {
                            onViewTagClicked(ThemeColors.this, view);
                        }

                        @Override
                        public void onVideoSkip(View view) {
                            onViewTagClicked(ThemeColors.this, view);
                        }
                    });
                } else {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onViewTagClicked(ThemeColors.this, view);
                        }
                    });
                }
            }
        }

        for (View view : transitionSet) {
            View target = findViewById(view.getId());
            if (target != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendDismissMessage(ThemeColors.this);
                    }
                });
            }
        }

        // Only the first letter of the side decides the group, e.g. 'left' or 'l' go to leftKeys;
        // the check is case-sensitive, and empty sides or other letters are ignored.
        if (sideMap.size() > 0) {
            leftKeys = new ArrayList<>();
            rightKeys = new ArrayList<>();
            topKeys = new ArrayList<>();
            bottomKeys = new ArrayList<>();
            for (String key : sideMap.keySet()) {
                String side = sideMap.get(key);
                if (side != null && side.length() != 0) {
                    List<String> boundary = null;
                    if (side.startsWith("l")) {
                        boundary = leftKeys;
                    } else if (side.startsWith("r")) {
                        boundary = rightKeys;
                    } else if (side.startsWith("t")) {
                        boundary = topKeys;
                    } else if (side.startsWith("b")) {
                        boundary = bottomKeys;
                    }
                    if (boundary != null) {
                        boundary.add(key);
                    }
                }
            }
        }

        // If this key maps to a VideoView, each progress report becomes message elapsedSeconds +
        // 100, e.g. 7 seconds sends 107; the handler is read at report time.
        View videoView = findViewByKey(StringDecryptor.decrypt("c77c179fed549e"));
        if (videoView instanceof VideoView) {
            ((VideoView)videoView).setVideoProgressListener(new VideoView.VideoProgressCallback() {
                @Override
                public void onProgress(int elapsedSeconds) {
                    if (getHandler(ThemeColors.this) != null) {
                        getHandler(ThemeColors.this).sendEmptyMessage(elapsedSeconds + 100);
                    }
                }
            });
        }

        // A YoutubeView under a second key gets the same forwarding with the same + 100 offset, so
        // the handler cannot tell the two players apart.
        View youtubeView = findViewByKey(StringDecryptor.decrypt("c77c1899fc458469f6"));
        if (youtubeView instanceof YoutubeView) {
            ((YoutubeView)youtubeView).setVideoProgressListener(new YoutubeView.VideoPlaybackListener() {
                @Override
                public void onProgress(int elapsedSeconds) {
                    if (getHandler(ThemeColors.this) != null) {
                        getHandler(ThemeColors.this).sendEmptyMessage(elapsedSeconds + 100);
                    }
                }
            });
        }
    }

    public static void sendHandlerMessage(ThemeColors view, int what) {
        if (view.handler != null) {
            view.handler.sendEmptyMessage(what);
        }
    }

    /**
     * Sends what 1 with the tag parsed into arg1, e.g. tag "12" gives arg1 12. A null sender, null
     * tag or non-numeric tag sends 0; a non-String tag throws ClassCastException, since the cast
     * sits outside the try.
     */
    public static void sendViewIdMessage(ThemeColors view, View sender) {
        int senderId = 0;
        if (sender != null) {
            String tag = (String)sender.getTag();
            try {
                senderId = Integer.parseInt(tag);
            } catch (Exception ignored) {
            }
        }

        if (view.handler != null) {
            Message message = view.handler.obtainMessage(1, senderId, 0);
            view.handler.sendMessage(message);
        }
    }

    /**
     * Lets ToggleViewTask reach the private toggleViewVisibility.
     */
    public static void toggleViewByName(ThemeColors view, String key) {
        view.toggleViewVisibility(key);
    }

    public final class TouchGestureListener implements View.OnTouchListener {

        /** Detector used to detect tap gestures */
        private GestureDetector gestureDetector;

        /**
         * Creates the listener.
         */
        public TouchGestureListener(final View view) {

            // The detector's onDown returns false, so the view must be clickable for its own touch
            // handling to take the down event and keep the rest of the gesture, up included,
            // coming here.
            if (!view.isClickable()) {
                view.setClickable(true);
            }

            // Create gesture detector
            gestureDetector = new GestureDetector(view.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Single tap callback. Always called for any
                            // tap, regardless of following taps or not.
                            // Capture the view tag here,
                            // and send it to the host-ad-layout via a handler
                            sendViewIdMessage(ThemeColors.this, view);
                            // Returning true marks the up event handled, so the view's own click
                            // handling does not also run for it.
                            return true;
                        }
                    });
        }

        /**
         * Whatever the detector does not handle falls through to the view's own touch handling.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Let the detector look at the new event
            return gestureDetector.onTouchEvent(event);
        }
    }
}
