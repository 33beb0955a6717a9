/*
 * Holds a parsed AppsFlyer one-link: its attribution strings, the decoded share and referrer
 * objects and the raw analytics strings. It makes all of this Parcelable. The strings are written
 * directly, shareParams is written as a Parcelable with its class, and the two optional nested
 * objects each get a presence flag. createFromParcel must read everything in exactly the order
 * writeToParcel writes it.
 */
package com.norrivia.link.appsflyer

import android.os.Parcel
import android.os.Parcelable

data class AppsFlyerOneLink(
    val source: String?,
    val campaign: String?,
    val medium: String?,
    val deepLink: String?,
    val shareParams: ShareParams?,
    val promoCode: String?,
    val referrerParams: ReferrerParams?,
    val analyticsParams: AnalyticsParams?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(campaign)
        dest.writeString(medium)
        dest.writeString(deepLink)
        // writeParcelable records the concrete class along with the content. The matching
        // readParcelable therefore needs a class loader to rebuild the right ShareParams subtype,
        // and null is handled by the Parcel itself.
        dest.writeParcelable(shareParams, flags)
        dest.writeString(promoCode)
        // These nested objects are written through their own writeToParcel, which has no null
        // marker. An int flag (0 for null, 1 for present) comes first, so the reader knows whether
        // to call the matching CREATOR.
        if (referrerParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            referrerParams.writeToParcel(dest, flags)
        }
        if (analyticsParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analyticsParams.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppsFlyerOneLink> = object : Parcelable.Creator<AppsFlyerOneLink> {
            // Positional arguments mirror the write order. Each readInt consumes the presence flag
            // before the nested CREATOR reads that object's fields.
            override fun createFromParcel(parcel: Parcel): AppsFlyerOneLink = AppsFlyerOneLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AppsFlyerOneLink::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ReferrerParams.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnalyticsParams.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<AppsFlyerOneLink?> = arrayOfNulls(size)
        }
    }
}
