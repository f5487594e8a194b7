// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public interface VideoSession {
    int getDuration();
    int getPosition();
    void advanceProgress();
    void markQuartile(Quartile quartile);
    ErrorCode getErrorCode();
    void setLastPosition(int position);
}
