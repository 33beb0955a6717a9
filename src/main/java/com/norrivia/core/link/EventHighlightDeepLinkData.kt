/*
 * Carries the ids and destination tab used to open an event highlight, and moves them across
 * Android Parcel boundaries. writeToParcel writes seven strings in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding or reordering a field means
 * changing both methods together. The two enums travel as their constant names.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class EventHighlightDeepLinkData(
    val matchId: String?,
    val sportId: String?,
    val fixtureId: String?,
    val assetId: String?,
    val highlightId: String?,
    val targetTab: TargetTab,
    val provider: Provider,
) : DeepLinkData() {

    enum class TargetTab {
        ODDS,
        STATS,
        H2H,
        LINEUPS,
        POINT_BY_POINT,
    }

    enum class Provider {
        OPTA,
        BET_RADAR,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(matchId)
            writeString(sportId)
            writeString(fixtureId)
            writeString(assetId)
            writeString(highlightId)
            writeString(targetTab.name)
            writeString(provider.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventHighlightDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): EventHighlightDeepLinkData = with(parcel) {
            // Enum values are restored with valueOf, so a stored name that matches no constant
            // throws IllegalArgumentException, and a null string fails at the !! first.
            EventHighlightDeepLinkData(
                matchId = readString(),
                sportId = readString(),
                fixtureId = readString(),
                assetId = readString(),
                highlightId = readString(),
                targetTab = TargetTab.valueOf(readString()!!),
                provider = Provider.valueOf(readString()!!),
            )
        }

        override fun newArray(size: Int): Array<EventHighlightDeepLinkData?> = arrayOfNulls(size)
    }
}
