/*
 * Three no-argument callbacks an implementer receives: onStart, onStop and onDestroy.
 */
package lib.page.core;

public interface LifecycleCallbacks {

    void onStart();

    void onStop();

    void onDestroy();
}
