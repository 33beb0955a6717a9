/*
 * Holds one analytics event for a screen opened by account open, as an immutable proto3 message
 * with a plain screen name and three optional wrapped strings. The companion ADAPTER does all the
 * binary work. Its size and encode methods skip an empty screen name and every null optional
 * field. Its decode rebuilds an instance by tag number and keeps tags it does not know as raw
 * unknownFields bytes, which are written back out on encode. CREATOR carries instances through an
 * Android Parcel by way of that same adapter.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * An app has opened a new or existing Screen by account open.
 *
 * @param screenName The name of an opened screen.
 */
public class ScreenOpenAccountOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "screenName",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val screenName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "modalName",
        schemaIndex = 1
    )
    public val modalName: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "userIdRegistration",
        schemaIndex = 2
    )
    public val userIdRegistration: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "transactionId",
        schemaIndex = 3
    )
    public val transactionId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScreenOpenAccountOpen, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers, who use copy instead; the return type Nothing means a call can
     * never complete normally.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their unknown bytes and all four fields match, so two
     * events that differ only in an unrecognised tag are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenAccountOpen) return false
        // Comparing the unknown bytes first means a difference there ends the check before any
        // field is compared.
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (modalName != other.modalName) return false
        if (userIdRegistration != other.userIdRegistration) return false
        if (transactionId != other.transactionId) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed, so
     * an object whose real hash is zero is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. For
            // example, a running value of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
            result = result * 37 + screenName.hashCode()
            // A null optional field contributes 0 here through Kotlin's nullable hashCode, so null
            // and a string whose hash is 0 weigh the same.
            result = result * 37 + modalName.hashCode()
            result = result * 37 + userIdRegistration.hashCode()
            result = result * 37 + transactionId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The screen name is always listed and is passed through sanitize, while null optional fields
     * are left out. Unknown bytes never appear in the output.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """screenName=${sanitize(screenName)}"""
        if (modalName != null) result += """modalName=$modalName"""
        if (userIdRegistration != null) result += """userIdRegistration=$userIdRegistration"""
        if (transactionId != null) result += """transactionId=$transactionId"""
        return result.joinToString(prefix = "ScreenOpenAccountOpen{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. Passing an explicit null clears an
     * optional field.
     */
    public fun copy(
        screenName: String = this.screenName,
        modalName: String? = this.modalName,
        userIdRegistration: String? = this.userIdRegistration,
        transactionId: String? = this.transactionId,
        unknownFields: ByteString = this.unknownFields
    ): ScreenOpenAccountOpen = ScreenOpenAccountOpen(screenName, modalName, userIdRegistration,
            transactionId, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenAccountOpen> = object :
                ProtoAdapter<ScreenOpenAccountOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenAccountOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenAccountOpen",
            PROTO_3,
            null,
            "analytics.proto"
        ) {
            // This must agree byte for byte with both encode overloads, because writers size
            // length-delimited output from it.
            public override fun encodedSize(`value`: ScreenOpenAccountOpen): Int {
                var size = value.unknownFields.size
                // Proto3 leaves an empty screen name off the wire. For "home" this adds one key
                // byte, one length byte and four data bytes, 6 in all.
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.screenName)
                // A wrapped string is written even when it is empty, so empty and null stay
                // distinct. For "ab" the inner field takes 1 + 1 + 2 = 4 bytes and the outer field
                // 1 + 1 + 4 = 6.
                if (value.modalName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
                        value.modalName)
                if (value.userIdRegistration != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.userIdRegistration)
                if (value.transactionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
                        value.transactionId)
                return size
            }

            // Fields go out in ascending tag order, followed by the kept unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: ScreenOpenAccountOpen): Unit {
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
                if (value.modalName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                        value.modalName)
                if (value.userIdRegistration != null)
                        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.userIdRegistration)
                if (value.transactionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
                        value.transactionId)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run in the opposite
            // order. The finished bytes then read the same as the forward encoder's: tags 1 to 4,
            // then the unknown bytes.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ScreenOpenAccountOpen): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.transactionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
                        value.transactionId)
                if (value.userIdRegistration != null)
                        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.userIdRegistration)
                if (value.modalName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                        value.modalName)
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
            }

            // Locals start at the proto3 defaults, so a field absent from the input decodes as an
            // empty screen name or as null.
            public override fun decode(reader: ProtoReader): ScreenOpenAccountOpen {
                var screenName: String = ""
                var modalName: String? = null
                var userIdRegistration: String? = null
                var transactionId: String? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField, and these
                // become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag repeats in the input, each later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        2 -> modalName = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> userIdRegistration = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> transactionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScreenOpenAccountOpen(
                    screenName = screenName,
                    modalName = modalName,
                    userIdRegistration = userIdRegistration,
                    transactionId = transactionId,
                    unknownFields = unknownFields
                )
            }

            // The screen name is kept as it is, each non-null wrapped string goes through the
            // wrapper adapter's redact, and the unknown bytes are dropped entirely.
            public override fun redact(`value`: ScreenOpenAccountOpen): ScreenOpenAccountOpen =
                    value.copy(
                modalName = value.modalName?.let {
                    ProtoAdapter.STRING_VALUE.redact(it)
                },
                userIdRegistration = value.userIdRegistration?.let {
                    ProtoAdapter.STRING_VALUE.redact(it)
                },
                transactionId = value.transactionId?.let {
                    ProtoAdapter.STRING_VALUE.redact(it)
                },
                unknownFields = ByteString.EMPTY
            )
        }

        // Built from ADAPTER, so a Parcel holds the message in its encoded form and is read back
        // through decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenAccountOpen> =
                AndroidMessage.newCreator(ADAPTER)

        // Fixed at zero for Java serialization of this message type.
        private const val serialVersionUID: Long = 0L
    }
}
