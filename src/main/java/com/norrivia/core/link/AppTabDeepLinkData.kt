/*
 * Describes a deep link to one of the app's tabs and carries it through a Parcel. The link holds
 * an optional known tab, the raw path text and an optional sport id. writeToParcel and the creator
 * must use the same field order: tab flag and name, raw path, then sport flag and id.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class AppTabDeepLinkData(
    val path: Path?,
    val rawPath: String? = null,
    val sportId: Int? = null
) : DeepLinkData() {

    enum class Path {
        HOME,
        LIVE,
        SPORTS,
        TICKETS,
        GAMES,
        FRIENDS;
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (path == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(path.name)
        }
        dest.writeString(rawPath)
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
    }

    class AppTabDeepLinkCreator : Parcelable.Creator<AppTabDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): AppTabDeepLinkData {
            // A non-zero flag means a tab name follows; a name that matches no Path constant makes
            // valueOf throw.
            val path = if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!)
            val rawPath = parcel.readString()
            val sportId = if (parcel.readInt() == 0) null else parcel.readInt()
            return AppTabDeepLinkData(path = path, rawPath = rawPath, sportId = sportId)
        }

        override fun newArray(size: Int): Array<AppTabDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppTabDeepLinkData> = AppTabDeepLinkCreator()
    }
}
