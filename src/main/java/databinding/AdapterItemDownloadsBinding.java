/*
 * A ViewDataBinding subclass with no fields or methods; its constructor only forwards the
 * component and root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemDownloadsBinding extends ViewDataBinding {
    public AdapterItemDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
