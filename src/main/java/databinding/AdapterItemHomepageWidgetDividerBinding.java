/*
 * A bare binding class with no fields; its constructor passes the binding component and root view
 * straight to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemHomepageWidgetDividerBinding extends ViewDataBinding {
    public AdapterItemHomepageWidgetDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
