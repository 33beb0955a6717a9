/*
 * Describes a betslip passed by deep link and carries it through a Parcel. It holds an optional
 * stake, a list of system values, the bets, an optional creation time and an optional mode.
 * Nullable fields are written as a 0 or 1 flag before the value, lists as a count before their
 * items, and each bet writes its own fields inline. The creator reads in exactly this order, so a
 * change to one side must be made on the other.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class BetslipDeepLinkData(
    val stake: Double? = null,
    val systems: List<Int> = emptyList(),
    val bets: List<BetslipBetDeepLink> = emptyList(),
    val createdMillis: Long? = null,
    val mode: ModeType? = null,
) : DeepLinkData() {

    // Appending needs only bets; a full betslip also needs a stake.
    val isValid: Boolean
        get() = when (mode) {
            ModeType.APPEND -> bets.isNotEmpty()
            null -> stake != null && bets.isNotEmpty()
        }

    enum class ModeType {
        APPEND,
    }

    /**
     * One bet in the link; it parcels its match id, its fix flag as 1 or 0, and its uuid, with no
     * presence flag.
     */
    data class BetslipBetDeepLink(
        val matchId: Long,
        val fix: Boolean,
        val uuid: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(matchId)
            dest.writeInt(if (fix) 1 else 0)
            dest.writeString(uuid)
        }

        class BetslipBetDeepLinkCreator : Parcelable.Creator<BetslipBetDeepLink> {
            override fun createFromParcel(parcel: Parcel): BetslipBetDeepLink {
                val matchId = parcel.readLong()
                val fix = parcel.readInt() != 0
                // The uuid is required, so a null string in the parcel makes this throw.
                val uuid = parcel.readString()!!
                return BetslipBetDeepLink(matchId = matchId, fix = fix, uuid = uuid)
            }

            override fun newArray(size: Int): Array<BetslipBetDeepLink?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BetslipBetDeepLink> = BetslipBetDeepLinkCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (stake == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(stake)
        }
        dest.writeInt(systems.size)
        // For example, stake 10.0, systems [2] and one bet write 1, 10.0, 1, 2, 1, the bet's three
        // fields, then 0 and 0 for the missing time and mode.
        systems.forEach { dest.writeInt(it) }
        dest.writeInt(bets.size)
        bets.forEach { it.writeToParcel(dest, flags) }
        if (createdMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createdMillis)
        }
        if (mode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mode.name)
        }
    }

    class BetslipDeepLinkCreator : Parcelable.Creator<BetslipDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): BetslipDeepLinkData {
            val stake = if (parcel.readInt() == 0) null else parcel.readDouble()

            val systemsSize = parcel.readInt()
            val systems = mutableListOf<Int>()
            repeat(systemsSize) { systems.add(parcel.readInt()) }

            val betsSize = parcel.readInt()
            val bets = mutableListOf<BetslipBetDeepLink>()
            // Bets are read in place with the nested creator, matching the inline writes in
            // writeToParcel.
            repeat(betsSize) { bets.add(BetslipBetDeepLink.CREATOR.createFromParcel(parcel)) }

            val createdMillis = if (parcel.readInt() == 0) null else parcel.readLong()

            // A non-zero flag means a mode name follows, and that name must match a ModeType
            // constant.
            val mode = if (parcel.readInt() == 0) null else ModeType.valueOf(parcel.readString()!!)

            return BetslipDeepLinkData(
                stake = stake,
                systems = systems,
                bets = bets,
                createdMillis = createdMillis,
                mode = mode
            )
        }

        override fun newArray(size: Int): Array<BetslipDeepLinkData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetslipDeepLinkData> = BetslipDeepLinkCreator()
    }
}
