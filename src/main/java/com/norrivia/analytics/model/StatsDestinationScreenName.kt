/*
 * Maps a proto3 enum of stats destination screens to Kotlin constants and provides the Wire
 * adapter that converts them to and from their wire numbers.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StatsDestinationScreenName(
    override val `value`: Int,
) : WireEnum {
    STATS_MATCH_STATUS_UNSPECIFIED(0),
    MATCH_DETAILS(1),
    TEAM_DETAILS(2),
    COMPETITION_DETAILS(3),
    PLAYER_DETAILS(4),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StatsDestinationScreenName> = object :
            EnumAdapter<StatsDestinationScreenName>(StatsDestinationScreenName::class, Syntax.PROTO_3,
                STATS_MATCH_STATUS_UNSPECIFIED) {
            override fun fromValue(`value`: Int): StatsDestinationScreenName? =
                StatsDestinationScreenName.Companion.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): StatsDestinationScreenName? = when (value) {
            0 -> STATS_MATCH_STATUS_UNSPECIFIED
            1 -> MATCH_DETAILS
            2 -> TEAM_DETAILS
            3 -> COMPETITION_DETAILS
            4 -> PLAYER_DETAILS
            else -> null
        }
    }
}
