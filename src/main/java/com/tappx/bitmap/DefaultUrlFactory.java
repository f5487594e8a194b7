/*
 * UrlFactory implementation that stores a Settings object and an EmptyMarker given at
 * construction, and declares no methods.
 */
package com.tappx.bitmap;

public class DefaultUrlFactory implements UrlFactory {
    private final EmptyMarker logger;
    private final Settings storage;

    public DefaultUrlFactory(Settings storage, EmptyMarker logger) {
        this.storage = storage;
        this.logger = logger;
    }
}
