/*
 * Builds GlobalSearchViewModel for Koin, resolving both constructor dependencies from the given
 * scope by type and ignoring the parameters.
 */
package app.search.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class GlobalSearchViewModelFactory : (Scope, ParametersHolder) -> GlobalSearchViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GlobalSearchViewModel = scope.run {
        GlobalSearchViewModel(
            translationsRepository = scope.get(),
            repo = scope.get()
        )
    }

}
