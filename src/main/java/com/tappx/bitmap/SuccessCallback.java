package com.tappx.bitmap;

/**
 * Callback receiving a successful response object.
 */
public interface SuccessCallback {
    void onSuccess(Object response);
}
