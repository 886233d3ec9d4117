package base;

/**
 * Receives the raw body of a request made through BaseActivity.postRequest (and its other names
 * callApi, sendRequest, callService), always on the main thread. Implementers override only the
 * methods they need: onSuccess gets the body of a good answer, onError the body or reason of an
 * HTTP error or of an answer that reports a failure, onFailure the message of a request that could
 * not be made, and onResponse every body that arrived, good or not.
 */
public interface ResponseCallback {

    default void onSuccess(String response) {
    }

    default void onError(String error) {
    }

    default void onFailure(String error) {
    }

    default void onResponse(String response) {
    }
}
