/*
 * Hands the binding component and root view straight to ViewDataBinding, and since it declares no
 * fields, it exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTimelineReportedUnderReviewBinding extends ViewDataBinding {
    public ViewTimelineReportedUnderReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
