/*
 * Parcels a single nullable league code, which the nested creator reads back; a null written with
 * writeString comes back as null.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class SuperPronoDeepLinkData @JvmOverloads constructor(
    val leagueCode: String? = null
) : DeepLinkData() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SuperPronoDeepLinkData> = SuperPronoDeepLinkDataCreator()
    }

    class SuperPronoDeepLinkDataCreator : Parcelable.Creator<SuperPronoDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): SuperPronoDeepLinkData {
            return SuperPronoDeepLinkData(parcel.readString())
        }

        override fun newArray(size: Int): Array<SuperPronoDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
