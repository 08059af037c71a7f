/*
 * Forwards its component and root view to ViewDataBinding unchanged, and since it declares no
 * fields, it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetUserProfileBinding extends ViewDataBinding {
    public AdapterItemWidgetUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
