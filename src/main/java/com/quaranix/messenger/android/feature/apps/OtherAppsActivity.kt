/*
 * An empty AppCompat activity with no content or behavior of its own.
 */
package com.quaranix.messenger.android.feature.apps

import androidx.appcompat.app.AppCompatActivity

class OtherAppsActivity : AppCompatActivity()
