/*
 * Maps the proto3 registration type enum between wire numbers and Kotlin constants. ADAPTER
 * delegates number lookup to fromValue and treats REGISTRATION_TYPE_UNSPECIFIED as the identity
 * value that proto3 leaves out of encoded messages.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationType(
    override val value: kotlin.Int
) : WireEnum {
    REGISTRATION_TYPE_UNSPECIFIED(0),
    REGISTRATION_TYPE_STANDARD(1),
    REGISTRATION_TYPE_MOJEID(2),
    REGISTRATION_TYPE_ITS_ME(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RegistrationType> = object : EnumAdapter<RegistrationType>(
            RegistrationType::class,
            Syntax.PROTO_3,
            REGISTRATION_TYPE_UNSPECIFIED
        ) {
            override fun fromValue(value: kotlin.Int): RegistrationType? = RegistrationType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: kotlin.Int): RegistrationType? = when (value) {
            0 -> REGISTRATION_TYPE_UNSPECIFIED
            1 -> REGISTRATION_TYPE_STANDARD
            2 -> REGISTRATION_TYPE_MOJEID
            3 -> REGISTRATION_TYPE_ITS_ME
            else -> null
        }
    }
}
