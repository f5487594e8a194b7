/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.tappx.bitmap;

public abstract class AbstractAdCallback {}
