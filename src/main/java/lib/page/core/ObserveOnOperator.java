/*
 * Moves a Flowable's signals onto a Scheduler.Worker: upstream signals are buffered, and a drain
 * task running on the worker hands them downstream within the amount requested. subscribeActual
 * creates a worker per subscription and uses the conditional subscriber when the downstream is a
 * ConditionalSubscriber. Both subscribers share BaseObserveOnSubscriber, whose inherited atomic
 * integer is a work-in-progress counter: only the caller that raises it from zero schedules a
 * drain, and signals arriving during a drain make it loop again. Each drain takes one of three
 * paths: output-fused, synchronously fused upstream, or queued asynchronous.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicLong;

public final class ObserveOnOperator<T> extends FlowableWithUpstream<T, T> {

    public final Scheduler scheduler;

    public final boolean delayError;

    /**
     * Used as each subscriber's buffer size: the capacity of its own queue and the size of the
     * first upstream request.
     */
    public final int prefetch;

    public ObserveOnOperator(Flowable<T> source, Scheduler scheduler, boolean delayError, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        Scheduler.Worker w = scheduler.createWorker();

        if (observer instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalObserveOnSubscriber<>((ConditionalSubscriber<? super T>) observer, w, delayError, prefetch));
        } else {
            source.subscribe(new ObserveOnSubscriber<>(observer, w, delayError, prefetch));
        }
    }

    /**
     * Holds the state both subscribers share; subclasses supply the fusion setup in onSubscribe
     * and the three drain loops.
     */
    public static abstract class BaseObserveOnSubscriber<T> extends AtomicQueueSubscription<T>
            implements FlowableSubscriber<T>, Runnable {

        public final Scheduler.Worker worker;

        public final boolean delayError;

        public final int bufferSize;

        /**
         * For bufferSize 128 this is 128 - 32 = 96; for 1 it is 1, so each consumed item is
         * re-requested.
         */
        public final int limit;

        /**
         * Downstream demand added by request; only the plain asynchronous drain subtracts from it,
         * in batches of limit.
         */
        public final AtomicLong requested;

        /**
         * Either a BoundedQueue made in onSubscribe or, after fusion, the upstream
         * QueueSubscription itself.
         */
        public SimpleQueue<T> queue;

        public CancellableRequest subscription;

        /**
         * Volatile because upstream signals and the worker's drain both read and write these
         * flags.
         */
        public volatile boolean cancelled;

        public volatile boolean done;

        /**
         * Written before done is set, so a drain that reads done as true also sees this error.
         */
        public Throwable error;

        /**
         * 0 without fusion, 1 for synchronous and 2 for asynchronous upstream fusion, set in
         * onSubscribe.
         */
        public int sourceMode;

        /**
         * Emission count kept between drain passes; in the plain output-fused poll it instead
         * counts polled items toward limit.
         */
        public long produced;

        /**
         * When true the downstream polls this object itself and a drain only signals that items
         * may be ready.
         */
        public boolean outputFused;

        public BaseObserveOnSubscriber(Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
            this.requested = new AtomicLong();
            // upstream is replenished after three quarters of the buffer were consumed
            this.limit = bufferSize - (bufferSize >> 2);
        }

        @Override
        public final int requestFusion(int mode) {
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            // With asynchronous upstream fusion the items already sit in the upstream queue, so t
            // is not offered and only a drain is scheduled.
            if (sourceMode == 2) {
                schedule();
                return;
            }
            // A failed offer cancels upstream and records a QueueFullException as the terminal
            // error, which the drain scheduled next delivers.
            if (!queue.offer(t)) {
                subscription.cancel();
                error = new QueueFullException("Queue is full?!");
                done = true;
            }
            schedule();
        }

        @Override
        public final void onError(Throwable t) {
            // A terminal signal after done is not passed on; a late error goes to
            // RxPlugins.onError instead.
            if (done) {
                RxPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            schedule();
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validateRequest(n)) {
                // Only amounts accepted by validateRequest are added; the drain then emits items
                // that were waiting for demand.
                BackpressureHelper.add(requested, n);
                schedule();
            }
        }

        /**
         * Unless output-fused, if no drain is running, the queue is cleared here. Otherwise the
         * running drain sees cancelled and clears it in checkTerminated.
         */
        @Override
        public final void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            subscription.cancel();
            worker.dispose();

            // getAndIncrement both detects a running drain and keeps the counter above zero, so
            // schedule starts no new drain afterwards.
            if (!outputFused && getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        /**
         * Stops the drain when cancelled or finished; d must be read before the poll that produced
         * empty. With delayError the terminal signal waits for an empty queue; without it an error
         * goes out at once and queued items are dropped, while completion still waits for empty.
         * Example: done with an error and 5 items queued emits onError now when delayError is
         * false, and the 5 items first when it is true.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a) {
            if (cancelled) {
                clear();
                return true;
            }
            if (d) {
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    Throwable e = error;
                    if (e != null) {
                        cancelled = true;
                        clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    } else
                    if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }


        public final void schedule() {
            // Example: with the counter at 0 this call submits the drain; two more calls during
            // the drain raise it to 3 without submitting.
            if (getAndIncrement() != 0) {
                return;
            }

            worker.schedule(this);
        }

        @Override
        public final void run() {
            if (outputFused) {
                runBackfused();
            } else
            if (sourceMode == 1) {
                runSync();
            } else {
                runAsync();
            }
        }

        public abstract void runBackfused();

        public abstract void runSync();

        public abstract void runAsync();
    }

    /**
     * Subscriber for a plain downstream: every item passed to onNext counts against demand.
     */
    public static final class ObserveOnSubscriber<T> extends BaseObserveOnSubscriber<T> {

        public final Subscriber<? super T> actual;

        public ObserveOnSubscriber(Subscriber<? super T> actual, Scheduler.Worker worker,
                                  boolean delayError, int bufferSize) {
            super(worker, delayError, bufferSize);
            this.actual = actual;
        }

        @Override
        public void onSubscribe(CancellableRequest subscription) {
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                if (subscription instanceof QueueSubscription) {
                    @SuppressWarnings("unchecked")
                    QueueSubscription<T> f = (QueueSubscription<T>) subscription;

                    // 7 sets bits 1, 2 and 4 together; the mode the upstream grants selects one of
                    // the three setups below.
                    int m = f.requestFusion(7);
                    // Synchronous fusion: the upstream queue is the whole source, so done is
                    // preset, nothing is requested and a null poll marks the end.
                    if (m == 1) {
                        sourceMode = 1;
                        queue = f;
                        done = true;

                        actual.onSubscribe(this);
                        return;
                    }
                    if (m == 2) {
                        sourceMode = 2;
                        queue = f;

                        // Handing this to the downstream before requesting upstream means an
                        // upstream that emits during request cannot start a drain before the
                        // downstream has its subscription.
                        actual.onSubscribe(this);

                        subscription.request(bufferSize);

                        return;
                    }
                }

                // Without fusion, a queue of bufferSize is created and exactly bufferSize items
                // are requested, so an upstream honouring requests cannot overflow it.
                queue = new BoundedQueue<T>(bufferSize);

                actual.onSubscribe(this);

                subscription.request(bufferSize);
            }
        }

        @Override
        public void runSync() {
            // Pulls straight from the synchronously fused queue until demand is met, treating a
            // null poll as completion; it never requests from upstream. Example: with 10 requested
            // and 4 already produced, the next pass emits up to 6 more, since e keeps counting
            // from produced.
            int missed = 1;

            final Subscriber<? super T> a = actual;
            final SimpleQueue<T> q = queue;
            long e = produced;

            for (; ; ) {

                long r = requested.get();

                while (e != r) {
                    T t;

                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        subscription.cancel();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    // A cancel may arrive while poll runs, so it is checked before anything is
                    // emitted.
                    if (cancelled) {
                        return;
                    }

                    if (t == null) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return;
                    }

                    a.onNext(t);

                    e++;
                }

                if (cancelled) {
                    return;
                }

                // Checking emptiness after demand is met completes at once; e.g. 3 requested from
                // a 3-item source ends without waiting for another request.
                if (q.isEmpty()) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return;
                }

                // If no signal arrived during the pass, w equals missed and subtracting it may
                // reach 0, ending the drain; otherwise w becomes the new missed and the loop runs
                // again.
                int w = get();
                if (missed == w) {
                    produced = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public void runAsync() {
            // Drains the queue within demand and gives demand back in batches of limit, so
            // upstream is asked for more as buffer space frees.
            int missed = 1;

            final Subscriber<? super T> a = actual;
            final SimpleQueue<T> q = queue;
            long e = produced;

            for (; ; ) {

                long r = requested.get();

                while (e != r) {
                    // done is read before poll: read afterwards, an item arriving between an empty
                    // poll and the read could be lost on completion.
                    boolean d = done;

                    T t;

                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        subscription.cancel();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = t == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        // Empty without a terminal state: nothing to emit now, so the pass ends.
                        break;
                    }

                    a.onNext(t);

                    e++;
                    if (e == limit) {
                        // Example: bufferSize 128, limit 96, 200 requested: after 96 items
                        // requested drops to 104, upstream is asked for 96 and e restarts at 0.
                        // Unbounded demand of Long.MAX_VALUE is left untouched.
                        if (r != Long.MAX_VALUE) {
                            r = requested.addAndGet(-e);
                        }
                        subscription.request(e);
                        e = 0L;
                    }
                }

                // Demand used up: the terminal check still runs so completion is not held back
                // until the next request, e.g. when exactly 5 were requested and 5 delivered
                // before done.
                if (e == r) {
                    boolean d = done;
                    boolean empty = q.isEmpty();
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                }

                // Continuing the schedule example: the pass ends with w 3 and missed 1, so missed
                // becomes 3 and the loop repeats; the next end sees 3, subtracts it to 0 and
                // exits.
                int w = get();
                if (missed == w) {
                    produced = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public T poll() throws Exception {
            // Called by the output-fused downstream; each polled item counts toward limit, and
            // reaching it re-requests that many from upstream, e.g. the 96th item with limit 96
            // sends request(96). Synchronous upstream fusion never requests.
            T v = queue.poll();
            if (v != null && sourceMode != 1) {
                long p = produced + 1;
                if (p == limit) {
                    produced = 0;
                    subscription.request(p);
                } else {
                    produced = p;
                }
            }
            return v;
        }

        @Override
        public void runBackfused() {
            int missed = 1;

            for (; ; ) {
                if (cancelled) {
                    return;
                }

                // done is read before onNext(null), the availability signal, so the terminal
                // signal follows a signal that covered every item received before done.
                boolean d = done;

                actual.onNext(null);

                if (d) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        actual.onError(e);
                    } else {
                        actual.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    /**
     * Subscriber for a ConditionalSubscriber downstream: only items accepted by tryOnNext count
     * against demand, while every polled item counts toward upstream replenishment.
     */
    public static final class ConditionalObserveOnSubscriber<T> extends BaseObserveOnSubscriber<T> {

        public final ConditionalSubscriber<? super T> conditionalActual;

        /**
         * Items taken from the queue since the last upstream request, accepted or not, since
         * rejected items still free buffer space.
         */
        public long consumed;

        public ConditionalObserveOnSubscriber(ConditionalSubscriber<? super T> actual, Scheduler.Worker worker,
                                             boolean delayError, int bufferSize) {
            super(worker, delayError, bufferSize);
            this.conditionalActual = actual;
        }

        @Override
        public void onSubscribe(CancellableRequest subscription) {
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                if (subscription instanceof QueueSubscription) {
                    @SuppressWarnings("unchecked")
                    QueueSubscription<T> f = (QueueSubscription<T>) subscription;

                    int m = f.requestFusion(7);
                    if (m == 1) {
                        sourceMode = 1;
                        queue = f;
                        done = true;

                        conditionalActual.onSubscribe(this);
                        return;
                    }
                    if (m == 2) {
                        sourceMode = 2;
                        queue = f;

                        conditionalActual.onSubscribe(this);

                        subscription.request(bufferSize);

                        return;
                    }
                }

                queue = new BoundedQueue<T>(bufferSize);

                conditionalActual.onSubscribe(this);

                subscription.request(bufferSize);
            }
        }

        @Override
        public void runSync() {
            int missed = 1;

            final ConditionalSubscriber<? super T> a = conditionalActual;
            final SimpleQueue<T> q = queue;
            long e = produced;

            for (; ; ) {

                long r = requested.get();

                while (e != r) {
                    T t;

                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        subscription.cancel();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    if (t == null) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return;
                    }

                    // A rejected item is dropped and uses no demand.
                    if (a.tryOnNext(t)) {
                        e++;
                    }
                }

                if (cancelled) {
                    return;
                }

                if (q.isEmpty()) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return;
                }

                int w = get();
                if (missed == w) {
                    produced = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public void runAsync() {
            int missed = 1;

            final ConditionalSubscriber<? super T> a = conditionalActual;
            final SimpleQueue<T> q = queue;
            long e = produced;
            long c = consumed;

            for (; ; ) {

                long r = requested.get();

                while (e != r) {
                    boolean d = done;

                    T t;

                    try {
                        t = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        subscription.cancel();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = t == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    // Example: with 10 requested, polling 12 items of which 2 are rejected leaves
                    // e at 10 and c at 12; requested is never decreased here, so e counts
                    // cumulatively.
                    if (a.tryOnNext(t)) {
                        e++;
                    }

                    c++;
                    // c reaching limit asks upstream for limit more and restarts the count,
                    // whether or not those items were accepted.
                    if (c == limit) {
                        subscription.request(c);
                        c = 0;
                    }
                }

                if (e == r) {
                    boolean d = done;
                    boolean empty = q.isEmpty();
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                }

                int w = get();
                if (missed == w) {
                    produced = e;
                    consumed = c;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = queue.poll();
                // Each returned item advances consumed toward limit, re-requesting that many from
                // upstream when reached, except under synchronous upstream fusion.
                if (v != null && sourceMode != 1) {
                    long c = consumed + 1;
                    if (c == limit) {
                        consumed = 0;
                        subscription.request(c);
                    } else {
                        consumed = c;
                    }
                }
                return v;
            }
        }

        @Override
        public void runBackfused() {
            int missed = 1;

            for (; ; ) {
                if (cancelled) {
                    return;
                }

                boolean d = done;

                conditionalActual.onNext(null);

                if (d) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        conditionalActual.onError(e);
                    } else {
                        conditionalActual.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
