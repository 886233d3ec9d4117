/*
 * Reads a version string from a static field of another class, and tolerates that class being
 * absent.
 */
package app.registry;

public final class VersionInfo {
    // Returns null when the version class is not on the classpath.
    public static String getVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
