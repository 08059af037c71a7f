/*
 * Binds a global-search timeline post row: inflate builds it from its layout, and the constructor
 * keeps the post's image and text views in final fields.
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

public class AdapterItemGlobalSearchTimelinePostBinding extends ViewDataBinding {
    public final ImageView postImage;
    public final TextView postText;

    public AdapterItemGlobalSearchTimelinePostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Both lookups search the whole root, so each field holds null when the root lacks the
        // matching id.
        postImage = root.findViewById(R.id.postImage);
        postText = root.findViewById(R.id.postText);
    }

    public static AdapterItemGlobalSearchTimelinePostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters even when attachToParent is false; the trailing null
        // is the binding component.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_timeline_post, parent, attachToParent, null);
    }
}
