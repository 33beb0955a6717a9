/*
 * Holds the referrer's encrypted player code, which Gson fills from the JSON key
 * "referrer_player_code". It passes that code through a Parcel as a single string.
 */
package com.norrivia.link.appsflyer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class ReferrerParams(
    @field:JsonName("referrer_player_code")
    val userIdEncrypted: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userIdEncrypted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferrerParams> = object : Parcelable.Creator<ReferrerParams> {
            // The field is non-null, so the !! turns a null string read back from the parcel into
            // a NullPointerException rather than an object with a null code.
            override fun createFromParcel(parcel: Parcel): ReferrerParams = ReferrerParams(parcel.readString()!!)
            override fun newArray(size: Int): Array<ReferrerParams?> = arrayOfNulls(size)
        }
    }
}
