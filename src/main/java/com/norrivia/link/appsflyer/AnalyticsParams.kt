/*
 * Carries the three raw, still-encoded one-link strings across a Parcel. writeToParcel and
 * createFromParcel must use the same order (shareParams, promoCode, referralParams), since a
 * Parcel is read back by position. Any of the three may be null because writeString and readString
 * carry nulls.
 */
package com.norrivia.link.appsflyer

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsParams(
    val shareParams: String?,
    val promoCode: String?,
    val referralParams: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shareParams)
        dest.writeString(promoCode)
        dest.writeString(referralParams)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsParams> = object : Parcelable.Creator<AnalyticsParams> {
            override fun createFromParcel(parcel: Parcel): AnalyticsParams = AnalyticsParams(
                shareParams = parcel.readString(),
                promoCode = parcel.readString(),
                referralParams = parcel.readString(),
            )

            override fun newArray(size: Int): Array<AnalyticsParams?> = arrayOfNulls(size)
        }
    }
}
