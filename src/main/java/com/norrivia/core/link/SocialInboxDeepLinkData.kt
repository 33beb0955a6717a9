/*
 * Names which inbox page a deep link opens, messages or requests. It is parcelled as the enum
 * constant's name alone and carries no JSON serialization annotations.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class SocialInboxDeepLinkData(
    val page: Page
) : DeepLinkData(), Parcelable {

    enum class Page {
        MESSAGES, REQUESTS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(page.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialInboxDeepLinkData> = object : Parcelable.Creator<SocialInboxDeepLinkData> {

            // Reads back the single name. A missing or unknown name throws
            // IllegalArgumentException from requireNotNull or valueOf.
            override fun createFromParcel(parcel: Parcel): SocialInboxDeepLinkData {
                return SocialInboxDeepLinkData(
                    page = Page.valueOf(requireNotNull(parcel.readString()))
                )
            }

            override fun newArray(size: Int): Array<SocialInboxDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
