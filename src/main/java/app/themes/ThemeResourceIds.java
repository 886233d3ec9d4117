/*
 * Holds one int constant also named resourceId, distinct from the app.resources value.
 */
package app.themes;

public final class ThemeResourceIds {
	public static final int resourceId = 2131558400;
}
