/*
 * A bare binding class: no view fields, and a constructor that passes the binding component and
 * root view to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemSelectableContactBinding extends ViewDataBinding {
    public AdapterItemSelectableContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
