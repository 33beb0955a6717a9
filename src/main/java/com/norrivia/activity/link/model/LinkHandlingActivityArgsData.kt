/*
 * Wraps one DeepLinkData so it can travel as an intent extra. writeToParcel writes it as a nested
 * parcelable, and the creator reads it back using this class's class loader.
 */
package com.norrivia.activity.link.model

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.link.DeepLinkData

data class LinkHandlingActivityArgsData(
    val deepLinkData: DeepLinkData
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(deepLinkData, flags)
    }

    class LinkHandlingArgsCreator : Parcelable.Creator<LinkHandlingActivityArgsData> {

        override fun createFromParcel(parcel: Parcel): LinkHandlingActivityArgsData {
            // The read result is forced non-null, so a parcel without the nested DeepLinkData
            // throws a NullPointerException instead of yielding an instance.
            return LinkHandlingActivityArgsData(
                deepLinkData = parcel.readParcelable(LinkHandlingActivityArgsData::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<LinkHandlingActivityArgsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LinkHandlingActivityArgsData> = LinkHandlingArgsCreator()
    }
}
