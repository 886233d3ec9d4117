package app.registry;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of dependency entries that DescriptorImpl adds to its summary.
 */
public final class Settings {
    private static final Settings DEFAULT = new Settings();
    private final Set<Dependency> dependencies = new HashSet<>();

    private Settings() {
    }

    public static Settings getDefault() {
        return DEFAULT;
    }

    Set<Dependency> getDependencies() {
        return dependencies;
    }
}
