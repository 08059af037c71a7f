/*
 * A binding class holding no view references; its constructor only forwards the binding component
 * and the root view to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemLatestWikiArticlesBinding extends ViewDataBinding {
    public AdapterItemLatestWikiArticlesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
