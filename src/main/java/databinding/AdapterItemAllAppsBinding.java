/*
 * Declares no views or methods; the constructor hands the binding component and root view to
 * ViewDataBinding unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemAllAppsBinding extends ViewDataBinding {
    public AdapterItemAllAppsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
