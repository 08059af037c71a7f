/*
 * A binding class with no fields of its own; construction hands the binding component and root
 * view to ViewDataBinding unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetLatestFilesBinding extends ViewDataBinding {
    public AdapterItemWidgetLatestFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
