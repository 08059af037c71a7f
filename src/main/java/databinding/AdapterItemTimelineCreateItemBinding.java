/*
 * A binding class that adds no view references; construction hands the binding component and root
 * view to ViewDataBinding unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemTimelineCreateItemBinding extends ViewDataBinding {
    public AdapterItemTimelineCreateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
