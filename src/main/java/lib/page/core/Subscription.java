package lib.page.core;

/**
 * A subscription a channel is handed (AbstractChannel.handleSubscription).
 */
public interface Subscription {
}
