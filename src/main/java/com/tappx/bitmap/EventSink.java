/*
 * Receives each HttpRequest that AdFlowController's frequency cap chooses to send.
 */
package com.tappx.bitmap;

public interface EventSink {
    void dispatch(HttpRequest r);
}
