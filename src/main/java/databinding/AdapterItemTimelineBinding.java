/*
 * A ViewDataBinding subclass with no views or logic; its constructor only passes the component and
 * root upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemTimelineBinding extends ViewDataBinding {
    public AdapterItemTimelineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
