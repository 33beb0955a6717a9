/*
 * Holds one multimedia request result as an immutable Wire protobuf message: three enum fields,
 * three plain strings, an optional wrapped string and any unrecognised bytes. The companion
 * ADAPTER does all the binary work. It sizes and writes fields in forward or reverse order,
 * decodes them back, and redacts them. CREATOR reuses that adapter so the message can travel in an
 * Android Parcel. Proto3 identity rules run through the whole type: a field that holds its default
 * enum constant or an empty string is never written, and decoding restores that same default when
 * the tag is absent.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter has a default, so the no-argument instance is the all-defaults
 * message, which encodes to zero bytes. unknownFields keeps tags that decode did not recognise, so
 * re-encoding does not lose them.
 */
public class MultimediaRequestResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.MultimediaContentType#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contentType",
    )
    public val contentType: MultimediaContentType =
            com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchId",
    )
    public val matchId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sportId",
    )
    public val sportId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSuccessful",
    )
    public val isSuccessful: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.norrivia.analytics.model.MultimediaRequestLocation#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "requestLocation",
    )
    public val requestLocation: MultimediaRequestLocation =
            com.norrivia.analytics.model.MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 5,
    )
    public val reason: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.norrivia.analytics.model.MultimediaPosition#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val position: MultimediaPosition =
            com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultimediaRequestResult, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; instances are built through the constructor or copy instead.
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so naming only the field to change keeps the
    // rest, including unknownFields, as they are.
    public fun copy(
        contentType: MultimediaContentType = this.contentType,
        matchId: String = this.matchId,
        sportId: String = this.sportId,
        isSuccessful: String = this.isSuccessful,
        requestLocation: MultimediaRequestLocation = this.requestLocation,
        reason: String? = this.reason,
        position: MultimediaPosition = this.position,
        unknownFields: ByteString = this.unknownFields,
    ): MultimediaRequestResult = MultimediaRequestResult(contentType, matchId, sportId, isSuccessful,
        requestLocation, reason, position, unknownFields)

    // Reference equality short-circuits, and unknownFields is compared before the declared fields.
    // Two messages that differ only in preserved unknown bytes are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MultimediaRequestResult) return false
        if (unknownFields != other.unknownFields) return false
        if (contentType != other.contentType) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (isSuccessful != other.isSuccessful) return false
        if (requestLocation != other.requestLocation) return false
        if (reason != other.reason) return false
        if (position != other.position) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 marks "not yet computed". A
    // message whose computed hash happens to be 0 is recomputed on every call. A null reason
    // contributes 0 through Kotlin's nullable hashCode.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + contentType.hashCode()
            result = result * 37 + matchId.hashCode()
            result = result * 37 + sportId.hashCode()
            result = result * 37 + isSuccessful.hashCode()
            result = result * 37 + requestLocation.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + position.hashCode()
            hashCode = result
        }
        return result
    }

    // Strings pass through Wire's sanitize before they are printed. reason is left out entirely
    // when null, so the output shows whether the wrapper field was set.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """contentType=$contentType"""
        result += """matchId=${sanitize(matchId)}"""
        result += """sportId=${sanitize(sportId)}"""
        result += """isSuccessful=${sanitize(isSuccessful)}"""
        result += """requestLocation=$requestLocation"""
        if (reason != null) result += """reason=$reason"""
        result += """position=$position"""
        return result.joinToString(prefix = "MultimediaRequestResult{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        /**
         * The value 0L is fixed here; changing it would break Java deserialisation of objects
         * written with the current value.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Encodes the message as a length-delimited proto3 message. It is passed to the superclass
         * constructor and to CREATOR, so all encoding, parceling and redaction for this type goes
         * through this one object.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MultimediaRequestResult> = object :
                ProtoAdapter<MultimediaRequestResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            MultimediaRequestResult::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.MultimediaRequestResult", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // This must skip exactly the same default values that both encode methods skip, or the
            // size written before a nested message would not match its bytes. For example, an
            // instance that differs from the defaults only by matchId "m1" sizes as one tag byte,
            // one length byte and two payload bytes, giving 4 plus unknownFields.size.
            override fun encodedSize(`value`: MultimediaRequestResult): Int {
                var size = value.unknownFields.size
                if (value.contentType !=
                        com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
                        {
                    size += MultimediaContentType.ADAPTER.encodedSizeWithTag(1, value.contentType)
                }
                if (value.matchId != """""") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.matchId)
                }
                if (value.sportId != """""") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sportId)
                }
                if (value.isSuccessful != """""") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.isSuccessful)
                }
                if (value.requestLocation !=
                        com.norrivia.analytics.model.MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED)
                        {
                    size += MultimediaRequestLocation.ADAPTER.encodedSizeWithTag(5,
                            value.requestLocation)
                }
                // reason uses the StringValue wrapper adapter and has no OMIT_IDENTITY label, so
                // only null is skipped. An empty but non-null reason still adds bytes, which keeps
                // "unset" and "empty" apart on the wire.
                if (value.reason != null) {
                    size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.reason)
                }
                if (value.position !=
                        com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED)
                        {
                    size += MultimediaPosition.ADAPTER.encodedSizeWithTag(7, value.position)
                }
                return size
            }

            // Fields are written in ascending tag order, then the preserved unknown bytes are
            // appended last.
            override fun encode(writer: ProtoWriter, `value`: MultimediaRequestResult) {
                if (value.contentType !=
                        com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
                        {
                    MultimediaContentType.ADAPTER.encodeWithTag(writer, 1, value.contentType)
                }
                if (value.matchId != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchId)
                }
                if (value.sportId != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                }
                if (value.isSuccessful != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.isSuccessful)
                }
                if (value.requestLocation !=
                        com.norrivia.analytics.model.MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED)
                        {
                    MultimediaRequestLocation.ADAPTER.encodeWithTag(writer, 5,
                            value.requestLocation)
                }
                if (value.reason != null) {
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.reason)
                }
                if (value.position !=
                        com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED)
                        {
                    MultimediaPosition.ADAPTER.encodeWithTag(writer, 7, value.position)
                }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Writing unknownFields
            // first and then tags 7 down to 1 produces the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: MultimediaRequestResult) {
                writer.writeBytes(value.unknownFields)
                if (value.position !=
                        com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED)
                        {
                    MultimediaPosition.ADAPTER.encodeWithTag(writer, 7, value.position)
                }
                if (value.reason != null) {
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.reason)
                }
                if (value.requestLocation !=
                        com.norrivia.analytics.model.MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED)
                        {
                    MultimediaRequestLocation.ADAPTER.encodeWithTag(writer, 5,
                            value.requestLocation)
                }
                if (value.isSuccessful != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.isSuccessful)
                }
                if (value.sportId != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                }
                if (value.matchId != """""") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchId)
                }
                if (value.contentType !=
                        com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
                        {
                    MultimediaContentType.ADAPTER.encodeWithTag(writer, 1, value.contentType)
                }
            }

            // Each local starts at its proto3 default, so a tag missing from the input leaves the
            // default in place. If a tag repeats, the later assignment wins.
            override fun decode(reader: ProtoReader): MultimediaRequestResult {
                var contentType: MultimediaContentType = com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED
                var matchId: String = ""
                var sportId: String = ""
                var isSuccessful: String = ""
                var requestLocation: MultimediaRequestLocation = com.norrivia.analytics.model.MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
                var reason: String? = null
                var position: MultimediaPosition = com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED
                // forEachTag walks every tag until the message ends and returns the bytes gathered
                // by addUnknownField and readUnknownField as the unknownFields value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant is not an error here. Its raw
                        // number is stored as a varint unknown field under the same tag, and
                        // contentType stays at its default. Tags 5 and 7 follow the same pattern,
                        // so re-encoding writes the number back out.
                        1 -> try {
                            contentType = MultimediaContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> matchId = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING.decode(reader)
                        4 -> isSuccessful = ProtoAdapter.STRING.decode(reader)
                        5 -> try {
                            requestLocation = MultimediaRequestLocation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> reason = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> try {
                            position = MultimediaPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MultimediaRequestResult(
                    contentType = contentType,
                    matchId = matchId,
                    sportId = sportId,
                    isSuccessful = isSuccessful,
                    requestLocation = requestLocation,
                    reason = reason,
                    position = position,
                    unknownFields = unknownFields
                )
            }

            // Only reason is passed to its adapter's redact, and only when it is non-null. The
            // enum and plain string fields are copied unchanged, and all unknown bytes are
            // discarded.
            override fun redact(`value`: MultimediaRequestResult): MultimediaRequestResult = value.copy(
                reason = value.reason?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling delegates to ADAPTER, so a parceled message carries the same protobuf bytes,
         * unknown fields included.
         */
        @field:JvmField
        public val CREATOR: Parcelable.Creator<MultimediaRequestResult> = AndroidMessage.newCreator(ADAPTER)
    }
}
