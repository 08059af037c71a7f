// Stand-in for hoc081098's ViewBindingDelegate, published on JitPack only: the Fragment delegate that binds
// the fragment's view on first read and drops the binding when that view is destroyed.
package com.hoc081098.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
	var binding: T? = null
	return ReadOnlyProperty { fragment, _ ->
		binding ?: bind(fragment.requireView()).also {
			binding = it
			fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
				if (event == Lifecycle.Event.ON_DESTROY) binding = null
			})
		}
	}
}
