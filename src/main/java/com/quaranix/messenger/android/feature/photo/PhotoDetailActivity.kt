/*
 * An activity that declares nothing beyond what AppCompatActivity provides.
 */
package com.quaranix.messenger.android.feature.photo

import androidx.appcompat.app.AppCompatActivity

class PhotoDetailActivity : AppCompatActivity()
