package lib.page.core;

/**
 * Base type of lifecycle objects; Lifecycle adds to it only its name.
 */
public interface BaseLifecycle {
}
