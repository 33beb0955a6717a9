/*
 * Wraps a single URL as a parcelable DeepLinkData that is written and read back as one string.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class DefaultDeepLinkData(
    val url: String
) : DeepLinkData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultDeepLinkData> = DefaultDeepLinkDataCreator()
    }

    class DefaultDeepLinkDataCreator : Parcelable.Creator<DefaultDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): DefaultDeepLinkData {
            // The !! turns a null string read from the parcel into a NullPointerException, keeping
            // url non-null.
            return DefaultDeepLinkData(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DefaultDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
