/*
 * A bottom sheet fragment with no members beyond its Material base.
 */
package x3

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionsBottomSheet : BottomSheetDialogFragment()
