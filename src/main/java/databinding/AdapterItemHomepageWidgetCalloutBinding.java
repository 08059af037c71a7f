/*
 * A binding class that declares no views or logic; construction forwards the binding component and
 * root view to ViewDataBinding unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemHomepageWidgetCalloutBinding extends ViewDataBinding {
    public AdapterItemHomepageWidgetCalloutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
