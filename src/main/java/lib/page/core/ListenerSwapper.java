/*
 * Returns at once when both arguments are the same object. Otherwise it calls b(null) on the new
 * instance and a(null) on the old one, skipping whichever is null.
 */
package lib.page.core;

import com.applovin.impl.c7;
import com.applovin.impl.d7;

public final class ListenerSwapper {

    public static void swapListeners(final c7 oldNetworkInstance, final c7 newNetworkInstance) {

        if (oldNetworkInstance == newNetworkInstance) {
            return;
        }

        if (newNetworkInstance != null) {
            newNetworkInstance.b(null);
        }

        if (oldNetworkInstance != null) {
            oldNetworkInstance.a((d7.a_2) null);
        }
    }
}
