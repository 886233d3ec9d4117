/*
 * Carries a delegate's result over to the wrapping ExecutorCall's executor by posting a
 * ResponseRunnable or a FailureRunnable. The call argument supplied by the delegate is ignored in
 * favor of the stored wrapper.
 */
package api;

import retrofit2.Response;

class ExecutorCallback<T> implements ApiCallback<T> {
    final ExecutorCallAdapterFactory.ExecutorCall<T> call;
    final ApiCallback<T> callback;

    ExecutorCallback(ExecutorCallAdapterFactory.ExecutorCall<T> call, ApiCallback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiCall<T> call, Response<T> response) {
        this.call.callbackExecutor.execute(new ResponseRunnable<T>(this, response));
    }

    @Override
    public void onFailure(ApiCall<T> call, Throwable t) {
        this.call.callbackExecutor.execute(new FailureRunnable<T>(this, t));
    }
}
