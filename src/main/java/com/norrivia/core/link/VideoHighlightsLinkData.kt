/*
 * Carries an optional sport id as a parcelable deep-link target; unlike VideoDeepLinkData the
 * value may be null, so createFromParcel reads it without a null assertion.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class VideoHighlightsLinkData(val sportId: String?): DeepLinkData() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sportId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoHighlightsLinkData> = object : Parcelable.Creator<VideoHighlightsLinkData> {
            override fun createFromParcel(source: Parcel) = VideoHighlightsLinkData(source.readString())

            override fun newArray(size: Int): Array<VideoHighlightsLinkData?> = arrayOfNulls(size)
        }
    }
}
