/*
 * Maps feed explore section names to proto3 enum numbers and back. fromValue is the one numeric
 * lookup, used both by callers and by ADAPTER. It returns null for any number outside 0 to 7.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FeedExploreSection(
    override val value: Int,
) : WireEnum {
    /**
     * These numbers are the wire values, so renumbering any entry changes how stored or sent data
     * is read.
     */
    FEED_EXPLORE_SECTION_UNSPECIFIED(0),
    STARTING_SOON(1),
    POPULAR(2),
    SUPERBETS(3),
    SAFER_BETS(4),
    CRAZY_ODDS(5),
    TOP_BETTORS(6),
    BIG_WIN(7),
    ;

    companion object {
        /**
         * FEED_EXPLORE_SECTION_UNSPECIFIED is the proto3 default value. When fromValue gives null,
         * EnumAdapter raises EnumConstantNotFoundException, which a containing message can keep as
         * an unknown field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FeedExploreSection> = object : EnumAdapter<FeedExploreSection>(
            FeedExploreSection::class,
            Syntax.PROTO_3,
            FEED_EXPLORE_SECTION_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): FeedExploreSection? = FeedExploreSection.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): FeedExploreSection? = when (value) {
            0 -> FEED_EXPLORE_SECTION_UNSPECIFIED
            1 -> STARTING_SOON
            2 -> POPULAR
            3 -> SUPERBETS
            4 -> SAFER_BETS
            5 -> CRAZY_ODDS
            6 -> TOP_BETTORS
            7 -> BIG_WIN
            else -> null
        }
    }
}
