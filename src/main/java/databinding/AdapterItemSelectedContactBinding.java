/*
 * Declares nothing but a constructor, which forwards the binding component and root view to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemSelectedContactBinding extends ViewDataBinding {
    public AdapterItemSelectedContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
