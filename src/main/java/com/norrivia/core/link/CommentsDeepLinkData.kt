/*
 * Carries a comments deep link as a DeepLinkData subtype that can cross Android Parcel boundaries.
 * writeToParcel writes the optional path as a presence flag plus its enum name, then four nullable
 * strings, and the nested creator reads them back in exactly that order, so both methods must
 * change together.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class CommentsDeepLinkData(
    val path: Path?,
    val targetId: String?,
    val commentId: String?,
    val pageId: String?,
    val sportId: String?,
) : DeepLinkData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone means null; a 1 flag is followed by the enum name, which createFromParcel
        // turns back with Path.valueOf.
        dest.writeInt(path?.run { 1 } ?: 0)
        path?.let { dest.writeString(it.name) }

        // Parcel.writeString accepts null, so these string fields need no presence flag.
        dest.writeString(targetId)

        dest.writeString(commentId)

        dest.writeString(pageId)


        dest.writeString(sportId)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsDeepLinkData> = CommentsDeepLinkDataCreator()
    }

    class CommentsDeepLinkDataCreator : Parcelable.Creator<CommentsDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): CommentsDeepLinkData {
            return CommentsDeepLinkData(
                if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CommentsDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    enum class Path {
        EVENT,
        TICKET,
        USER_ANALYSIS,
        POST,
        VIDEO_STREAM;

    }

}
