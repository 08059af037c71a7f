/*
 * Hands the binding component and root view to ViewDataBinding unchanged and declares no fields,
 * so it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetMediaBinding extends ViewDataBinding {
    public AdapterItemWidgetMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
