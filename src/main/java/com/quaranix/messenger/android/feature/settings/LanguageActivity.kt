/*
 * An activity with no members; all its behavior is AppCompatActivity's.
 */
package com.quaranix.messenger.android.feature.settings

import androidx.appcompat.app.AppCompatActivity

class LanguageActivity : AppCompatActivity()
