/*
 * Produces a Dependency whose value is computed when it is requested. It takes the Context from
 * the container, passes it to the stored resolver, and pairs the resulting string with the fixed
 * key.
 */
package app.registry;

import android.content.Context;

final class ContextualComponentFactory implements h4.h_2 {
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
    public static h4.h_2 of(String key,
                            ComponentDefinitions.Resolver<Context> resolver) {
        return new ContextualComponentFactory(key, resolver);
    }

    @Override
    public Object a(h4.e_2 container) {
        // The container's result is cast to Context, so the resolver always receives a Context.
        return Dependency.create(
                key,
                resolver.resolve((Context) container.a(Context.class)));
    }
}
