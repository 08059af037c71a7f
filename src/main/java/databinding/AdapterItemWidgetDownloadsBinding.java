/*
 * Declares no views or methods; its constructor forwards the binding component and root view to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetDownloadsBinding extends ViewDataBinding {
    public AdapterItemWidgetDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
