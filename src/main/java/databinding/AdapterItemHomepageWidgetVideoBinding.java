/*
 * A ViewDataBinding subclass adding no view references; the constructor only forwards the binding
 * component and root view it is given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemHomepageWidgetVideoBinding extends ViewDataBinding {
    public AdapterItemHomepageWidgetVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
