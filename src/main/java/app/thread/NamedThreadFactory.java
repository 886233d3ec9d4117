/*
 * Creates threads through the default executor factory. Each thread carries the configured name
 * and runs its task through a wrapper that sets the thread's priority to 0 first.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String threadName;

    public NamedThreadFactory(String threadName) {
        this(threadName, 0);
    }

    // The priority argument is ignored; created threads always run at priority 0.
    private NamedThreadFactory(String threadName, int priority) {
        // A null name fails here, when the factory is built, rather than later when threads are
        // created.
        this.threadName = Preconditions.checkNotNull(threadName, "Name must not be null");
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The wrapper applies the priority inside the new thread itself, at the moment it starts
        // running.
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Every thread made by one factory gets the same name; no counter is appended.
        thread.setName(threadName);
        return thread;
    }
}
