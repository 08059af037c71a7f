/*
 * A binding class with no view references; its constructor forwards both arguments to
 * ViewDataBinding without change.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemCommentBinding extends ViewDataBinding {
    public AdapterItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
