/*
 * Passes its component and root view to ViewDataBinding as given; with no fields, it exposes no
 * child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTimelinePostBinding extends ViewDataBinding {
    public ViewTimelinePostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
