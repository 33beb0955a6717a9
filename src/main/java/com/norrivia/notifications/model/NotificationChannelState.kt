/*
 * Holds a channel, an optional icon resource id and an enabled flag, written to and read from a
 * Parcel field by field in one fixed order.
 */
package com.norrivia.notifications.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationChannelState(
    val channel: NotificationChannel,
    val iconResId: Int?,
    val enabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written by hand (not @Parcelize) so the other models can read it with CREATOR from source.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel.name)
        // A null icon writes a single 0; otherwise 1 and then the id, so icon 42 writes 1 followed
        // by 42.
        if (iconResId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(iconResId) }
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationChannelState> {
            // Arguments are evaluated in write order: name, presence flag, icon id only when the
            // flag is nonzero, then enabled, so a null icon consumes one int and keeps the enabled
            // flag aligned.
            override fun createFromParcel(parcel: Parcel) = NotificationChannelState(
                NotificationChannel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<NotificationChannelState?> = arrayOfNulls(size)
        }
    }
}
