/*
 * Converts values between HTTP body or string form and Java objects. The nested Factory hands out
 * converters per type. Each of its three lookup methods returns null by default, meaning it has no
 * converter for that type, so a subclass overrides only the directions it handles.
 */
package api;

import retrofit2.Retrofit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {

    /**
     * The result may be null, and an IOException is thrown when reading or writing the value
     * fails.
     */
    @Nullable T convert(F value) throws IOException;


    abstract class Factory {

        public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                  Annotation[] annotations, Retrofit client) {
            return null;
        }

        /**
         * Parameter and method annotations arrive separately, so a factory can react to either
         * set.
         */
        public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                                 Retrofit client) {
            return null;
        }

        /**
         * Produces a String form of a value; the default null means this factory offers none.
         */
        public @Nullable Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                              Retrofit client) {
            return null;
        }

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
