/*
 * Default factory that ExecutorProvider.getFactory installs; every createExecutor call builds a
 * new scheduled executor running tasks on one thread.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class SingleThreadExecutorFactory implements ExecutorProvider.ExecutorFactory {
    @Override
    public final ScheduledExecutorService createExecutor() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
