/*
 * Single-method contract that maps one untyped value to another.
 */
package com.tnkfactory.ad.pub.transport;

public interface Transformer {
    Object apply(Object param);
}
