/*
 * Creates the UserAgentPublisher from the container's Dependency set and the default Settings, through one
 * shared factory instance that holds no state.
 */
package app.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class SingletonComponentFactory implements ComponentFactory {
    private static final SingletonComponentFactory INSTANCE =
            new SingletonComponentFactory();

    private SingletonComponentFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new DescriptorImpl(
                container.setOf(Dependency.class),
                Settings.getDefault());
    }
}
