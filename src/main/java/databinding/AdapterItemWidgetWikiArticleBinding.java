/*
 * Hands the binding component and root view straight to ViewDataBinding; it declares no fields, so
 * no child views are exposed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetWikiArticleBinding extends ViewDataBinding {
    public AdapterItemWidgetWikiArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
