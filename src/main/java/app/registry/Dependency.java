package app.registry;

/**
 * A library name and its version, as listed by DescriptorImpl.
 */
public final class Dependency {
    private final String name;
    private final String version;

    private Dependency(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Dependency create(String name, String version) {
        return new Dependency(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
