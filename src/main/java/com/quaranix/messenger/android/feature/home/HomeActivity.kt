package com.quaranix.messenger.android.feature.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaranix.jelmoli.engage.android.R

class HomeActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_home)
	}
}
