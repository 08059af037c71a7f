/*
 * Binds a global-search sender row: inflate builds it from its layout, and the constructor keeps
 * the sender's image and name views in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quaranix.jelmoli.engage.android.R;

public class AdapterItemGlobalSearchSenderBinding extends ViewDataBinding {
    public final ImageView senderImage;
    public final TextView senderName;

    public AdapterItemGlobalSearchSenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Both lookups search the whole root, so each field holds null when the root lacks the
        // matching id.
        senderImage = root.findViewById(R.id.senderImage);
        senderName = root.findViewById(R.id.senderName);
    }

    public static AdapterItemGlobalSearchSenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters even when attachToParent is false; the trailing null
        // is the binding component.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_sender, parent, attachToParent, null);
    }
}
