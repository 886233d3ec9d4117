/*
 * Offers two ways to declare a Dependency. One has a fixed key and value. The other has a value
 * resolved from a Context at creation time through ContextualComponentFactory.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.components.Component;

public class ComponentDefinitions {
    public interface Resolver<T> {
        String resolve(T input);
    }

    public static Component<?> createDescriptor(
            String key,
            String value) {
        // The Dependency is created immediately, so the value is fixed from this point on.
        return Component.intoSet(Dependency.create(key, value), Dependency.class);
    }

    public static Component<?> createContextual(
            String key,
            Resolver<Context> resolver) {
        return Component.intoSetBuilder(Dependency.class)
                .add(com.google.firebase.components.Dependency.required(Context.class))
                .factory(ContextualComponentFactory.of(key, resolver))
                .build();
    }
}
