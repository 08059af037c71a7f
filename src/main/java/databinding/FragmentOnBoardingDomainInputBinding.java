/*
 * Hands the component and root view to ViewDataBinding as given, and since it declares no fields,
 * it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOnBoardingDomainInputBinding extends ViewDataBinding {
    public FragmentOnBoardingDomainInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
