/*
 * Parcels a team id and an optional radar id, using an int presence flag because a nullable Int
 * has no direct Parcel writer; the nested creator must read the fields in the same order they are
 * written.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class TeamDeepLinkData(
    val teamId: Int,
    val sportBetRadarId: Int?
) : DeepLinkData() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(teamId)
        // Presence flag followed by the value, or a single 0 when absent
        if (sportBetRadarId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportBetRadarId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamDeepLinkData> = TeamDeepLinkDataCreator()
    }

    class TeamDeepLinkDataCreator : Parcelable.Creator<TeamDeepLinkData> {

        override fun createFromParcel(parcel: Parcel): TeamDeepLinkData {
            return TeamDeepLinkData(
                teamId = parcel.readInt(),
                sportBetRadarId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
