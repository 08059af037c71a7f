/*
 * Passes the binding component and root view to ViewDataBinding and declares no fields, so no
 * child views are exposed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDocumentsAppBinding extends ViewDataBinding {
    public FragmentDocumentsAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
