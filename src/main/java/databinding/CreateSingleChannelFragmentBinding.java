/*
 * Forwards the component and root view to the ViewDataBinding constructor; no fields are declared,
 * so it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CreateSingleChannelFragmentBinding extends ViewDataBinding {
    public CreateSingleChannelFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
