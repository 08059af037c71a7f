package app.startup

import app.images.ImageLoader
import app.search.SearchRepository
import app.search.ui.GlobalSearchAdapter
import app.search.ui.GlobalSearchAdapter2
import app.search.ui.GlobalSearchFragment
import app.search.ui.GlobalSearchViewModelFactory
import app.storage.PrefsStorage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import localization.LocalizationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The Koin property that names the backend's base URL. */
const val BASE_URL = "baseUrl"

val appModule = module {
	single { PrefsStorage(androidContext()) }
	single<CoyoApiInterface> {
		Retrofit.Builder()
			.baseUrl(getProperty(BASE_URL, "http://localhost/"))
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
			.create(CoyoApiInterface::class.java)
	}
	single { LocalizationRepository() }
	single { ImageLoader(get()) }
	single { SearchRepository(get()) }
	viewModel(definition = GlobalSearchViewModelFactory())
	scope<GlobalSearchFragment> {
		scoped { getSource<GlobalSearchFragment>()!!.let { GlobalSearchAdapter2(get(), get(), it, it) } }
		scoped { getSource<GlobalSearchFragment>()!!.let { GlobalSearchAdapter(get(), get(), it, it) } }
	}
}
