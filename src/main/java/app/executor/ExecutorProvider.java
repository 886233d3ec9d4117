package app.executor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides scheduled executor services for the application.
 */
public class ExecutorProvider {

    /**
     * Assigned only in getFactory, so once set it stays the same instance for the life of the
     * class.
     */
    private static ExecutorFactory factory;

    /**
     * Gets or creates the executor factory.
     */
    public static synchronized ExecutorFactory getFactory() {
        if (factory == null) {
            factory = new SingleThreadExecutorFactory();
        }
        return factory;
    }

    /**
     * Factory interface for creating scheduled executors.
     */
    public interface ExecutorFactory {
        /**
         * Each call may return a new executor, and the caller then owns it and must shut it down.
         */
        ScheduledExecutorService createExecutor();
    }
}
