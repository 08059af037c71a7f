/*
 * A ViewDataBinding subclass that adds nothing; its constructor forwards the component and root as
 * given.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsBinding extends ViewDataBinding {
    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
