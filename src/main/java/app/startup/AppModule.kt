/*
 * Declares the app's Koin graph. It holds singletons for preferences, the Retrofit API,
 * repositories, the chat database, error handling, read sync, image loading and search. It also
 * holds view model definitions and a GlobalSearchFragment scope whose adapters receive the
 * fragment itself. Each get() is resolved by type from these definitions.
 */
package app.startup

import app.chat.internal.ChannelReadSync
import app.images.ImageLoader
import app.search.SearchRepository
import app.search.ui.GlobalSearchAdapter
import app.search.ui.GlobalSearchAdapter2
import app.search.ui.GlobalSearchFragment
import app.search.ui.GlobalSearchViewModelFactory
import app.snackbar.SnackbarController
import app.snackbar.SnackbarPresenter
import app.storage.PrefsStorage
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import contacts.ContactSync
import data.ChannelRepository
import data.ChatDatabase
import errors.ErrorHandler
import localization.LocalizationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import overview.OverviewRepository
import overview.OverviewViewModel
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import sync.SyncController
import terms.TermsViewModel

/** The Koin property that names the backend's base URL. */
const val BASE_URL = "baseUrl"

val appModule = module {
	single { PrefsStorage(androidContext()) }
	// The RxJava2 adapter lets the interface return Rx types, and Gson converts bodies. The
	// localhost URL is used only when no baseUrl property is set.
	single<CoyoApiInterface> {
		Retrofit.Builder()
			.baseUrl(getProperty(BASE_URL, "http://localhost/"))
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
			.create(CoyoApiInterface::class.java)
	}
	single { LocalizationRepository(get()) }
	single { OverviewRepository(get()) }
	// The item id is a parameter given when the view model is requested, e.g. with
	// parametersOf(id).
	viewModel { (itemId: String) -> OverviewViewModel(get(), itemId, get()) }
	single { SyncController(ContactSync(get(), get())) }
	viewModel { WebLoginViewModel(get(), get()) }
	viewModel { TermsViewModel(get(), get()) }
	// Bound to the SnackbarController interface, so it is injected under that type.
	single<SnackbarController> { SnackbarPresenter() }
	single { ChatDatabase(androidContext()) }
	single { ChannelRepository(get()) }
	single { ErrorHandler() }
	single { ChannelReadSync(get()) }
	single { ImageLoader(get()) }
	single { SearchRepository(get()) }
	viewModel(definition = GlobalSearchViewModelFactory())
	// These live as long as the fragment's scope. getSource is the object that created the scope,
	// and the !! throws when the scope has no source.
	scope<GlobalSearchFragment> {
		scoped { getSource<GlobalSearchFragment>()!!.let { GlobalSearchAdapter2(get(), get(), it, it) } }
		scoped { getSource<GlobalSearchFragment>()!!.let { GlobalSearchAdapter(get(), get(), it, it) } }
	}
}

