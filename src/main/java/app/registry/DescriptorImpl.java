/*
 * Builds a readable summary of dependency entries. The entries given at construction are formatted
 * once and kept. Each getUserAgent call appends the entries currently held by the Settings source.
 * component() builds a Component keyed by UserAgentPublisher.class, naming Dependency.class and
 * the shared SingletonComponentFactory.
 */
package app.registry;

import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class DescriptorImpl implements UserAgentPublisher {

    private final String summary;
    private final Settings source;

    /* package */ DescriptorImpl(Set<Dependency> dependencySet,
                                 Settings source) {
        // Summary is fixed here, so entries added to dependencySet later are not shown.
        this.summary = formatEntries(dependencySet);
        this.source = source;
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(com.google.firebase.components.Dependency.setOf(Dependency.class))
                .factory(SingletonComponentFactory.getInstance())
                .build();
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String formatEntries(Set<Dependency> entries) {
        // Iteration follows the set's own order. For entries (a, 1.0) and (b, 2), the result is
        // "a/1.0 b/2". An empty set gives "".
        StringBuilder builder = new StringBuilder();
        Iterator<Dependency> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Dependency entry = iterator.next();
            builder.append(entry.getName());
            builder.append('/');
            builder.append(entry.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getUserAgent() {
        // With no extra entries, the stored summary is returned alone, so no trailing space is
        // added.
        if (source.getDependencies().isEmpty()) {
            return summary;
        }
        return summary + ' ' + formatEntries(source.getDependencies());
    }
}
