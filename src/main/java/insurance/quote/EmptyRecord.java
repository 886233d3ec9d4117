/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package insurance.quote;

public class EmptyRecord {

}
