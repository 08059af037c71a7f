/*
 * Forwards the component and root view to the ViewDataBinding constructor and declares no fields,
 * so it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTimelineDetailsPostBinding extends ViewDataBinding {
    public FragmentTimelineDetailsPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
