/*
 * Holds the parameters for launching a free-to-play game and flattens them into a Parcel and back.
 * The boolean is stored as an int. The nullable config map is written as a presence flag, then its
 * size, then alternating key and value strings. createFromParcel consumes exactly this sequence.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

/**
 * @param gameId id of the game to be opened
 * @param isLoginRequired true if user login is required for the game
 * @param config free to play parameters
 */
data class FreeToPlayGameDeepLinkData(
    val gameId: String? = null,
    val isLoginRequired: Boolean = false,
    val config: Map<String, String>? = null,
) : DeepLinkData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gameId)
            writeInt(if (isLoginRequired) 1 else 0)
            // A leading 0 marks a null map and 1 a present one, so an empty map (written as 1, 0)
            // stays distinct from null after the round trip.
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(config.size)
                for ((key, value) in config) {
                    writeString(key)
                    writeString(value)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FreeToPlayGameDeepLinkData> {

        override fun createFromParcel(parcel: Parcel): FreeToPlayGameDeepLinkData = with(parcel) {
            FreeToPlayGameDeepLinkData(
                gameId = readString(),
                isLoginRequired = readInt() != 0,
                config = if (readInt() == 0) {
                    null
                } else {
                    readInt().let {
                        val result = LinkedHashMap<String?, String?>(it)
                        for (i in 0 until it) {
                            // Each key is read before its value, matching the write order, and the
                            // LinkedHashMap keeps the original entry order.
                            result[readString()] = readString()
                        }
                        // The map is built with nullable types because readString can return null;
                        // the cast only changes the static type and checks no entries.
                        @Suppress("UNCHECKED_CAST")
                        result as Map<String, String>
                    }
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FreeToPlayGameDeepLinkData?>(size)
    }
}
