/*
 * Hands its component and root view straight to ViewDataBinding; it has no fields and so exposes
 * no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPasswordBinding extends ViewDataBinding {
    public FragmentPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
