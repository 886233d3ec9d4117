/*
 * Abstracts a cancelable, cloneable asynchronous HTTP call that delivers its result to a callback.
 */
package api;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {

    Request request();

    void enqueue(ApiCallback<T> responseCallback);

    void cancel();

    boolean isCanceled();

    ApiCall<T> clone();
}
