/*
 * Declares no fields or methods; the constructor passes the binding component and root view
 * unchanged to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChannelDetailsBinding extends ViewDataBinding {
    public ActivityChannelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
