/*
 * A ViewDataBinding subclass declaring no fields or methods; its constructor forwards the binding
 * component and root view as given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetBlogArticleBinding extends ViewDataBinding {
    public AdapterItemWidgetBlogArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
