/*
 * Interface for storing and reading back one untyped value.
 */
package com.tappx.bitmap;

public interface ValueHolder { ;

    void set(Object value);

    Object get();
}
