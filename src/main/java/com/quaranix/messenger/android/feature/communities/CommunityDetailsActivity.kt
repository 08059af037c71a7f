/*
 * An activity that declares nothing beyond what AppCompatActivity provides.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.appcompat.app.AppCompatActivity

class CommunityDetailsActivity : AppCompatActivity()
