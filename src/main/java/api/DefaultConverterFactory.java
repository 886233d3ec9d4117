/*
 * Supplies built-in converters for bodies that need no parsing. A RequestBody, or any subclass of
 * it, passes through unchanged. A ResponseBody, Void or kotlin.Unit response type gets a stateless
 * singleton converter, and any other type gets null.
 */
package api;

import retrofit2.Retrofit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

final class DefaultConverterFactory extends Converter.Factory {
    /**
     * Cleared the first time kotlin.Unit cannot be loaded, so later lookups on this instance skip
     * the Kotlin check instead of raising the error again.
     */
    private boolean unitAvailable = true;
    DefaultConverterFactory() {
    }

    @Override
    public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                             Annotation[] methodAnnotations, Retrofit client) {
        // isAssignableFrom also accepts subclasses of RequestBody, such as a multipart body,
        // because they are already in wire form.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyIdentity.INSTANCE;
        }
        return null;
    }

    @Override
    public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                              Retrofit client) {
        // This is an identity comparison, so only the raw ResponseBody class matches; a subclass
        // falls through the Void and Unit checks and ends with null.
        if (type == ResponseBody.class) {
            // With @Streaming on the method, the body is handed over unread; otherwise
            // BufferingConverter copies it before returning.
            return Utils.isAnnotationPresent(annotations, retrofit2.http.Streaming.class)
                    ? StreamingConverter.INSTANCE
                    : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (unitAvailable) {
            try {
                // Touching kotlin.Unit throws NoClassDefFoundError when Kotlin is absent from the
                // classpath, and the catch records that in unitAvailable.
                if (type == kotlin.Unit.class) {
                    return DiscardingConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                unitAvailable = false;
            }
        }
        return null;
    }

    /**
     * Closes the body and returns null, so a Void call only releases the response.
     */
    static final class VoidConverter implements Converter<ResponseBody, Void> {
        static final VoidConverter INSTANCE = new VoidConverter();

        @Override public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    /**
     * Calls toString on the value, so a null value throws NullPointerException.
     */
    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override public String convert(Object value) {
            return value.toString();
        }
    }

    static final class BufferingConverter implements Converter<ResponseBody, ResponseBody> {
        static final BufferingConverter INSTANCE = new BufferingConverter();

        @Override public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return Utils.buffer(value);
            } finally {
                // Runs whether buffering succeeds or throws, so the original body is always
                // closed; the caller receives the value returned by Utils.buffer, not the closed
                // original.
                value.close();
            }
        }
    }

    static final class StreamingConverter implements Converter<ResponseBody, ResponseBody> {
        static final StreamingConverter INSTANCE = new StreamingConverter();

        /**
         * Returns the body still open, and whoever consumes it must close it.
         */
        @Override public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    /**
     * Identity converter: it makes no copy and returns the same RequestBody object.
     */
    static final class RequestBodyIdentity implements Converter<RequestBody, RequestBody> {
        static final RequestBodyIdentity INSTANCE = new RequestBodyIdentity();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class DiscardingConverter implements Converter<ResponseBody, kotlin.Unit> {
        static final DiscardingConverter INSTANCE = new DiscardingConverter();

        /**
         * Works like VoidConverter, but returns kotlin.Unit.INSTANCE, the single Unit value,
         * instead of null.
         */
        @Override public kotlin.Unit convert(ResponseBody value) {
            value.close();
            return kotlin.Unit.INSTANCE;
        }
    }
}
