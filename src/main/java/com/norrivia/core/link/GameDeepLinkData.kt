/*
 * Describes a game destination and serializes it to a Parcel. Each nullable non-string value is
 * preceded by an int flag, 0 for null and 1 for present, which tells createFromParcel whether a
 * value follows. The string ids are written directly.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class GameDeepLinkData(
    val path: Path? = null,
    val gameId: String? = null,
    val gameExternalId: String? = null,
    val sectionId: String? = null,
    val isRealPlay: Boolean? = true,
) : DeepLinkData() {

    enum class Path {
        LIST, APP, CASINO,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (path == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(path.name)
            }
            writeString(gameId)
            writeString(gameExternalId)
            writeString(sectionId)
            // isRealPlay can take three states: false is written as 1 then 0, true as 1 then 1,
            // and null as a single 0.
            if (isRealPlay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isRealPlay) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GameDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): GameDeepLinkData = with(parcel) {
            // Path is rebuilt with valueOf from the stored name, so that name must still match a
            // constant when read.
            GameDeepLinkData(
                path = if (readInt() == 0) null else Path.valueOf(readString()!!),
                gameId = readString(),
                gameExternalId = readString(),
                sectionId = readString(),
                isRealPlay = if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GameDeepLinkData?> = arrayOfNulls(size)
    }
}
