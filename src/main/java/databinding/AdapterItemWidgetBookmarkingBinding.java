/*
 * A bare binding class holding no view references; the constructor passes both the component and
 * the root view straight upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemWidgetBookmarkingBinding extends ViewDataBinding {
    public AdapterItemWidgetBookmarkingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
