/*
 * Binds a global-search footer row: inflate builds it from its layout, and the constructor keeps
 * the footer's text view for callers to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quaranix.jelmoli.engage.android.R;

public class AdapterItemGlobalSearchFooterBinding extends ViewDataBinding {
    public final TextView footerText;

    public AdapterItemGlobalSearchFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Holds null if the given root has no view with this id, so roots must come from the
        // footer layout.
        footerText = root.findViewById(R.id.footerText);
    }

    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent still provides layout parameters but the row is
        // not added to it.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_footer, parent, attachToParent, null);
    }
}
