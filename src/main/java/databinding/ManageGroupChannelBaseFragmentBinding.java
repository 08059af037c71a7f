/*
 * Passes the binding component and root view straight to ViewDataBinding, and since it keeps no
 * fields, it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ManageGroupChannelBaseFragmentBinding extends ViewDataBinding {
    public ManageGroupChannelBaseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
