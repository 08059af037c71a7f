/*
 * Forwards its component and root view to ViewDataBinding unchanged; it declares no fields, so no
 * child views are reachable.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemImageGroupPreviewBinding extends ViewDataBinding {
    public ItemImageGroupPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
