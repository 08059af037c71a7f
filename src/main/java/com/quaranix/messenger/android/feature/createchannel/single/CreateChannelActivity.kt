package com.quaranix.messenger.android.feature.createchannel.single

import androidx.appcompat.app.AppCompatActivity

class CreateChannelActivity : AppCompatActivity()
