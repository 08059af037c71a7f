/*
 * Declares nothing beyond a constructor, which hands the binding component and root view straight
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemContactBinding extends ViewDataBinding {
    public AdapterItemContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
