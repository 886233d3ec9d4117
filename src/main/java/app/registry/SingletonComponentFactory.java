/*
 * Creates the Descriptor from the container's Dependency set and the default Settings, through one
 * shared factory instance that holds no state.
 */
package app.registry;

final class SingletonComponentFactory implements h4.h_2 {
    private static final SingletonComponentFactory INSTANCE =
            new SingletonComponentFactory();

    private SingletonComponentFactory() {
    }

    public static h4.h_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(h4.e_2 container) {
        return new DescriptorImpl(
                container.b(Dependency.class),
                Settings.getDefault());
    }
}
