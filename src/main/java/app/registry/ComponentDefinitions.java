/*
 * Offers two ways to declare a Dependency. One has a fixed key and value. The other has a value
 * resolved from a Context at creation time through ContextualComponentFactory.
 */
package app.registry;

import android.content.Context;

import h4.q_2;

public class ComponentDefinitions {
    public interface Resolver<T> {
        String resolve(T input);
    }

    public static h4.d_2<?> createDescriptor(
            String key,
            String value) {
        // The Dependency is created immediately, so the value is fixed from this point on.
        return h4.d_2.g(Dependency.create(key, value), Dependency.class);
    }

    public static h4.d_2<?> createContextual(
            String key,
            Resolver<Context> resolver) {
        return h4.d_2.h(Dependency.class)
                .b(q_2.i(Context.class))
                .f(ContextualComponentFactory.of(key, resolver))
                .d();
    }
}
