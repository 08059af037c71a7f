/*
 * A fragment with no code of its own that inflates fragment_comments.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.fragment.app.Fragment
import com.quaranix.jelmoli.engage.android.R

class CommentsFragment : Fragment(R.layout.fragment_comments)
