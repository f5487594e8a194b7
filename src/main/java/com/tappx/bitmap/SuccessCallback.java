/*
 * Generic callback that receives a successful response of type T.
 */
package com.tappx.bitmap;

public interface SuccessCallback<T> {
    void onSuccess(T response);
}
