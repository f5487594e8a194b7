package lib.page.core;

/**
 * Context passed to a BitmapTransform2.
 */
public interface TransformContext {
}
