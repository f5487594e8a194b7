package lib.page.core;

/**
 * Holds a request to be converted by ResultConverter.
 */
public interface RequestHolder {

    /**
     * The result is untyped; the implementation decides what it returns.
     */
    Object getRequest();
}
