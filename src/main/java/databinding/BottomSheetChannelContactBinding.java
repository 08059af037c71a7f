/*
 * Passes the component and root view to ViewDataBinding unchanged and holds no fields, so it
 * exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetChannelContactBinding extends ViewDataBinding {
    public BottomSheetChannelContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
