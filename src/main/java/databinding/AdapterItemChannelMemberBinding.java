/*
 * A bare ViewDataBinding subclass: no view fields, and a constructor that only passes the
 * component and root upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemChannelMemberBinding extends ViewDataBinding {
    public AdapterItemChannelMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
