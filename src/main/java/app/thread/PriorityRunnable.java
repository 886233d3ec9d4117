/*
 * Sets the executing thread's priority through android.os.Process before running the wrapped task.
 * The change therefore affects whichever thread calls run.
 */
package app.thread;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        delegate.run();
    }
}
