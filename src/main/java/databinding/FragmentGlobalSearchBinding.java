/*
 * Holds the views of the global search screen: the toolbar and search field, the type chips, the
 * status, empty and suggestion areas, and the results list. The constructor looks each one up by
 * id in the root once and keeps it in a final field, so callers use the fields instead of
 * searching the tree again. The static bind method goes through the data binding library for the
 * fragment_global_search layout and casts the result to this class.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.quaranix.jelmoli.engage.android.R;

public class FragmentGlobalSearchBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText globalSearchField;
    public final View clearButton;
    public final HorizontalScrollView typeScroll;
    public final ChipGroup typeChipGroup;
    public final View statusView;
    public final TextView messageText;
    public final View emptyView;
    public final TextView emptyTitle;
    public final View suggestionsContainer;
    public final TextView suggestionsTitle;
    public final ChipGroup suggestionsChips;
    public final View suggestionsDivider;
    public final TextView emptyHints;
    public final RecyclerView resultsList;

    public FragmentGlobalSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // An id that the inflated layout lacks leaves its field null, because findViewById returns
        // null when it finds no match.
        toolbar = root.findViewById(R.id.toolbar);
        globalSearchField = root.findViewById(R.id.globalSearchField);
        clearButton = root.findViewById(R.id.clearButton);
        typeScroll = root.findViewById(R.id.typeScroll);
        typeChipGroup = root.findViewById(R.id.typeChipGroup);
        statusView = root.findViewById(R.id.statusView);
        messageText = root.findViewById(R.id.messageText);
        emptyView = root.findViewById(R.id.emptyView);
        emptyTitle = root.findViewById(R.id.emptyTitle);
        suggestionsContainer = root.findViewById(R.id.suggestionsContainer);
        suggestionsTitle = root.findViewById(R.id.suggestionsTitle);
        suggestionsChips = root.findViewById(R.id.suggestionsChips);
        suggestionsDivider = root.findViewById(R.id.suggestionsDivider);
        emptyHints = root.findViewById(R.id.emptyHints);
        resultsList = root.findViewById(R.id.resultsList);
    }

    /**
     * The cast throws ClassCastException if the binding the library creates for this layout is not
     * of this class.
     */
    public static FragmentGlobalSearchBinding bind(View view) {
        return (FragmentGlobalSearchBinding) bind(null, view, R.layout.fragment_global_search);
    }
}
