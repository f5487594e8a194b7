/*
 * Generic load callback where subclasses must supply onSuccess, while errors by default just print
 * their stack trace.
 */
package com.tnkfactory.ad.pub.transport;

public abstract class AdLoadCallback<T> {
    public abstract void onSuccess(T response);

    public void handleError(Throwable ex) { ex.printStackTrace(); }
}
