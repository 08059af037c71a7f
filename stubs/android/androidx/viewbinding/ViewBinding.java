// Stand-in for androidx.viewbinding:viewbinding, whose AAR no registry here serves.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
