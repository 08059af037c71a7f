/*
 * Binds a global-search article row: inflate builds the row from its layout, and the constructor
 * keeps the row's title view in a final field for callers to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quaranix.jelmoli.engage.android.R;

public class AdapterItemGlobalSearchArticleBinding extends ViewDataBinding {
    public final TextView articleTitle;

    public AdapterItemGlobalSearchArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the root has no view with this id, so the field is only
        // set when the root comes from the matching layout.
        articleTitle = root.findViewById(R.id.articleTitle);
    }

    public static AdapterItemGlobalSearchArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters even when attachToParent is false; the null
        // argument is the binding component.
        return inflateInternal(inflater, R.layout.adapter_item_global_search_article, parent, attachToParent, null);
    }
}
