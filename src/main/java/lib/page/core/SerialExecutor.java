package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An executor that executes all task serially. After current task is complete, the next task is
 * scheduled on the executor configured on constructor.
 */
public final class SerialExecutor implements Executor, Runnable {
    /**
     * LOGGER is declared before HELPER so it exists during static init, when newAtomicHelper may
     * log a failure.
     */
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

    private static final int STOPPED = 0;
    private static final int RUNNING = -1;
    public static final Helper HELPER = newAtomicHelper();

    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public Executor delegate;
    // Run state; looked up by name through the field updater
    public volatile int d = STOPPED;


    public SerialExecutor(Executor executor) {
        Preconditions.checkNotNull(executor, "'executor' must not be null.");
        this.delegate = executor;
    }


    @Override
    public void execute(Runnable r) {
        // The task is queued before scheduling, so a drain loop already running can pick it up
        // even when this call loses the state race.
        queue.add(Preconditions.checkNotNull(r, "'r' must not be null."));
        scheduleRun(r);
    }


    /**
     * The updater needs a volatile int field named "d". Renaming it makes creation fail, and the
     * synchronized helper is used instead.
     */
    public static Helper newAtomicHelper() {
        Helper helper;
        try {
            helper = new AtomicHelper(
                    AtomicIntegerFieldUpdater.newUpdater(SerialExecutor.class, "d"));
        } catch (Throwable atomicReferenceFieldUpdaterFailure) {
            // Fall back to a synchronized implementation if the field updater cannot be created.
            LOGGER.log(Level.SEVERE, "FieldUpdaterAtomicHelper failed", atomicReferenceFieldUpdaterFailure);
            helper = new SynchronizedHelper();
        }
        return helper;
    }

    /**
     * Schedule run to the delegate executor.
     *
     * @param failedRunnable the runnable to remove from the working queue if the delegate
     *                       executor rejects the run; null when rescheduling.
     */
    public final void scheduleRun(Runnable failedRunnable) {
        // Mark as running
        if (HELPER.compareAndSetRunState(this, STOPPED, RUNNING)) {
            try {
                // If the delegate rejects, the task is removed and the state reset to STOPPED, so
                // later execute calls can schedule again. The exception still reaches the caller.
                delegate.execute(this);
            } catch (Throwable t) {
                // reset state if execute() failed
                if (failedRunnable != null) {
                    queue.remove(failedRunnable);
                }
                HELPER.putRunState(this, STOPPED);
                throw t;
            }
        }
    }

    @Override
    public void run() {
        try {
            // Draining stops if the delegate is replaced; leftover tasks are then rescheduled on
            // the new one.
            Executor local = delegate;
            // Continue if delegate does not change and there are more tasks to execute
            for (; local == delegate; ) {
                Runnable r = queue.poll();
                if (r == null) {
                    break;
                } else {
                    try {
                        r.run();
                    } catch (RuntimeException e) {
                        LOGGER.log(Level.SEVERE, "Exception while executing runnable "
                                + r, e);
                    }
                }
            }
        } finally {
            HELPER.putRunState(this, STOPPED);
        }

        // reschedule if runnables remain in the queue
        if (!queue.isEmpty()) {
            scheduleRun(null);
        }
    }

    public static abstract class Helper {
        /**
         * Atomic compare-and-set operation on the run state.
         */
        public abstract boolean compareAndSetRunState(SerialExecutor receiver, int expected, int newState);

        /**
         * Blind set operation on the run state.
         */
        public abstract void putRunState(SerialExecutor executor, int newState);
    }

    public static final class AtomicHelper extends Helper {
        public final AtomicIntegerFieldUpdater<SerialExecutor> updater;

        public AtomicHelper(
                AtomicIntegerFieldUpdater<SerialExecutor> updater) {
            this.updater = updater;
        }

        @Override
        public boolean compareAndSetRunState(SerialExecutor receiver, int expected, int newState) {
            return updater.compareAndSet(receiver, expected, newState);
        }

        @Override
        public void putRunState(SerialExecutor executor, int newState) {
            updater.set(executor, newState);
        }
    }

    public static final class SynchronizedHelper extends Helper {

        @Override
        public boolean compareAndSetRunState(SerialExecutor receiver, int expected, int newState) {
            synchronized (receiver) {
                if (receiver.d == expected) {
                    receiver.d = newState;
                    return true;
                }
                return false;
            }
        }

        @Override
        public void putRunState(SerialExecutor executor, int newState) {
            synchronized (executor) {
                executor.d = newState;
            }
        }
    }
}
