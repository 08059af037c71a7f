/*
 * Passes the component and root view on to ViewDataBinding unchanged and keeps no fields, so it
 * offers no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOnBoardingLoginBinding extends ViewDataBinding {
    public FragmentOnBoardingLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
