/*
 * Shared constants: a null default value and a default timeout of 30000 ms, which is 30 seconds.
 */
package com.tappx.bitmap;

public abstract class Defaults {

    public static final String DEFAULT_VALUE = null;

    public static final long DEFAULT_TIMEOUT = 30000;

}
