/*
 * Produces a Dependency whose value is computed when it is requested. It takes the Context from
 * the container, passes it to the stored resolver, and pairs the resulting string with the fixed
 * key.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class ContextualComponentFactory implements ComponentFactory {
    private final String key;
    private final ComponentDefinitions.Resolver<Context> resolver;

    private ContextualComponentFactory(String key,
                                       ComponentDefinitions.Resolver<Context> resolver) {
        this.key = key;
        this.resolver = resolver;
    }

    /**
     * Each call makes a new factory bound to one key and one resolver.
     */
    public static ComponentFactory of(String key,
                            ComponentDefinitions.Resolver<Context> resolver) {
        return new ContextualComponentFactory(key, resolver);
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container's result is cast to Context, so the resolver always receives a Context.
        return Dependency.create(
                key,
                resolver.resolve((Context) container.get(Context.class)));
    }
}
