/*
 * A ViewDataBinding subclass with no fields or methods of its own; it only forwards both
 * constructor arguments.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBinding extends ViewDataBinding {
    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
