/*
 * Passes its component and root view straight to ViewDataBinding; it has no fields, so no child
 * views are reachable through it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetPollBinding extends ViewDataBinding {
    public AdapterItemWidgetPollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
