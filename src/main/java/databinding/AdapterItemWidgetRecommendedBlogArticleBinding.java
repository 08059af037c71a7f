/*
 * Forwards the binding component and root view to ViewDataBinding as given, and declares no
 * fields, so callers get no child views from it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetRecommendedBlogArticleBinding extends ViewDataBinding {
    public AdapterItemWidgetRecommendedBlogArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
