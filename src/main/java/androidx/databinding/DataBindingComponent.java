/*
 * The component that the data-binding runtime hands to every binding. The app's binding adapters
 * are all static, so the component has nothing to supply.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
