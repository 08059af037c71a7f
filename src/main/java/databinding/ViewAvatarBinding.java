/*
 * Hands the component and root view to ViewDataBinding unchanged; it has no fields, so it offers
 * no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAvatarBinding extends ViewDataBinding {
    public ViewAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
