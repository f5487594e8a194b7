/*
 * Runs queued Runnables on new threads in arrival order; enqueue starts a task only while fewer
 * than five are active. A task stays active until it is passed to onTaskFinished, which frees its
 * slot and starts the next pending task. Without that call, a slot stays taken.
 */
package lib.page.core;

import java.util.ArrayList;

public class TaskExecutor {
    public static TaskExecutor instance;
    public ArrayList<Runnable> activeTasks = new ArrayList<>();
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void enqueue(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
            // Example: with five tasks active, a sixth waits in the queue until onTaskFinished
            // removes one and starts it.
            if (activeTasks.size() < 5) {
                processQueue();
            }
        }
    }

    public final void processQueue() {
        // The pending list's lock also guards the active list; enqueue and onTaskFinished hold
        // it too.
        synchronized (pendingTasks) {
            Runnable taskToExecute = null;
            try {
                if (!pendingTasks.isEmpty()) {
                    taskToExecute = pendingTasks.get(0);
                    pendingTasks.remove(0);
                    if (taskToExecute != null) {
                        activeTasks.add(taskToExecute);
                        Thread taskThread = new Thread(taskToExecute);
                        taskThread.start();
                    }
                }
            } catch (Exception e) {
                // ignored; the task stays in the active list
            } catch (OutOfMemoryError e) {
                // If memory runs out while starting the thread, the task is dropped from the
                // active list so it does not hold a slot.
                activeTasks.remove(taskToExecute);
            }
        }
    }

    public void onTaskFinished(Runnable task) {
        synchronized (pendingTasks) {
            activeTasks.remove(task);
            processQueue();
        }
    }
}
