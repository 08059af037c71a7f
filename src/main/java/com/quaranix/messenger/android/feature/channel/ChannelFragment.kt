/*
 * Builds the channel screen. newInstance stores the channel id and scroll behavior as arguments.
 * onViewCreated reads them back and hands them, with dependencies resolved by Koin, to a new
 * ChannelController that wires the views.
 */
package com.quaranix.messenger.android.feature.channel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.chat.internal.ChannelController
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.jelmoli.engage.android.R
import databinding.FragmentChannelBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.get

/** A channel's messages and the input for new ones. */
class ChannelFragment : Fragment(R.layout.fragment_channel) {
	/**
	 * Created from the fragment's view; use it only while that view exists.
	 */
	val binding by viewBinding(::FragmentChannelBinding)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Throws when the fragment has no arguments, e.g. when it was not made through
		// newInstance.
		val args = requireArguments()
		// A missing channel id fails at the !!. The controller is not stored; the observers and
		// listener it registers keep it reachable.
		ChannelController(this, get(), args.getString(ARG_CHANNEL_ID)!!, get(), AndroidSchedulers.mainThread(), get(),
			args.getSerializable(ARG_SCROLL_BEHAVIOR) as ScrollBehavior, get())
	}

	companion object {
		private const val ARG_CHANNEL_ID = "channelId"
		private const val ARG_SCROLL_BEHAVIOR = "scrollBehavior"

		fun newInstance(channelId: String, scrollBehavior: ScrollBehavior) = ChannelFragment().apply {
			arguments = bundleOf(ARG_CHANNEL_ID to channelId, ARG_SCROLL_BEHAVIOR to scrollBehavior)
		}
	}
}
