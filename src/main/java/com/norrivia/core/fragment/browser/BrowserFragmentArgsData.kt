package com.norrivia.core.fragment.browser

import android.os.Parcel
import android.os.Parcelable

/**
 * The in-app browser's page: its URL, toolbar title and optional user agent. The browser reads
 * only these three; the others travel with them.
 */
data class BrowserFragmentArgsData(
    val url: String?,
    val title: String?,
    val userAgent: String?,
    val screenName: String?,
    val referrer: String?,
    val cookies: List<String>,
) : BaseBrowserFragmentArgsData {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(userAgent)
        dest.writeString(screenName)
        dest.writeString(referrer)
        dest.writeStringList(cookies)
    }

    companion object CREATOR : Parcelable.Creator<BrowserFragmentArgsData> {
        override fun createFromParcel(parcel: Parcel) = BrowserFragmentArgsData(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.createStringArrayList().orEmpty(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BrowserFragmentArgsData?>(size)
    }
}
