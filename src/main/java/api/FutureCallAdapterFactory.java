/*
 * Adapts calls declared to return CompletableFuture. get inspects the type argument and picks one
 * of two adapters. Each adapter enqueues the call as soon as adapt runs and completes the future
 * from the callback. Cancelling the future with mayInterruptIfRunning set to true also cancels the
 * underlying call.
 */
package api;

import retrofit2.Response;
import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
final class FutureCallAdapterFactory extends CallAdapter.Factory {
    static final CallAdapter.Factory INSTANCE = new FutureCallAdapterFactory();

    @Override
    public @Nullable CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                           Retrofit client) {
        // Supports two shapes. CompletableFuture<Foo> completes with the body and fails when
        // isSuccessful() is false. CompletableFuture<Response<Foo>> completes with every
        // response, successful or not.
        if (CallAdapter.Factory.getRawType(returnType) != CompletableFuture.class) {
            // null declines any return type whose raw type is not CompletableFuture.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // For example, this gives User for CompletableFuture<User>, and Response<User> for
        // CompletableFuture<Response<User>>.
        Type innerType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);

        // Compares raw types: Response<User> takes the response path, while User or List<User>
        // takes the body path, with that type as responseType.
        if (CallAdapter.Factory.getRawType(innerType) != Response.class) {
            return new BodyFutureCallAdapter<Object>(innerType);
        }

        // A raw Response gives no body type to convert to, so it is rejected.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized"
                            + " as Response<Foo> or Response<? extends Foo>");
        }
        // The inner Foo, not Response<Foo>, is reported as responseType, so converters know
        // which body type to produce.
        Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseFutureCallAdapter<Object>(responseType);
    }

    @IgnoreJRERequirement
    private static final class BodyFutureCallAdapter<R>
            implements CallAdapter<R, CompletableFuture<R>> {
        private final Type responseType;

        BodyFutureCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(final ApiCall<R> call) {
            // Subclassed so that cancel also reaches the network call. With false, the request
            // keeps running, and its later complete call has no effect because a cancelled future
            // is already done.
            CompletableFuture<R> future = new CompletableFuture<R>() {
                @Override
                public boolean cancel(boolean mayInterruptIfRunning) {
                    if (mayInterruptIfRunning) {
                        call.cancel();
                    }
                    return super.cancel(mayInterruptIfRunning);
                }
            };

            // The call is enqueued here, so the request starts when adapt runs, not when the
            // future is first read.
            call.enqueue(
                    new ApiCallback<R>() {
                        @Override
                        public void onResponse(ApiCall<R> call, Response<R> response) {
                            if (response.isSuccessful()) {
                                // body() is passed on as it is, so a null body completes the
                                // future with null.
                                future.complete(response.body());
                            } else {
                                // A response outside 200 to 299, such as 404 Not Found, fails the
                                // future with an HttpException whose message reads "HTTP 404 Not
                                // Found".
                                future.completeExceptionally(new HttpException(response));
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<R> call, Throwable t) {
                            // The Throwable from the call is passed on unchanged as the future's
                            // failure.
                            future.completeExceptionally(t);
                        }
                    });

            return future;
        }
    }

    @IgnoreJRERequirement
    private static final class ResponseFutureCallAdapter<R>
            implements CallAdapter<R, CompletableFuture<Response<R>>> {
        private final Type responseType;

        ResponseFutureCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<Response<R>> adapt(final ApiCall<R> call) {
            // Uses the same cancellation bridge as BodyFutureCallAdapter.
            CompletableFuture<Response<R>> future =
                    new CompletableFuture<Response<R>>() {
                        @Override
                        public boolean cancel(boolean mayInterruptIfRunning) {
                            if (mayInterruptIfRunning) {
                                call.cancel();
                            }
                            return super.cancel(mayInterruptIfRunning);
                        }
                    };

            call.enqueue(
                    new ApiCallback<R>() {
                        @Override
                        public void onResponse(ApiCall<R> call, Response<R> response) {
                            // Every response, including 4xx and 5xx, completes the future
                            // normally, so callers check isSuccessful themselves.
                            future.complete(response);
                        }

                        @Override
                        public void onFailure(ApiCall<R> call, Throwable t) {
                            future.completeExceptionally(t);
                        }
                    });

            return future;
        }
    }
}
