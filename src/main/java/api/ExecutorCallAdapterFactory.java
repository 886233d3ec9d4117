/*
 * Adapts ApiCall return types so that callbacks run on a chosen Executor. get checks the declared
 * type, extracts its body type and returns an adapter that wraps each call in ExecutorCall.
 * ExecutorCall forwards request, cancel and clone to its delegate. On enqueue it routes results
 * through ExecutorCallback, which posts them to the executor.
 */
package api;

import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;
import okhttp3.Request;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    /**
     * When this is null, adapters return calls unwrapped, and callbacks stay on whatever thread
     * the delegate uses.
     */
    private final @Nullable
    Executor callbackExecutor;

    ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                           Retrofit client) {
        // Returning null means this factory does not handle the return type.
        if (CallAdapter.Factory.getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // A raw ApiCall carries no body type, so it is rejected rather than guessed.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // For ApiCall<Foo> this yields Foo, which the adapter reports so that converters produce
        // Foo.
        final Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);

        // @SkipCallbackExecutor on the method opts that method out of thread switching.
        final Executor executor =
                Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
                        ? null
                        : callbackExecutor;

        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(ApiCall<Object> call) {
                // No wrapper is created when there is no executor to switch to.
                return executor == null ? call : new ExecutorCall<>(executor, call);
            }
        };
    }

    static final class ExecutorCall<T> implements ApiCall<T> {
        final Executor callbackExecutor;
        final ApiCall<T> delegate;

        ExecutorCall(Executor callbackExecutor, ApiCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public void enqueue(ApiCallback<T> callback) {
            Utils.checkNotNull(callback, "callback == null");

            // The user callback receives this wrapper rather than the delegate, so it sees the
            // same ExecutorCall it enqueued.
            delegate.enqueue(
                    new ExecutorCallback<>(this, callback));
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public ApiCall<T> clone() {
            // Wraps a clone of the delegate with the same executor, so the clone also delivers its
            // callbacks on that executor.
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }
    }
}
