// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
  public void onVideoCompleted(InMobiNative ad) {}

  public void onVideoSkipped(InMobiNative ad) {}

  public void onAudioStateChanged(InMobiNative ad, boolean muted) {}
}
