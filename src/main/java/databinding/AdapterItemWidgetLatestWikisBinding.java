/*
 * A ViewDataBinding subclass that adds no views or logic; the constructor only forwards the
 * binding component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetLatestWikisBinding extends ViewDataBinding {
    public AdapterItemWidgetLatestWikisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
