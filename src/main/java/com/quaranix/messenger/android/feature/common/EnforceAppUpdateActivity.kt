/*
 * An activity whose only addition is a Navigator created with itself.
 */
package com.quaranix.messenger.android.feature.common

import androidx.appcompat.app.AppCompatActivity
import app.ui.base.Navigator

class EnforceAppUpdateActivity : AppCompatActivity() {
	val navigator = Navigator(this)
}
