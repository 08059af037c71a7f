package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemGlobalSearchTimelinePostBinding extends ViewDataBinding {
    public AdapterItemGlobalSearchTimelinePostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
