/*
 * Tracks a Future for a runnable so it can be disposed: the reference holds the current Future or
 * one of two sentinel tasks. setFuture installs a future unless a sentinel is already present, and
 * dispose swaps in DISPOSED and cancels whatever future was held.
 */
package lib.page.core;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable2 {
    // sentinel tasks marking the finished and the disposed state
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;

    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> future) {
        // Retries until the compare-and-set wins; a future arriving after dispose is cancelled at
        // once.
        for (; ; ) {
            Future<?> task = get();
            if (task == FINISHED) {
                return;
            }
            if (task == DISPOSED) {
                // Interruption is requested only when the caller is not the runner thread, so a
                // dispose from the runner does not interrupt its own thread.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(task, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> task = get();
        if (task != FINISHED && task != DISPOSED) {
            if (compareAndSet(task, DISPOSED)) {
                if (task != null) {
                    task.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> task = get();
        return task == FINISHED || task == DISPOSED;
    }
}
