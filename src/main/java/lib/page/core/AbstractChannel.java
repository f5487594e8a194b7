package lib.page.core;

/**
 * A channel that takes a listener and subscriptions; DelegatingChannel forwards each call to another one.
 */
public abstract class AbstractChannel {

    /**
     * Declares no methods, so a channel can only hold and pass on a listener.
     */
    public interface ChannelListener {
    }

    public abstract void handleListener(ChannelListener channelListener);

    public abstract void shutdown();

    public abstract void handleSubscription(Subscription subscription);

    public abstract boolean isReady();
}
