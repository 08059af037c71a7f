/*
 * A binding class that adds no views or logic; its constructor hands the component and root
 * straight to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChannelAttachmentsBinding extends ViewDataBinding {
    public ActivityChannelAttachmentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
