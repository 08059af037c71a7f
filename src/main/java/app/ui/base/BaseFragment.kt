package app.ui.base

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * A fragment with its layout, a navigator from its activity and a Koin scope whose source is the fragment
 * (so its definitions can hand the fragment to what they make); the scope closes with the fragment.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), AndroidScopeComponent {

	val navigator by lazy { Navigator(requireActivity()) }

	override val scope: Scope by lazy { getKoin().createScope(getScopeId(), getScopeName(), this) }

	override fun onDestroy() {
		super.onDestroy()
		scope.close()
	}
}
