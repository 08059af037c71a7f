/*
 * A binding class with no fields or methods; its constructor hands the component and root view
 * straight upward.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemPollAnswerBinding extends ViewDataBinding {
    public AdapterItemPollAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
