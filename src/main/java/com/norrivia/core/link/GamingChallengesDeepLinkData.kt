/*
 * Wraps an optional user id for a gaming-challenges link and parcels it as a single nullable
 * string, which createFromParcel reads back as the only value.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class GamingChallengesDeepLinkData(
    val userId: String? = null,
) : DeepLinkData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
        }
    }

    companion object CREATOR : Parcelable.Creator<GamingChallengesDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): GamingChallengesDeepLinkData = with(parcel) {
            GamingChallengesDeepLinkData(
                userId = readString(),
            )
        }

        override fun newArray(size: Int): Array<GamingChallengesDeepLinkData?> = arrayOfNulls(size)
    }
}
