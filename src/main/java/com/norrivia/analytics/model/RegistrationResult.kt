/*
 * Maps the proto3 registration outcome enum between wire numbers and Kotlin constants. ADAPTER
 * delegates number lookup to fromValue and treats REGISTRATION_RESULT_UNSPECIFIED as the identity
 * value that proto3 omits on encode.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationResult(
    override val value: kotlin.Int
) : WireEnum {
    REGISTRATION_RESULT_UNSPECIFIED(0),
    REGISTRATION_RESULT_SUCCESS(1),
    REGISTRATION_RESULT_FAIL(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RegistrationResult> = object : EnumAdapter<RegistrationResult>(
            RegistrationResult::class,
            Syntax.PROTO_3,
            REGISTRATION_RESULT_UNSPECIFIED
        ) {
            override fun fromValue(value: kotlin.Int): RegistrationResult? = RegistrationResult.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: kotlin.Int): RegistrationResult? = when (value) {
            0 -> REGISTRATION_RESULT_UNSPECIFIED
            1 -> REGISTRATION_RESULT_SUCCESS
            2 -> REGISTRATION_RESULT_FAIL
            else -> null
        }
    }
}
