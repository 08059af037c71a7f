/*
 * An activity that declares nothing itself; everything comes from AppCompatActivity.
 */
package com.quaranix.messenger.android.feature.channel.media

import androidx.appcompat.app.AppCompatActivity

class ChannelAttachmentsActivity : AppCompatActivity()
