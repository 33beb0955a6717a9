/*
 * Lists content types as a proto3 enum for Wire, numbered 0 to 7. The companion's fromValue maps
 * an integer back to its constant or to null, and ADAPTER decodes through it with
 * CONTENT_TYPE_UNSPECIFIED as the identity value.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContentType(override val value: Int) : WireEnum {
    CONTENT_TYPE_UNSPECIFIED(0),

    USER_PROFILE(1),

    CONTENT_TYPE_TICKET(2),

    ANALYSIS(3),

    ARTICLE(4),

    COMMUNITY(5),

    /**
     * Numbers are not shared with ContentLanderType: VIDEO is 6 here, but
     * CONTENT_LANDER_TYPE_VIDEO is 5 there. A value therefore cannot be carried from one enum to
     * the other by its number.
     */
    VIDEO(6),

    REDEEM(7),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ContentType? {
            when (value) {
                0 -> return CONTENT_TYPE_UNSPECIFIED
                1 -> return USER_PROFILE
                2 -> return CONTENT_TYPE_TICKET
                3 -> return ANALYSIS
                4 -> return ARTICLE
                5 -> return COMMUNITY
                6 -> return VIDEO
                7 -> return REDEEM
                else -> return null
            }
        }
        @JvmField
        val ADAPTER: ProtoAdapter<ContentType> = object : EnumAdapter<ContentType>(
            ContentType::class,
            Syntax.PROTO_3,
            CONTENT_TYPE_UNSPECIFIED)  {
          override fun fromValue(value: Int): ContentType? = ContentType.fromValue(value)

        }
    }
}
