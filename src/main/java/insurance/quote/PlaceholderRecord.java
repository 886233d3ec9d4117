/*
 * Declares an empty public class that has no declared fields or methods.
 */
package insurance.quote;

public class PlaceholderRecord {
}
