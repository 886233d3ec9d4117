/*
 * Delivers a stored response to the user callback on the executor thread.
 */
package api;

import retrofit2.Response;
import java.io.IOException;

class ResponseRunnable<T> implements Runnable {
    final ExecutorCallback executorCallback;
    final Response<T> response;

    ResponseRunnable(ExecutorCallback executorCallback, Response<T> response) {
        this.executorCallback  = executorCallback;
        this.response = response;
    }

    @Override
    public void run() {
        ExecutorCallback callback = executorCallback;

        // The check happens when this runnable runs, not when the response arrived. A cancel made
        // while the task waited in the executor queue therefore still turns the response into an
        // IOException("Canceled") failure.
        if (callback.call.delegate.isCanceled()) {
            // A call canceled in the meantime is reported as a failure.
            callback.callback.onFailure(callback.call, new IOException("Canceled"));
        } else {
            callback.callback.onResponse(callback.call, response);
        }
    }
}
