package com.quaranix.messenger.android.feature.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.snackbar.ClickDispatcher
import app.ui.base.Navigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaranix.jelmoli.engage.android.R

class HomeActivity : AppCompatActivity() {

	val navigator = Navigator(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_home)
		findViewById<View>(R.id.addChannelButton).setOnClickListener(ClickDispatcher(this))
		when (intent.getSerializableExtra(Navigator.EXTRA_HOME_TAB) as HomeTab?) {
			HomeTab.CHANNELS -> findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
				R.id.homeBottomNavigationChannels
			null -> Unit
		}
	}
}
