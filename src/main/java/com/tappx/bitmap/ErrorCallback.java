/*
 * Generic one-method callback that receives an error value of type T.
 */
package com.tappx.bitmap;

public interface ErrorCallback<T> {
    void onError(T error);
}
