/*
 * Completes once a maybe source and every completable mapped from its values have finished. Each
 * value the source emits is mapped to a CompletableSource and subscribed to.
 * FlatMapCompletableMainObserver counts active parties in its AtomicInteger, starting at 1 for the
 * source. Inner observers report back through innerComplete and innerError, which reuse the main
 * onComplete and onError. The delayErrors flag decides whether the first error ends everything at
 * once or waits until the count reaches zero.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends Completable {
    public final MaybeSource<T> source;
    public final Mapper<? super T, ? extends CompletableSource> mapper;

    /**
     * When true, errors are held until every active party finishes; when false, the first error
     * disposes everything.
     */
    public final boolean delayErrors;

    public FlatMapCompletable(MaybeSource<T> source, Mapper<? super T, ? extends CompletableSource> mapper,
            boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {
        source.b(new FlatMapCompletableMainObserver<T>(downstream, mapper, delayErrors));
    }

    public static final class FlatMapCompletableMainObserver<T>
            extends AtomicInteger
            implements Disposable2, FlatMapObserver<T> {

        public final CompletableObserver downstream;
        public final Mapper<? super T, ? extends CompletableSource> mapperFn;
        public final boolean delayErrorsFlag;
        public final CompositeDisposable innerObservers;

        public final CompositeError errors;

        public volatile boolean disposed;

        public Disposable2 upstream;

        public FlatMapCompletableMainObserver(CompletableObserver observer,
                Mapper<? super T, ? extends CompletableSource> mapper, boolean delayError) {
            this.downstream = observer;
            this.mapperFn = mapper;
            this.delayErrorsFlag = delayError;
            this.errors = new CompositeError();
            this.innerObservers = new CompositeDisposable();
            // Counts the upstream source as the first active party; lazySet suffices because no
            // other thread holds this object yet.
            this.lazySet(1);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.h(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            CompletableSource cs;

            try {
                cs = Objects.d(mapperFn.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                // After a mapper failure the upstream is disposed first, then the error goes
                // through the same onError path as any other.
                Exceptions.b(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // The count is raised before subscribing, so the inner's completion cannot reach zero
            // early. Example: after two values the count is 3; upstream completes (2), inner A
            // completes (1), inner B completes (0) and downstream gets onComplete.
            getAndIncrement();

            FlatMapCompletableInnerObserver inner = new FlatMapCompletableInnerObserver();

            // No inner subscription is made after dispose, or when innerObservers.b returns false.
            if (!disposed && innerObservers.b(inner)) {
                cs.a(inner);
            }
        }

        public void innerComplete(FlatMapCompletableInnerObserver inner) {
            innerObservers.c(inner);
            onComplete();
        }

        public void innerError(FlatMapCompletableInnerObserver inner, Throwable e) {
            innerObservers.c(inner);
            onError(e);
        }

        @Override
        public void dispose() {
            disposed = true;
            upstream.dispose();
            innerObservers.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // This path is shared by the upstream and, through innerComplete, by every inner
            // observer. Only the call that brings the count to zero signals downstream, and it
            // sends onError instead if errors.b yields a Throwable.
            if (decrementAndGet() == 0) {
                Throwable ex = errors.b();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // If errors.a returns false, the error goes to RxPlugins.q instead of downstream.
            if (errors.a(e)) {
                if (delayErrorsFlag) {
                    // In delayed mode an error counts as that party finishing, just as onComplete
                    // does.
                    if (decrementAndGet() == 0) {
                        Throwable ex = errors.b();
                        downstream.onError(ex);
                    }
                } else {
                    dispose();
                    // getAndSet(0) lets only the first error that finds a positive count reach
                    // downstream. Later decrements then go below zero and never equal 0.
                    if (getAndSet(0) > 0) {
                        Throwable ex = errors.b();
                        downstream.onError(ex);
                    }
                }
            } else {
                RxPlugins.q(e);
            }
        }

        /**
         * Each inner observer holds its own Disposable2 and is tracked in innerObservers, so the
         * main dispose can reach it.
         */
        public final class FlatMapCompletableInnerObserver extends AtomicReference<Disposable2>
                implements CompletableObserver, Disposable2 {

            @Override
            public void onSubscribe(Disposable2 d) {
                DisposableHelper.g(this, d);
            }

            @Override
            public void dispose() {
                DisposableHelper.a(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.b(get());
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }
        }
    }
}
