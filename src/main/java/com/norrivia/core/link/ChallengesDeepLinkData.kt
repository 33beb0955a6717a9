/*
 * Describes a challenges deep link with an optional user id and carries it through a Parcel as a
 * single nullable string, so a null id reads back as null.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class ChallengesDeepLinkData(val userId: String? = null) : DeepLinkData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
    }

    class ChallengesDeepLinkCreator : Parcelable.Creator<ChallengesDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): ChallengesDeepLinkData {
            val userId = parcel.readString()
            return ChallengesDeepLinkData(userId = userId)
        }

        override fun newArray(size: Int): Array<ChallengesDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengesDeepLinkData> = ChallengesDeepLinkCreator()
    }
}
