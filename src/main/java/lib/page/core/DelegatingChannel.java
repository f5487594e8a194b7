/*
 * Forwards listener handling, subscriptions, shutdown and readiness checks to the channel a
 * subclass returns from delegate(). delegate() is called anew for every operation, so the target
 * may change between calls; toString includes the current delegate.
 */
package lib.page.core;

import com.google.common.base.MoreObjects;

public abstract class DelegatingChannel extends AbstractChannel {

    public abstract AbstractChannel delegate();

    @Override
    public void handleListener(AbstractChannel.ChannelListener channelListener) {
        delegate().handleListener(channelListener);
    }

    @Override
    public void shutdown() {
        delegate().shutdown();
    }

    @Override
    public void handleSubscription(Subscription subscription) {
        delegate().handleSubscription(subscription);
    }

    @Override
    public boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("delegate", delegate())
                .toString();
    }
}
