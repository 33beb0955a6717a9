/*
 * Holds the five UTM campaign values for a deep link and moves them between a URI query, a plain
 * string map and an Android Parcel. The two secondary constructors read the utm_* keys, toMap
 * writes them back, and writeToParcel and CREATOR must keep the same field order.
 */
package com.norrivia.core.link

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UtmParams(
    val campaign: String,
    val source: String,
    val medium: String?,
    val content: String?,
    val terms: String?,
): Parcelable {

    /**
     * Missing campaign, source and medium become empty strings here, unlike the Uri constructor,
     * which keeps a missing medium null; content and terms stay null.
     */
    constructor(map: Map<String, String>) : this(
        campaign = map[CAMPAIGN_KEY].orEmpty(),
        source = map[SOURCE_KEY].orEmpty(),
        medium = map[MEDIUM_KEY].orEmpty(),
        content = map[CONTENT_KEY],
        terms = map[TERM_KEY],
    )

    /**
     * getQueryParameter returns the decoded value of the first matching key, or null when the key
     * is absent.
     */
    constructor(uri: Uri) : this(
        campaign = uri.getQueryParameter(CAMPAIGN_KEY).orEmpty(),
        source = uri.getQueryParameter(SOURCE_KEY).orEmpty(),
        medium = uri.getQueryParameter(MEDIUM_KEY),
        content = uri.getQueryParameter(CONTENT_KEY),
        terms = uri.getQueryParameter(TERM_KEY),
    )

    /**
     * medium is always written, as an empty string when null, while content and terms are left out
     * when null; for example medium null and terms "t" gives utm_campaign, utm_source, utm_medium
     * "" and utm_term "t", and reading that map back yields medium "" rather than null.
     */
    fun toMap(): Map<String, String> {
        return mutableMapOf(
            CAMPAIGN_KEY to campaign,
            SOURCE_KEY to source,
            MEDIUM_KEY to medium.orEmpty()
        ).apply {
            if (content != null) {
                this[CONTENT_KEY] = content
            }

            if (terms != null) {
                this[TERM_KEY] = terms
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // This write order must match the read order in createFromParcel.
        dest.writeString(campaign)
        dest.writeString(source)
        dest.writeString(medium)
        dest.writeString(content)
        dest.writeString(terms)
    }

    companion object {
        private const val SOURCE_KEY = "utm_source"
        private const val CAMPAIGN_KEY = "utm_campaign"
        private const val MEDIUM_KEY = "utm_medium"
        private const val CONTENT_KEY = "utm_content"
        private const val TERM_KEY = "utm_term"

        @JvmField
        val CREATOR: Parcelable.Creator<UtmParams> = object: Parcelable.Creator<UtmParams> {
            override fun createFromParcel(source: Parcel): UtmParams {
                return UtmParams(
                    campaign = source.readString()!!,
                    source = source.readString()!!,
                    medium = source.readString(),
                    content = source.readString(),
                    terms = source.readString()
                )
            }

            override fun newArray(size: Int): Array<out UtmParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
