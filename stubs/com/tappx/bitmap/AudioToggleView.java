// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.widget.FrameLayout;

public class AudioToggleView extends FrameLayout {
    public interface Listener {
        void onClick();
    }

    private boolean audioEnabled;

    public AudioToggleView(Context context) { super(context); }

    public void setListener(Listener listener) { setOnClickListener(v -> listener.onClick()); }
    public void toggle() { audioEnabled = !audioEnabled; }
    public boolean isAudioEnabled() { return audioEnabled; }
    public void setAudioEnabled(boolean enabled) { this.audioEnabled = enabled; }
    public void setVisible(boolean visible) { setVisibility(visible ? VISIBLE : GONE); }
}
