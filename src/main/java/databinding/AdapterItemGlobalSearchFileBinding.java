/*
 * Binds a global-search file row: inflate builds the row from its layout, and the constructor
 * keeps the row's image and name views in final fields.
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

public class AdapterItemGlobalSearchFileBinding extends ViewDataBinding {
    public final ImageView fileImage;
    public final TextView fileName;

    public AdapterItemGlobalSearchFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup searches the whole root, so both views must carry these ids in the row's
        // layout; otherwise the field holds null.
        fileImage = root.findViewById(R.id.fileImage);
        fileName = root.findViewById(R.id.fileName);
    }

    public static AdapterItemGlobalSearchFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters even when attachToParent is false; the trailing null
        // is the binding component.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_file, parent, attachToParent, null);
    }
}
