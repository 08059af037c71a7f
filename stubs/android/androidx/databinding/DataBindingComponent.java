// Stand-in for the data binding runtime (databinding-runtime): the component handed to bindings; no adapters here.
package androidx.databinding;

public interface DataBindingComponent {
}
