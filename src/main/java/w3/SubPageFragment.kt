/*
 * A fragment that adds nothing to the platform Fragment class.
 */
package w3

import androidx.fragment.app.Fragment

class SubPageFragment : Fragment()
