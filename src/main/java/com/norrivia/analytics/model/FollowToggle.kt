/*
 * Represents a follow or unfollow action as a proto3 enum with wire numbers 0 to 2. ADAPTER
 * delegates to fromValue, which returns null for any other number, so decoding reports that number
 * as unknown.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FollowToggle(
    override val value: Int,
) : WireEnum {
    /**
     * Zero is the proto3 default and means no toggle was set. ADAPTER uses it as the identity
     * value.
     */
    FOLLOW_TOGGLE_UNSPECIFIED(0),
    FOLLOW(1),
    UNFOLLOW(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FollowToggle> = object : EnumAdapter<FollowToggle>(
            FollowToggle::class,
            Syntax.PROTO_3,
            FOLLOW_TOGGLE_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): FollowToggle? = FollowToggle.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): FollowToggle? = when (value) {
            0 -> FOLLOW_TOGGLE_UNSPECIFIED
            1 -> FOLLOW
            2 -> UNFOLLOW
            else -> null
        }
    }
}
