package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemGlobalSearchSenderBinding extends ViewDataBinding {
    public AdapterItemGlobalSearchSenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
