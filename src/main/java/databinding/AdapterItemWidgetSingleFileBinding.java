/*
 * Passes the component and root view on to ViewDataBinding and keeps no fields, so it offers no
 * child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetSingleFileBinding extends ViewDataBinding {
    public AdapterItemWidgetSingleFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
