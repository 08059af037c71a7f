/*
 * Builds the home screen: it wires the add-channel and search buttons, selects a bottom-navigation
 * tab when the starting intent names one, and starts background flows. Each flow's subscription
 * goes into one CompositeDisposable, and onDestroy disposes it, so no flow outlives the activity.
 */
package com.quaranix.messenger.android.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.search.ui.GlobalSearchFragment
import app.snackbar.ClickDispatcher
import app.ui.base.Navigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import localization.LocalizationRepository
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import sync.SyncController
import terms.TermsViewModel
import timber.log.Timber

class HomeActivity : AppCompatActivity() {

	val navigator = Navigator(this)
	private val termsViewModel: TermsViewModel by viewModel()
	private val disposables = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_home)
		findViewById<View>(R.id.addChannelButton).setOnClickListener(ClickDispatcher(this))
		findViewById<View>(R.id.searchButton).setOnClickListener {
			// Kept on the back stack, so Back leaves search and returns to the home content it
			// replaced.
			supportFragmentManager.beginTransaction().replace(R.id.homeContent, GlobalSearchFragment()).addToBackStack(null).commit()
		}
		// Without the extra, the cast gives null and the current selection is left unchanged.
		when (intent.getSerializableExtra(Navigator.EXTRA_HOME_TAB) as HomeTab?) {
			HomeTab.CHANNELS -> findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
				R.id.homeBottomNavigationChannels
			null -> Unit
		}
		startFlows()
	}

	/** Refreshes the translations, syncs the contacts once and opens the terms whenever they have to be agreed to. */
	private fun startFlows() {
		// Looked up once, so the synced listener and the sync request use the same controller
		// instance.
		val syncController = get<SyncController>()
		// The synced stream is subscribed before the sync request is posted to the IO scheduler.
		// The terms result is observed on the main thread because it may start an activity.
		disposables.addAll(
			get<LocalizationRepository>().refresh().subscribeOn(Schedulers.io()).subscribe({}, Timber::e),
			syncController.synced.subscribe({ Timber.d("Contacts synced for %s", it) }, Timber::e),
			Schedulers.io().scheduleDirect { syncController.syncRequests.onNext(Unit) },
			termsViewModel.hasToAgreeTerms.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ if (it) startActivity(Intent(this, AcceptTermsActivity::class.java)) }, Timber::e)
		)
	}

	override fun onDestroy() {
		// Cancels every flow still running, including a sync request that has not run yet, before
		// the activity goes away.
		disposables.dispose()
		super.onDestroy()
	}
}
