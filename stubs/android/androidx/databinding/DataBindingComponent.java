/*
 * Stands in for androidx.databinding.DataBindingComponent (the data-binding runtime, not served by
 * the registries here). The app's layouts use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
