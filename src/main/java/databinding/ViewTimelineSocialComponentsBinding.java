/*
 * Forwards the component and root view to the ViewDataBinding constructor unchanged; it keeps no
 * fields, so no child views are exposed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTimelineSocialComponentsBinding extends ViewDataBinding {
    public ViewTimelineSocialComponentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
