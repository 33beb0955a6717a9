/*
 * Lists gaming verticals as proto3 enum constants, each tied to a fixed wire number from 0 to 7,
 * with ADAPTER converting between numbers and constants and treating GAMING_VERTICAL_UNSPECIFIED
 * as the default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GamingVertical(
    override val value: Int,
) : WireEnum {
    /**
     * These numbers are what travel on the wire, so renumbering a constant changes how stored data
     * decodes.
     */
    GAMING_VERTICAL_UNSPECIFIED(0),
    GAMING_VERTICAL_CASINO(1),
    GAMING_VERTICAL_LIVE_CASINO(2),
    GAMING_VERTICAL_LOTTO(3),
    GAMING_VERTICAL_HOME(4),
    GAMING_VERTICAL_DICE(5),
    GAMING_VERTICAL_VIRTUALS(6),
    GAMING_VERTICAL_JACKPOT_HUB(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GamingVertical> = object : EnumAdapter<GamingVertical>(
            GamingVertical::class,
            Syntax.PROTO_3,
            GAMING_VERTICAL_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): GamingVertical? = GamingVertical.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): GamingVertical? = when (value) {
            0 -> GAMING_VERTICAL_UNSPECIFIED
            1 -> GAMING_VERTICAL_CASINO
            2 -> GAMING_VERTICAL_LIVE_CASINO
            3 -> GAMING_VERTICAL_LOTTO
            4 -> GAMING_VERTICAL_HOME
            5 -> GAMING_VERTICAL_DICE
            6 -> GAMING_VERTICAL_VIRTUALS
            7 -> GAMING_VERTICAL_JACKPOT_HUB
            else -> null
        }
    }
}
