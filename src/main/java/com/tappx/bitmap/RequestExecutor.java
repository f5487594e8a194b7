/*
 * Runs a BaseRequest and returns its NetworkResponse, signalling failure with RequestException.
 */
package com.tappx.bitmap;

public interface RequestExecutor {

    NetworkResponse execute(BaseRequest request) throws RequestException;
}
