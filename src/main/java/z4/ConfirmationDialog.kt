/*
 * A dialog fragment that keeps the click listener it is given for confirming.
 */
package z4

import android.view.View
import androidx.fragment.app.DialogFragment

class ConfirmationDialog(val onConfirmClickListener: View.OnClickListener) : DialogFragment()
