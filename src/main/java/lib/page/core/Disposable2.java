package lib.page.core;

/**
 * A resource or task that can be disposed once; isDisposed tells whether it was.
 */
public interface Disposable2 {
    /**
     * Disposes once; isDisposed then reports true.
     */
    void dispose();

    boolean isDisposed();
}
