/*
 * Turns an ApiCall<R> into some other return type T, and responseType() names the body type that
 * converters must produce. A Factory looks at a declared return type and either supplies an
 * adapter or returns null to decline.
 */
package api;

import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {

    Type responseType();

    T adapt(ApiCall<R> call);


    abstract class Factory {

        public abstract @Nullable CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                                        Retrofit client);

        /**
         * Both helpers delegate to Utils; for example, index 0 of ApiCall<Foo> gives Foo.
         */
        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
