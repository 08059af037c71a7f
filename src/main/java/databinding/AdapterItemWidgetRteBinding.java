/*
 * Hands the component and root view to the ViewDataBinding constructor unchanged; with no fields,
 * it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetRteBinding extends ViewDataBinding {
    public AdapterItemWidgetRteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
