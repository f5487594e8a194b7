/*
 * Plays the video named by the "video_url" extra in a VideoView inside the base activity layout,
 * with a close button hidden until playback completes or fails. initLayout adds the button, hides
 * it and starts playback. Completion shows the button and calls finishIf(true), and an error shows
 * it and calls failAndFinish(false). The lifecycle overrides here have empty bodies.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class VideoAdView extends VideoActivityBase {

    private final VideoView videoView;
    private View closeButton;

    public VideoAdView(
            Context context,
            Bundle extras,
            Bundle savedInstanceState,
            VideoActivityListener listener
    ) {
        super(context, listener);
        videoView = new VideoView(context);
        // The null check is needed because playback events could arrive before initLayout has
        // created the button.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                finishIf(true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                failAndFinish(false);
                // Returning false tells VideoView the error was not handled here, so VideoView's
                // own default error handling still runs.
                return false;
            }
        });
        // The path is set during construction, but playback starts only in initLayout.
        videoView.setVideoPath(extras.getString("video_url"));
    }

    @Override
    public VideoView createVideoView() {
        return videoView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initLayout() {
        super.initLayout();
        addCloseButton();
        // Hidden right after being added, so the user cannot close the ad until playback completes
        // or fails.
        closeButton.setVisibility(View.GONE); // Hide
        videoView.start();
    }

    private void addCloseButton() {
        closeButton = new View(getContext());

        // Sizes are given in dp and converted to pixels for this screen, giving a square button
        // with equal margins on every side.
        final int buttonSize = DisplayUtils.dpToPx(30.0f, getContext());
        final int padding = DisplayUtils.dpToPx(10.0f, getContext());

        final StateListDrawable drawable = new StateListDrawable();

        // One drawable requires the pressed state to be absent and the other requires it, so
        // exactly one of them matches any state.
        drawable.addState(new int[] { -android.R.attr.state_pressed },
                ButtonAssets.INTERSTITIAL_CLOSE_BUTTON_NORMAL.createDrawable(getContext()));
        drawable.addState(new int[] { android.R.attr.state_pressed },
                ButtonAssets.INTERSTITIAL_CLOSE_BUTTON_PRESSED.createDrawable(getContext()));

        closeButton.setBackgroundDrawable(drawable);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click ends the ad through the listener's onFinish rather than through finishIf
                // or failAndFinish.
                getListener().onFinish();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // With no vertical rule, RelativeLayout keeps the button at the top, so it sits in the
        // top-right corner.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(padding, padding, padding, padding);

        getLayout().addView(closeButton, params);
    }

}
