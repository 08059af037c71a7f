/*
 * Forwards the binding component and root view to ViewDataBinding and declares no fields, so it
 * exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewImageGroupBinding extends ViewDataBinding {
    public ViewImageGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
