/*
 * Holds one compile-time int constant, resourceId, for other code to read.
 */
package app.resources;

public final class AppResourceIds {
	public static final int resourceId = 2131165376;
}
