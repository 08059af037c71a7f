package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemGlobalSearchFileBinding extends ViewDataBinding {
    public AdapterItemGlobalSearchFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
