// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class ScreenMonitor {
    public interface ScreenStateListener {
        void onDeviceScreenStateChanged(boolean screenOn);
    }

    public void addStateListener(ScreenStateListener listener) {}
}
