/*
 * Holds one analytics event for a screen opened from a content lander, as an immutable proto3
 * message. It carries optional nested acquisition parameters, an enum lander type that defaults to
 * CONTENT_LANDER_TYPE_UNSPECIFIED, and an optional wrapped hash string. The companion ADAPTER
 * sizes, encodes and decodes it, handing the nested message and the enum to their own ADAPTER
 * objects. Its decode keeps unrecognised tags, and enum numbers this build does not know, as raw
 * unknownFields bytes. CREATOR moves instances through an Android Parcel with the same adapter.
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
import okio.ByteString

/**
 * An app has opened a new or existing Screen from a content lander.
 *
 * @param acquisitionParams The acquisition parameters of the session.
 *
 * @param contentLanderType ContentLanderType.
 *
 * @param contentLanderHash Content Lander Hash.
 */
public class ScreenOpenContentLander(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.AcquistionParams#ADAPTER",
        jsonName = "acquisitionParams",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val acquisitionParams: AcquistionParams? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.analytics.model.ContentLanderType#ADAPTER",
        jsonName = "contentLanderType",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val contentLanderType: ContentLanderType =
            ContentLanderType.CONTENT_LANDER_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "contentLanderHash",
        schemaIndex = 2
    )
    public val contentLanderHash: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScreenOpenContentLander, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers, who use copy instead; a call always throws AssertionError.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality covers the unknown bytes, then the nested parameters through their own equals, then
     * the enum and the hash.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenContentLander) return false
        if (unknownFields != other.unknownFields) return false
        if (acquisitionParams != other.acquisitionParams) return false
        if (contentLanderType != other.contentLanderType) return false
        if (contentLanderHash != other.contentLanderHash) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where zero means not yet computed. Null
     * fields add 0 after each multiply by 37.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + acquisitionParams.hashCode()
            result = result * 37 + contentLanderType.hashCode()
            result = result * 37 + contentLanderHash.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The lander type is always shown, even when it is unspecified. The nested parameters appear
     * through their own toString and the hash appears raw, without sanitize.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (acquisitionParams != null) result += """acquisitionParams=$acquisitionParams"""
        result += """contentLanderType=$contentLanderType"""
        if (contentLanderHash != null) result += """contentLanderHash=$contentLanderHash"""
        return result.joinToString(prefix = "ScreenOpenContentLander{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, and passing null clears the nested parameters or
     * the hash.
     */
    public fun copy(
        acquisitionParams: AcquistionParams? = this.acquisitionParams,
        contentLanderType: ContentLanderType = this.contentLanderType,
        contentLanderHash: String? = this.contentLanderHash,
        unknownFields: ByteString = this.unknownFields
    ): ScreenOpenContentLander = ScreenOpenContentLander(acquisitionParams, contentLanderType,
            contentLanderHash, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenContentLander> = object :
                ProtoAdapter<ScreenOpenContentLander>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenContentLander::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenContentLander",
            PROTO_3,
            null,
            "analytics.proto"
        ) {
            // This must match both encode overloads exactly so that length-delimited output is
            // sized correctly.
            public override fun encodedSize(`value`: ScreenOpenContentLander): Int {
                var size = value.unknownFields.size
                if (value.acquisitionParams != null)
                        size += AcquistionParams.ADAPTER.encodedSizeWithTag(1,
                        value.acquisitionParams)
                // The unspecified constant is the proto3 default and is never written, so decoding
                // an absent tag 2 gives it back.
                if (value.contentLanderType != ContentLanderType.CONTENT_LANDER_TYPE_UNSPECIFIED)
                        size += ContentLanderType.ADAPTER.encodedSizeWithTag(2, value.contentLanderType)
                if (value.contentLanderHash != null)
                        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.contentLanderHash)
                return size
            }

            // Writes tags 1, 2 and 3 in order and appends the unknown bytes last, as in the size
            // calculation above.
            public override fun encode(writer: ProtoWriter,
                    `value`: ScreenOpenContentLander): Unit {
                if (value.acquisitionParams != null)
                        AcquistionParams.ADAPTER.encodeWithTag(writer, 1, value.acquisitionParams)
                if (value.contentLanderType != ContentLanderType.CONTENT_LANDER_TYPE_UNSPECIFIED)
                        ContentLanderType.ADAPTER.encodeWithTag(writer, 2, value.contentLanderType)
                if (value.contentLanderHash != null)
                        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.contentLanderHash)
                writer.writeBytes(value.unknownFields)
            }

            // Runs from the unknown bytes back to tag 1 because the reverse writer prepends. The
            // result is the same byte order as the forward encoder.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ScreenOpenContentLander): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.contentLanderHash != null)
                        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.contentLanderHash)
                if (value.contentLanderType != ContentLanderType.CONTENT_LANDER_TYPE_UNSPECIFIED)
                        ContentLanderType.ADAPTER.encodeWithTag(writer, 2, value.contentLanderType)
                if (value.acquisitionParams != null)
                        AcquistionParams.ADAPTER.encodeWithTag(writer, 1, value.acquisitionParams)
            }

            // A field absent from the input stays null, or stays unspecified in the case of the
            // lander type.
            public override fun decode(reader: ProtoReader): ScreenOpenContentLander {
                var acquisitionParams: AcquistionParams? = null
                var contentLanderType: ContentLanderType =
                        ContentLanderType.CONTENT_LANDER_TYPE_UNSPECIFIED
                var contentLanderHash: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> acquisitionParams = AcquistionParams.ADAPTER.decode(reader)
                        // If the number is not a known constant, the field keeps its previous
                        // value, unspecified unless an earlier tag 2 set it. The raw number is
                        // stored as a varint unknown field, so a later encode writes it back out.
                        2 -> try {
                            contentLanderType = ContentLanderType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keep unrecognized enum values as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag overwrites the earlier value, so the last one read is
                        // kept.
                        3 -> contentLanderHash = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknownFields passed here include any out-of-range enum numbers added in the
                // catch above.
                return ScreenOpenContentLander(
                    acquisitionParams = acquisitionParams,
                    contentLanderType = contentLanderType,
                    contentLanderHash = contentLanderHash,
                    unknownFields = unknownFields
                )
            }

            // The nested parameters are redacted by their own adapter and the hash by the wrapper
            // adapter. The enum is left unchanged and the unknown bytes are cleared.
            public override fun redact(`value`: ScreenOpenContentLander): ScreenOpenContentLander =
                    value.copy(
                acquisitionParams = value.acquisitionParams?.let {
                    AcquistionParams.ADAPTER.redact(it)
                },
                contentLanderHash = value.contentLanderHash?.let {
                    ProtoAdapter.STRING_VALUE.redact(it)
                },
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels hold the ADAPTER encoding of the message and are restored through decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenContentLander> =
                AndroidMessage.newCreator(ADAPTER)

        // Constant zero version for Java serialization of this message type.
        private const val serialVersionUID: Long = 0L
    }
}
