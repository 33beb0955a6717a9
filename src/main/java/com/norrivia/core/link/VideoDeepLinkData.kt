/*
 * Carries a single video id as a parcelable deep-link target; the id is the only parcel value and
 * is read back with !!, so it must be non-null on both sides.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class VideoDeepLinkData(val videoId: String): DeepLinkData() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDeepLinkData> = object : Parcelable.Creator<VideoDeepLinkData> {
            override fun createFromParcel(source: Parcel) = VideoDeepLinkData(source.readString()!!)

            override fun newArray(size: Int): Array<VideoDeepLinkData?> = arrayOfNulls(size)
        }
    }
}
