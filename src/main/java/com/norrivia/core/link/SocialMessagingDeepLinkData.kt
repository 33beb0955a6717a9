/*
 * Holds the optional target, page, highlighted message and status flag of a social-messaging link.
 * writeToParcel writes them in a fixed order, and the nested creator reads them back positionally
 * in that same order, so the two must change together.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class SocialMessagingDeepLinkData(
    val targetId: String? = null,
    val page: String? = null,
    val highlightMessageId: String? = null,
    val isStatusRequested: Boolean = false,
) : DeepLinkData() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetId)
        dest.writeString(page)
        dest.writeString(highlightMessageId)
        // The boolean is stored as an int, and reading treats any nonzero value as true.
        dest.writeInt(if (isStatusRequested) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialMessagingDeepLinkData> = SocialMessagingDeepLinkDataCreator()
    }

    class SocialMessagingDeepLinkDataCreator : Parcelable.Creator<SocialMessagingDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): SocialMessagingDeepLinkData {
            return SocialMessagingDeepLinkData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SocialMessagingDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
