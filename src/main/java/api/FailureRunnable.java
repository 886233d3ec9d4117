/*
 * Runs on the callback executor and reports a stored failure to the user callback, passing the
 * wrapping ExecutorCall as the call.
 */
package api;

class FailureRunnable<T> implements Runnable {
    final ExecutorCallback executorCallback;
    final Throwable throwable;

    FailureRunnable(ExecutorCallback executorCallback, Throwable throwable) {
        this.executorCallback = executorCallback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        ExecutorCallback callback = executorCallback;
        callback.callback.onFailure(callback.call, throwable);
    }
}
