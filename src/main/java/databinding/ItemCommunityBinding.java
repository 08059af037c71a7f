/*
 * Hands the component and root view to ViewDataBinding as given and holds no fields, so it exposes
 * no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCommunityBinding extends ViewDataBinding {
    public ItemCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
