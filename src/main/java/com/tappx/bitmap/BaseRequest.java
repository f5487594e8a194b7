/*
 * Concrete RequestBase subclass that only forwards its RequestConfig to the parent.
 */
package com.tappx.bitmap;

public class BaseRequest extends RequestBase {
    public BaseRequest(RequestConfig requestConfig) {
        super(requestConfig);
    }
}
