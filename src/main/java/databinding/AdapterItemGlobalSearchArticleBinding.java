package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemGlobalSearchArticleBinding extends ViewDataBinding {
    public AdapterItemGlobalSearchArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
