/*
 * A dialog fragment that adds nothing to its DialogFragment base.
 */
package f5

import androidx.fragment.app.DialogFragment

class InfoDialogFragment : DialogFragment()
