/*
 * Packs an optional post id as a deep link payload that can cross a Parcel; CREATOR rebuilds it by
 * reading back the single string that writeToParcel writes.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class PostDeepLinkData(
    val postId: String? = null
) : DeepLinkData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null postId is written as null and is read back as null.
        dest.writeString(postId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PostDeepLinkData {
                return PostDeepLinkData(
                    postId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PostDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
