/*
 * Passes the binding component and root view to ViewDataBinding unchanged; with no fields, it
 * exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWikiAppBinding extends ViewDataBinding {
    public FragmentWikiAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
