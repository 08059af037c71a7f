/*
 * A ViewDataBinding subclass with no view fields or methods; its constructor only hands the
 * component and root view upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemHomepageWidgetButtonBinding extends ViewDataBinding {
    public AdapterItemHomepageWidgetButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
