/*
 * A ViewDataBinding subclass that adds nothing; construction forwards the component and root view
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemPageBinding extends ViewDataBinding {
    public AdapterItemPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
