/*
 * A binding class holding no view references of its own; its constructor only passes the binding
 * component and root view upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterBookmarkWidgetItemViewBinding extends ViewDataBinding {
    public AdapterBookmarkWidgetItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
