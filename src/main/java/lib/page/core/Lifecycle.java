/*
 * Declares Lifecycle as an interface adding nothing to BaseLifecycle.
 */
package lib.page.core;

public interface Lifecycle extends BaseLifecycle {
}
