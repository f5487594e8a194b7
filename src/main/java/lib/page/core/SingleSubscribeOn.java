/*
 * Moves the subscription to an upstream single source onto a scheduler. subscribeActual hands the
 * downstream a wrapper observer right away, then schedules a task that subscribes the source with
 * that wrapper. The wrapper forwards each signal unchanged. It holds the upstream disposable in
 * itself and the scheduled task in a SequentialDisposable, and disposing it cancels both.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends SingleUpstreamOperator<T, T> {
    public final Scheduler scheduler;

    public SingleSubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
        // onSubscribe is called before scheduling, so the downstream already holds a disposable
        // before the source is subscribed on the scheduler's thread.
        observer.onSubscribe(parent);
        parent.task.replace(scheduler.scheduleDirect(new SubscribeTask<T>(parent, this.source)));
    }

    public static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable2> implements SingleObserver<T>, Disposable2 {

        public final SingleObserver<? super T> downstream;
        public final SequentialDisposable task;

        public SubscribeOnObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.set(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Releases both the upstream subscription and the scheduled task, covering whichever
            // stage has been reached.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }

    public static final class SubscribeTask<T> implements Runnable {
        public final SingleObserver<? super T> observer;
        public final SingleSource<T> source;

        public SubscribeTask(SingleObserver<? super T> observer, SingleSource<T> source) {
            this.observer = observer;
            this.source = source;
        }

        @Override
        public void run() {
            source.subscribe(observer);
        }
    }
}
