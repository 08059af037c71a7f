/*
 * A fragment that adds nothing to the platform Fragment class.
 */
package i5

import androidx.fragment.app.Fragment

class DetailsFragment : Fragment()
