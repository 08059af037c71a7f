/*
 * Forwards the binding component and root view to ViewDataBinding; no fields are declared, so no
 * child views are exposed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOnBoardingInitialBinding extends ViewDataBinding {
    public FragmentOnBoardingInitialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
