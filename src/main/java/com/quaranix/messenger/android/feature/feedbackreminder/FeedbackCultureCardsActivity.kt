/*
 * An activity whose only addition is a Navigator created with itself as argument.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import androidx.appcompat.app.AppCompatActivity
import app.ui.base.Navigator

class FeedbackCultureCardsActivity : AppCompatActivity() {
	val navigator = Navigator(this)
}
