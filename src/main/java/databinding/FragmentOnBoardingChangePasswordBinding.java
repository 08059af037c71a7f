/*
 * Passes its binding component and root view straight to ViewDataBinding; it has no fields, so it
 * offers no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOnBoardingChangePasswordBinding extends ViewDataBinding {
    public FragmentOnBoardingChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
