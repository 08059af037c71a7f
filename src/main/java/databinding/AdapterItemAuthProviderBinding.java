/*
 * A binding class that adds no fields or logic; building one just forwards the component and root
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemAuthProviderBinding extends ViewDataBinding {
    public AdapterItemAuthProviderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
