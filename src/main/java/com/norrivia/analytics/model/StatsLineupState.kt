/*
 * Maps a proto3 enum of lineup states to Kotlin constants and provides the Wire adapter that
 * converts them to and from their wire numbers.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class StatsLineupState(
    override val `value`: Int,
) : WireEnum {
    STATS_LINEUP_STATE_UNSPECIFIED(0),
    LINEUP(1),
    SQUAD(2),
    FORMATION(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StatsLineupState> = object :
            EnumAdapter<StatsLineupState>(StatsLineupState::class, Syntax.PROTO_3, STATS_LINEUP_STATE_UNSPECIFIED) {
            override fun fromValue(`value`: Int): StatsLineupState? = StatsLineupState.Companion.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): StatsLineupState? = when (value) {
            0 -> STATS_LINEUP_STATE_UNSPECIFIED
            1 -> LINEUP
            2 -> SQUAD
            3 -> FORMATION
            else -> null
        }
    }
}
