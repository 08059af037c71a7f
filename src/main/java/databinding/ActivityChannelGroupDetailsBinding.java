/*
 * A bare binding class: it holds no view references, and its constructor only forwards the
 * component and root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChannelGroupDetailsBinding extends ViewDataBinding {
    public ActivityChannelGroupDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
