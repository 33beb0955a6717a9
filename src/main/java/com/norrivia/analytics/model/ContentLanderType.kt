/*
 * Lists content lander kinds as a proto3 enum for Wire, numbered 0 to 5 with no gaps. ADAPTER
 * decodes an integer through fromValue, which returns null for any number outside that range.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContentLanderType(override val value: Int) : WireEnum {
    CONTENT_LANDER_TYPE_UNSPECIFIED(0),
    CONTENT_LANDER_TYPE_USER(1),
    CONTENT_LANDER_TYPE_TICKET(2),
    CONTENT_LANDER_TYPE_ANALYSIS(3),
    CONTENT_LANDER_TYPE_POST(4),
    CONTENT_LANDER_TYPE_VIDEO(5),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ContentLanderType? {
            when (value) {
                0 -> return CONTENT_LANDER_TYPE_UNSPECIFIED
                1 -> return CONTENT_LANDER_TYPE_USER
                2 -> return CONTENT_LANDER_TYPE_TICKET
                3 -> return CONTENT_LANDER_TYPE_ANALYSIS
                4 -> return CONTENT_LANDER_TYPE_POST
                5 -> return CONTENT_LANDER_TYPE_VIDEO
                else -> return null
            }
        }
        /**
         * CONTENT_LANDER_TYPE_UNSPECIFIED is the identity value, the proto3 default for fields of
         * this type. A value of 6 or above, or a negative value, has no constant.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ContentLanderType> = object : EnumAdapter<ContentLanderType>(
            ContentLanderType::class,
            Syntax.PROTO_3,
            CONTENT_LANDER_TYPE_UNSPECIFIED)  {
          override fun fromValue(value: Int): ContentLanderType? = ContentLanderType.fromValue(value)

        }
    }
}
