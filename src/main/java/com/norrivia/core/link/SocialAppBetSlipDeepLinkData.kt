/*
 * Carries a bet slip passed in through a deep link: the bets to add, the system sizes, and
 * optional data about the ticket being copied. Each class is decoded from JSON through
 * kotlinx.serialization, where @SerialName sets the snake_case keys and the wire codes of the
 * enums, and is also written to an Android Parcel by hand. Every writeToParcel writes its fields
 * in a fixed order, and its CREATOR must read them back in exactly that order. Lists go out as a
 * count followed by their items, and nullable nested objects as a 0 or 1 flag followed by the
 * object's fields inline.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialAppBetSlipDeepLinkData(
    val bets: List<Bet>,
    val systems: List<Int>,
    @SerialName("ticket_copy_data") val ticketCopyData: TicketCopyData?
) : DeepLinkData(), Parcelable {

    /**
     * Only the bet list is checked, so empty systems and a null ticketCopyData still count as
     * valid.
     */
    fun isValid(): Boolean {
        return bets.isNotEmpty()
    }

    @Serializable
    data class Bet(
        val uuid: String,
        @SerialName("event_id") val eventId: String,
        @SerialName("is_fixed") val isFixed: Boolean,
        @SerialName("source_type") val sourceType: SourceType,
        @SerialName("selection_copy_data") val selectionCopyData: SelectionCopyData?
    ) : Parcelable {

        /**
         * In JSON the values arrive as the numeric strings below, so "201" decodes to BET_BUILDER.
         * The parcel code stores the constant name instead.
         */
        enum class SourceType {

            @SerialName("101")
            REGULAR,

            @SerialName("201")
            BET_BUILDER,

            @SerialName("202")
            SUPER_BET
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is uuid, eventId, isFixed as 1 or 0, and sourceType's constant name. Then comes a
         * 0/1 presence flag and, when it is 1, the selection data's fields with no class header,
         * so the reader must call SelectionCopyData.CREATOR directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uuid)
            dest.writeString(eventId)
            dest.writeInt(if (isFixed) 1 else 0)
            dest.writeString(sourceType.name)
            if (selectionCopyData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectionCopyData.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bet> = object : Parcelable.Creator<Bet> {

                // Reads fields in the order writeToParcel wrote them. A null string for a required
                // field fails requireNotNull, and an unknown source type name fails valueOf; both
                // throw IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): Bet {
                    return Bet(
                        uuid = requireNotNull(parcel.readString()),
                        eventId = requireNotNull(parcel.readString()),
                        isFixed = parcel.readInt() != 0,
                        sourceType = SourceType.valueOf(requireNotNull(parcel.readString())),
                        selectionCopyData = if (parcel.readInt() == 0) null else SelectionCopyData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Bet?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Keys absent from JSON leave the optional fields null through their defaults. The "owner_id"
     * key fills ownerIdEncrypted.
     */
    @Serializable
    data class SelectionCopyData(
        val type: Type,
        @SerialName("ticket_id") val ticketId: String? = null,
        @SerialName("analysis_id") val analysisId: String? = null,
        @SerialName("owner_id") val ownerIdEncrypted: String? = null,
        @SerialName("copy_source") val copySource: String? = null
    ) : Parcelable {

        enum class Type {

            @SerialName("bet_swipe")
            BET_SWIPE,

            @SerialName("head_to_head")
            HEAD_TO_HEAD,

            @SerialName("odds_list")
            ODDS_LIST,

            @SerialName("point_by_point")
            POINT_BY_POINT,

            @SerialName("stats")
            STATS,

            @SerialName("analysis")
            ANALYSIS,

            @SerialName("selection")
            SELECTION
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Optional strings are written even when null, because writeString and readString carry
         * null. Every instance therefore takes exactly five string slots and needs no presence
         * flags.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(ticketId)
            dest.writeString(analysisId)
            dest.writeString(ownerIdEncrypted)
            dest.writeString(copySource)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectionCopyData> = object : Parcelable.Creator<SelectionCopyData> {

                // The type must be present and must name a declared constant, or the read throws
                // IllegalArgumentException. The four optional strings follow in the order they
                // were written.
                override fun createFromParcel(parcel: Parcel): SelectionCopyData {
                    return SelectionCopyData(
                        type = Type.valueOf(requireNotNull(parcel.readString())),
                        ticketId = parcel.readString(),
                        analysisId = parcel.readString(),
                        ownerIdEncrypted = parcel.readString(),
                        copySource = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SelectionCopyData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same shape as SelectionCopyData but for the whole ticket, with a video id in place of an
     * analysis id. Only the type is required in JSON.
     */
    @Serializable
    data class TicketCopyData(
        val type: Type,
        @SerialName("ticket_id") val ticketId: String? = null,
        @SerialName("owner_id") val ownerIdEncrypted: String? = null,
        @SerialName("video_id") val videoId: String? = null,
        @SerialName("copy_source") val copySource: String? = null
    ) : Parcelable {

        enum class Type {

            @SerialName("ticket")
            TICKET,

            @SerialName("video")
            VIDEO
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes five string slots in this order, type name first, to match the reader below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(ticketId)
            dest.writeString(ownerIdEncrypted)
            dest.writeString(videoId)
            dest.writeString(copySource)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TicketCopyData> = object : Parcelable.Creator<TicketCopyData> {

                override fun createFromParcel(parcel: Parcel): TicketCopyData {
                    return TicketCopyData(
                        type = Type.valueOf(requireNotNull(parcel.readString())),
                        ticketId = parcel.readString(),
                        ownerIdEncrypted = parcel.readString(),
                        videoId = parcel.readString(),
                        copySource = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TicketCopyData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For two bets, systems [2, 3] and no ticket data, the parcel holds 2, bet one, bet two, 2, 2,
     * 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bets.size)
        bets.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(systems.size)
        systems.forEach { dest.writeInt(it) }
        if (ticketCopyData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketCopyData.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialAppBetSlipDeepLinkData> = object : Parcelable.Creator<SocialAppBetSlipDeepLinkData> {

            // Each count is read before its items, so the lists are sized up front. Because index
            // always equals the current size, add(index, element) just appends. A flag other than
            // 0 means ticket data follows.
            override fun createFromParcel(parcel: Parcel): SocialAppBetSlipDeepLinkData {
                val betsCount = parcel.readInt()
                val bets = ArrayList<Bet>(betsCount)
                repeat(betsCount) {
                    bets.add(index = it, element = Bet.CREATOR.createFromParcel(parcel))
                }
                val systemsCount = parcel.readInt()
                val systems = ArrayList<Int>(systemsCount)
                repeat(systemsCount) {
                    systems.add(index = it, element = parcel.readInt())
                }
                val ticketCopyData = if (parcel.readInt() == 0) {
                    null
                } else {
                    TicketCopyData.CREATOR.createFromParcel(parcel)
                }
                return SocialAppBetSlipDeepLinkData(bets = bets, systems = systems, ticketCopyData = ticketCopyData)
            }

            override fun newArray(size: Int): Array<SocialAppBetSlipDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
