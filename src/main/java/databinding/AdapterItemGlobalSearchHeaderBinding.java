/*
 * Binds a global-search header row: inflate builds it from its layout, and the constructor keeps
 * the header's title view for callers to set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quaranix.jelmoli.engage.android.R;

public class AdapterItemGlobalSearchHeaderBinding extends ViewDataBinding {
    public final TextView headerTitle;

    public AdapterItemGlobalSearchHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Holds null if the given root has no view with this id, so the root must come from the
        // header layout.
        headerTitle = root.findViewById(R.id.headerTitle);
    }

    public static AdapterItemGlobalSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters; the row is added to it only when attachToParent
        // is true.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_header, parent, attachToParent, null);
    }
}
