/*
 * An activity that declares nothing beyond what AppCompatActivity provides.
 */
package com.quaranix.messenger.android.feature.terms

import androidx.appcompat.app.AppCompatActivity

class AcceptTermsActivity : AppCompatActivity()
