/*
 * Writes observed values into one of two targets, chosen by which public constructor built the
 * observer and so by kind. The fragment form expects a GlobalSearchTranslationsUIModel, sets the
 * message text and drives the status view from flag, and the view form expects a nullable String
 * for the settingsItemWarning text.
 */
package app.search.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.support.toVisibility
import com.quaranix.jelmoli.engage.android.R

class SearchObserver private constructor(
    val kind: Int,
    val target: Any,
    val flag: Boolean,
) : Observer<Any?> {

    constructor(target: GlobalSearchFragment, flag: Boolean) : this(0, target, flag)

    constructor(target: View, flag: Boolean) : this(1, target, flag)

    override fun onChanged(value: Any?) {
        // kind is set only by the private constructor, 0 from the fragment constructor and 1 from
        // the view constructor, and a value of the wrong type makes the casts below throw.
        when (kind) {
            0 -> {
                val fragment = target as GlobalSearchFragment
                val uiModel = value as GlobalSearchViewModel.GlobalSearchTranslationsUIModel
                fragment.binding.messageText.text = uiModel.message
                fragment.binding.statusView.visibility = flag.toVisibility
            }
            else -> {
                val view = target as View
                val message = value as String?
                view.findViewById<TextView>(R.id.settingsItemWarning).apply {
                    // Here a true flag hides the warning with GONE and a false flag shows it.
                    visibility = if (!flag) View.VISIBLE else View.GONE
                    text = message
                }
            }
        }
    }
}
