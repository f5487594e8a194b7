/*
 * Base for a conditional subscriber that sits between an upstream and a conditional downstream and
 * is itself the downstream's queue subscription. onSubscribe validates and stores the upstream and
 * keeps its queue view when it offers one. If canStart allows, it then passes itself downstream
 * before calling onStart. request and cancel go straight upstream, and the done flag lets only the
 * first terminal signal through.
 */
package lib.page.core;

public abstract class BaseFlowSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {
    public final ConditionalSubscriber<? super R> downstream;

    public CancellableRequest subscription;
    public QueueSubscription<T> queueSubscription;
    public boolean done;
    public int sourceMode;

    public BaseFlowSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(CancellableRequest subscription) {
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>) subscription;
            }

            // Returning false from canStart leaves the downstream without a subscription and skips
            // onStart.
            if (canStart()) {

                downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    public void onStart() {
    }

    public boolean canStart() {
        return true;
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    public final void fail(Throwable t) {
        // Fatal throwables are rethrown before anything is cancelled; others cancel upstream and
        // end through onError.
        Exceptions.throwIfFatal(t);
        subscription.cancel();
        onError(t);
    }

    // Negotiates fusion with the upstream queue; mode bit 4 disables it.
    public final int requestUpstreamFusion(int mode) {
        QueueSubscription<T> qs = queueSubscription;
        if (qs != null && (mode & 4) == 0) {
            // For example, if upstream grants 2, that value becomes sourceMode; a refusal of 0
            // leaves sourceMode unchanged.
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }
}
