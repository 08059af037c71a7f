/*
 * An activity that declares nothing beyond what AppCompatActivity provides.
 */
package com.quaranix.messenger.android.feature.settings.password

import androidx.appcompat.app.AppCompatActivity

class SecurityActivity : AppCompatActivity()
