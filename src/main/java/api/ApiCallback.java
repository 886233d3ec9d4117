/*
 * Receives an ApiCall's outcome: either a response or a failure Throwable.
 */
package api;

import retrofit2.Response;

public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, Response<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
