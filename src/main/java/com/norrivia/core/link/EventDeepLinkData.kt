/*
 * Carries an event deep link with a required tab path, optional match and sport ids, a market
 * group, a target string and an optional action. writeToParcel and createFromParcel mirror each
 * other field by field. Nullable numbers and enums get a 0/1 presence flag, plain strings rely on
 * writeString handling null, and path is written by name with no flag.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class EventDeepLinkData(
    val path: Path,
    val axilisMatchId: Long?,
    val platformMatchId: String?,
    val sportPlatformId: String?,
    val marketGroupId: Int?,
    val target: String?,
    val action: Action?
) : DeepLinkData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // path is non-null, so it needs no flag; the reader calls Path.valueOf directly and throws
        // if the name is unknown.
        dest.writeString(path.name)

        // Example: axilisMatchId = 12345 writes 1 then the long 12345, while null writes only 0.
        dest.writeInt(axilisMatchId?.run { 1 } ?: 0)
        axilisMatchId?.let { dest.writeLong(it) }
        dest.writeString(platformMatchId)
        dest.writeString(sportPlatformId)

        dest.writeInt(marketGroupId?.run { 1 } ?: 0)
        marketGroupId?.let { dest.writeInt(it) }
        dest.writeString(target)
        // Reading the action name with !! relies on the flag having been 1, which writeToParcel
        // guarantees.
        dest.writeInt(action?.run { 1 } ?: 0)
        action?.let { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDeepLinkData> = EventDeepLinkDataCreator()
    }

    class EventDeepLinkDataCreator : Parcelable.Creator<EventDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): EventDeepLinkData {
            return EventDeepLinkData(
                Path.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Action.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EventDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

    enum class Path {
        ODDS,
        STATS,
        H2H,
        LINEUPS,
        POINT_BY_POINT;

    }

    enum class Action {
        PLAY_STREAM,
        PLAY_BIG_VISUALIZATION;

    }
}
