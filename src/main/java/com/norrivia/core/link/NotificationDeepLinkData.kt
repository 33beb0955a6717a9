/*
 * Carries a bucket id and an optional notification type, and round-trips them through a Parcel.
 * The string is written first, then the type behind a presence flag.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class NotificationDeepLinkData(
    val bucketId: String?,
    val notificationType: Int?,
) : DeepLinkData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bucketId)
            // The flag keeps a type of 0 apart from null: 5 is written as 1, 5, while null is
            // written as just 0.
            if (notificationType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(notificationType)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): NotificationDeepLinkData = with(parcel) {
            NotificationDeepLinkData(
                bucketId = readString(),
                notificationType = if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NotificationDeepLinkData?>(size)
    }
}
