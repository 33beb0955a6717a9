/*
 * Defines a proto3 message, also usable as an Android Parcelable, that records the outcome of a
 * registration request: two enums, an optional nested AcquistionParams message and three optional
 * strings. The companion ADAPTER does all binary work. encodedSize and both encode overloads write
 * only fields that differ from their defaults, decode rebuilds an instance and keeps unrecognised
 * tags in unknownFields, and redact strips the optional values. CREATOR reads Parcels through that
 * same ADAPTER, so adding or changing a field means updating the constructor, equals, hashCode,
 * toString, copy and every adapter method together.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Instances are immutable, and the defaults match proto3 zero values. The enum fields are non-null
 * and fall back to their UNSPECIFIED constant, while the string and message fields use null for
 * "absent". unknownFields holds the raw bytes of tags this schema does not know, so they survive a
 * decode-then-encode round trip.
 */
class RegistrationRequestResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.RegistrationResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "registrationResult",
        schemaIndex = 0
    )
    val registrationResult: RegistrationResult = RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "registrationPlayerCode",
        schemaIndex = 1
    )
    val registrationPlayerCode: kotlin.String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.analytics.model.AcquistionParams#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "acquisitionParams",
        schemaIndex = 2
    )
    val acquisitionParams: AcquistionParams? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.norrivia.analytics.model.RegistrationType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "registrationType",
        schemaIndex = 3
    )
    val registrationType: RegistrationType = RegistrationType.REGISTRATION_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "failReason",
        schemaIndex = 4
    )
    val failReason: kotlin.String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "contentLanderHash",
        schemaIndex = 5
    )
    val contentLanderHash: kotlin.String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegistrationRequestResult, Nothing>(ADAPTER, unknownFields) {
    // HIDDEN makes newBuilder invisible to Kotlin callers.
    @Deprecated(
        message = "Shouldn\'t be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Always throws, so derive changed instances with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other === this) return true
        // unknownFields take part in equality, so two messages with identical known fields but
        // different unrecognised bytes are not equal.
        return other is RegistrationRequestResult
                && unknownFields == other.unknownFields
                && registrationResult == other.registrationResult
                && registrationPlayerCode == other.registrationPlayerCode
                && acquisitionParams == other.acquisitionParams
                && registrationType == other.registrationType
                && failReason == other.failReason
                && contentLanderHash == other.contentLanderHash
    }

    override fun hashCode(): kotlin.Int {
        // super.hashCode caches the result, and 0 means "not computed yet". A message whose hash
        // really is 0 is recomputed on every call, which costs time but gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order matters. A null field adds 0 but still triggers the multiply.
            result = result * 37 + registrationResult.hashCode()
            result = result * 37 + (registrationPlayerCode?.hashCode() ?: 0)
            result = result * 37 + (acquisitionParams?.hashCode() ?: 0)
            result = result * 37 + registrationType.hashCode()
            result = result * 37 + (failReason?.hashCode() ?: 0)
            result = result * 37 + (contentLanderHash?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): kotlin.String {
        // The enums are always printed and null optionals are skipped. For example, a default
        // instance prints
        // RegistrationRequestResult{registrationResult=REGISTRATION_RESULT_UNSPECIFIED,
        // registrationType=REGISTRATION_TYPE_UNSPECIFIED}.
        val result = mutableListOf<kotlin.String>()
        result += """registrationResult=$registrationResult"""
        if (registrationPlayerCode != null) result += """registrationPlayerCode=$registrationPlayerCode"""
        if (acquisitionParams != null) result += """acquisitionParams=$acquisitionParams"""
        result += """registrationType=$registrationType"""
        if (failReason != null) result += """failReason=$failReason"""
        if (contentLanderHash != null) result += """contentLanderHash=$contentLanderHash"""
        return result.joinToString(prefix = "RegistrationRequestResult{", separator = ", ", postfix = "}")
    }

    // Any parameter left out keeps this instance's value, including unknownFields. Pass
    // ByteString.EMPTY to drop them.
    fun copy(
        registrationResult: RegistrationResult = this.registrationResult,
        registrationPlayerCode: kotlin.String? = this.registrationPlayerCode,
        acquisitionParams: AcquistionParams? = this.acquisitionParams,
        registrationType: RegistrationType = this.registrationType,
        failReason: kotlin.String? = this.failReason,
        contentLanderHash: kotlin.String? = this.contentLanderHash,
        unknownFields: ByteString = this.unknownFields
    ): RegistrationRequestResult = RegistrationRequestResult(registrationResult, registrationPlayerCode,
        acquisitionParams, registrationType, failReason, contentLanderHash, unknownFields)

    @Suppress("USELESS_CAST")
    companion object {
        // LENGTH_DELIMITED is the wire encoding used when this message is nested in another. The
        // type URL, PROTO_3 syntax and "analytics.proto" record the schema identity of the
        // adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<RegistrationRequestResult> = object : ProtoAdapter<RegistrationRequestResult>(
            FieldEncoding.LENGTH_DELIMITED,
            RegistrationRequestResult::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.RegistrationRequestResult",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must agree byte-for-byte with encode, otherwise length prefixes written by enclosing
            // messages would be wrong. The size starts from the retained unknown bytes and adds
            // each field's tagged size under the same skip conditions that encode uses.
            override fun encodedSize(value: RegistrationRequestResult): kotlin.Int {
                var size = value.unknownFields.size
                // Proto3 omits identity values, so an UNSPECIFIED enum (number 0) is never written
                // and decodes back to the same default.
                if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) size += RegistrationResult.ADAPTER.encodedSizeWithTag(1, value.registrationResult)
                // STRING_VALUE is the wrapper-message adapter, so any non-null string, even "", is
                // written with its tag. This keeps null and empty distinguishable after a round
                // trip.
                if (value.registrationPlayerCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.registrationPlayerCode)
                if (value.acquisitionParams != null) size += AcquistionParams.ADAPTER.encodedSizeWithTag(3, value.acquisitionParams)
                if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) size += RegistrationType.ADAPTER.encodedSizeWithTag(4, value.registrationType)
                if (value.failReason != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.failReason)
                if (value.contentLanderHash != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.contentLanderHash)
                return size
            }

            // The forward writer emits fields in tag order 1 to 6 and appends the unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: RegistrationRequestResult) {
                if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) RegistrationResult.ADAPTER.encodeWithTag(writer, 1, value.registrationResult)
                if (value.registrationPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.registrationPlayerCode)
                if (value.acquisitionParams != null) AcquistionParams.ADAPTER.encodeWithTag(writer, 3, value.acquisitionParams)
                if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) RegistrationType.ADAPTER.encodeWithTag(writer, 4, value.registrationType)
                if (value.failReason != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.failReason)
                if (value.contentLanderHash != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.contentLanderHash)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so everything is written
            // backwards: unknown bytes first and tag 1 last. The resulting bytes match the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: RegistrationRequestResult) {
                writer.writeBytes(value.unknownFields)
                if (value.contentLanderHash != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.contentLanderHash)
                if (value.failReason != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.failReason)
                if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) RegistrationType.ADAPTER.encodeWithTag(writer, 4, value.registrationType)
                if (value.acquisitionParams != null) AcquistionParams.ADAPTER.encodeWithTag(writer, 3, value.acquisitionParams)
                if (value.registrationPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.registrationPlayerCode)
                if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) RegistrationResult.ADAPTER.encodeWithTag(writer, 1, value.registrationResult)
            }

            // Every local starts at its default, so a field absent from the input keeps its proto3
            // default. A tag seen twice simply overwrites the earlier value, including the nested
            // message.
            override fun decode(reader: ProtoReader): RegistrationRequestResult {
                var registrationResult: RegistrationResult = RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED
                var registrationPlayerCode: kotlin.String? = null
                var acquisitionParams: AcquistionParams? = null
                var registrationType: RegistrationType = RegistrationType.REGISTRATION_TYPE_UNSPECIFIED
                var failReason: kotlin.String? = null
                var contentLanderHash: kotlin.String? = null
                // forEachTag visits each tag until the message ends. It returns the bytes
                // collected by addUnknownField and readUnknownField, which become the new
                // instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            registrationResult = RegistrationResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number this code does not know, e.g. 7, makes the adapter
                            // throw. The number is stored as an unknown varint under tag 1, so the
                            // field stays UNSPECIFIED while encode still re-emits the original 7.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> registrationPlayerCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> acquisitionParams = AcquistionParams.ADAPTER.decode(reader)
                        // Same fallback for RegistrationType numbers outside 0..3, stored under
                        // tag 4.
                        4 -> try {
                            registrationType = RegistrationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> failReason = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> contentLanderHash = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegistrationRequestResult(
                    registrationResult = registrationResult,
                    registrationPlayerCode = registrationPlayerCode,
                    acquisitionParams = acquisitionParams,
                    registrationType = registrationType,
                    failReason = failReason,
                    contentLanderHash = contentLanderHash,
                    unknownFields = unknownFields
                )
            }

            // Each non-null string goes through STRING_VALUE.redact, and the nested message goes
            // through its own adapter's redact. The enums are kept unchanged, null values stay
            // null, and unknownFields are always emptied.
            override fun redact(value: RegistrationRequestResult): RegistrationRequestResult = value.copy(
                registrationPlayerCode = value.registrationPlayerCode?.let(ProtoAdapter.STRING_VALUE::redact),
                acquisitionParams = value.acquisitionParams?.let(AcquistionParams.ADAPTER::redact),
                failReason = value.failReason?.let(ProtoAdapter.STRING_VALUE::redact),
                contentLanderHash = value.contentLanderHash?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry this message in its proto encoding, and this creator rebuilds instances by
        // decoding them with ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationRequestResult> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
