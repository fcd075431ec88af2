/*
 * Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which no registry
 * here serves: the component handed to bindings; the app's layouts use no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
