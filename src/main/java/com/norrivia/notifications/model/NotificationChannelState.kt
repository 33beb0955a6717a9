package com.norrivia.notifications.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationChannelState(
    val channel: NotificationChannel,
    val iconResId: Int?,
    val enabled: Boolean
) : Parcelable
