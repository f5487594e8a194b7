/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package lib.page.core;

public interface VoidAction {
    void execute();
}
