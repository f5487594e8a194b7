/*
 * Logs audio-state changes, skips and completions of InMobi native video ads after running the
 * default listener behaviour, and InMobiNativeAd attaches one to each native ad it creates.
 */
package lib.page.core

import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.VideoEventListener

import lib.page.core.util.CLog

internal class InMobiVideoListener : VideoEventListener() {
  override fun onAudioStateChanged(ad: InMobiNative, state: Boolean) {
    super.onAudioStateChanged(ad, state)
    CLog.d("devlog", "Audio state changed")
  }

  override fun onVideoSkipped(ad: InMobiNative) {
    super.onVideoSkipped(ad)
    CLog.d("devlog", "Video skipped")
  }

  override fun onVideoCompleted(ad: InMobiNative) {
    super.onVideoCompleted(ad)
    CLog.d("devlog", "Video completed")
  }
}
