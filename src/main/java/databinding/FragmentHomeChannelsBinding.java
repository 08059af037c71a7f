/*
 * Forwards the component and root view to ViewDataBinding unchanged and declares no fields, so it
 * exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeChannelsBinding extends ViewDataBinding {
    public FragmentHomeChannelsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
