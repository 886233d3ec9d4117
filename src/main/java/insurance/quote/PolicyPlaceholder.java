/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package insurance.quote;

public class PolicyPlaceholder {

}
