/*
 * Describes a ticket link: the screen to open, the ticket and its type, an optional user,
 * ownership and invite flags, and the details tab. writeToParcel puts each nullable enum or user
 * behind an int presence flag and writes enums by name, and the creator reads the same sequence
 * back. sourceType is declared outside the constructor, so it is not parceled, comes back null
 * after a round trip, and is left out of equals and copy.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class TicketDeepLinkData(
    val path: Path?,
    val ticketId: String?,
    val ticketType: Type? = null,
    val user: UserDeepLinkData? = null,
    val isTicketOwner: Boolean = true,
    val isReferrerInvite: Boolean = false,
    val ticketDetailsTabType: DetailsTabType? = null
) : DeepLinkData() {

    var sourceType: SourceType? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        path?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(ticketId)
        ticketType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        user?.let {
            dest.writeInt(1)
            // The user's fields are written inline into the same parcel, so the creator must read
            // them through UserDeepLinkData.CREATOR right after this flag.
            it.writeToParcel(dest,flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (isTicketOwner) 1 else 0)
        dest.writeInt(if(isReferrerInvite) 1 else 0)
        ticketDetailsTabType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    enum class Path {
        LIST,
        TICKET,
        SCAN
    }

    enum class Type {
        SPORT,
        LOTTO
    }

    enum class SourceType {
        FIREBASE_PUSH,
        XP_PUSH,
        TEASER,
        SHARED
    }

    enum class DetailsTabType {
        BETS,
        COMMENTS;

        companion object
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDeepLinkData> = TicketDeepLinkDataCreator()
    }

    class TicketDeepLinkDataCreator : Parcelable.Creator<TicketDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): TicketDeepLinkData {
            // valueOf throws IllegalArgumentException when a stored name matches no constant, so
            // renaming an enum constant breaks reading parcels written with the old name.
            val path = if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!)
            val ticketId = parcel.readString()
            val ticketType = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
            val user = if (parcel.readInt() == 0) null else UserDeepLinkData.CREATOR.createFromParcel(parcel)
            val isTicketOwner = parcel.readInt() != 0
            val isReferrerInvite = parcel.readInt() != 0
            val ticketDetailsTabType = if (parcel.readInt() == 0) null else DetailsTabType.valueOf(parcel.readString()!!)

            return TicketDeepLinkData(path, ticketId, ticketType, user, isTicketOwner, isReferrerInvite, ticketDetailsTabType)
        }

        override fun newArray(size: Int): Array<TicketDeepLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
