/*
 * Packs optional competition, season and outright market group ids plus a target tab into a Parcel
 * so the deep link can pass between Android components. Each field is written as an int presence
 * flag, followed by the value only when it is non-null, and createFromParcel consumes these
 * flag-value pairs in the same order.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class CompetitionDeepLinkData(
    val competitionBetRadarId: Int?,
    val seasonBetRadarId: Int?,
    val outrightsInitialMarketGroupId: Int?,
    val targetTab: TargetTab?
) : DeepLinkData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: competitionBetRadarId = 42 writes 1 then 42, while null writes only 0, so the
        // reader must check the flag before reading the next int.
        dest.writeInt(competitionBetRadarId?.run { 1 } ?: 0)
        competitionBetRadarId?.let { dest.writeInt(it) }

        dest.writeInt(seasonBetRadarId?.run { 1 } ?: 0)
        seasonBetRadarId?.let { dest.writeInt(it) }

        dest.writeInt(outrightsInitialMarketGroupId?.run { 1 } ?: 0)
        outrightsInitialMarketGroupId?.let { dest.writeInt(it) }


        // The tab goes out by enum name, so renaming a TargetTab constant makes valueOf throw on
        // parcels written with the old name.
        dest.writeInt(targetTab?.run { 1 } ?: 0)
        targetTab?.let { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionDeepLinkData> = CompetitionDeepLinkDataCreator()
    }

    class CompetitionDeepLinkDataCreator : Parcelable.Creator<CompetitionDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): CompetitionDeepLinkData {
            // Argument order here must match the write order above, since each readInt consumes
            // the next value in the parcel.
            return CompetitionDeepLinkData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) TargetTab.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<CompetitionDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    enum class TargetTab {
        OFFER,
        OUTRIGHTS
    }
}
