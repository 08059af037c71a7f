/*
 * Declares no views or methods; the constructor passes the binding component and root view to
 * ViewDataBinding as given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemLatestFilesBinding extends ViewDataBinding {
    public AdapterItemLatestFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
