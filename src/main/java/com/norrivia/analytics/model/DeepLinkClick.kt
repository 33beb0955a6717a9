/*
 * Holds one deep-link click analytics event as an immutable proto3 message, with Wire annotations
 * that map each property to its tag and adapter. The companion ADAPTER drives every wire path.
 * encodedSize and the two encode overloads must skip exactly the same absent fields. decode
 * rebuilds an instance and collects unrecognised tags into unknownFields, and redact builds a
 * reduced copy through copy. Parcelable support goes through CREATOR, which is built from ADAPTER,
 * and equals and hashCode both include unknownFields, with the hash cached on the instance after
 * its first computation.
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
import java.time.Instant

/**
 * A null property means the field is absent. The string and int fields use wrapper adapters, so an
 * empty string or a zero is still written and read back as distinct from null. The instants use
 * the timestamp adapter and are also written only when non-null. productType treats
 * PRODUCT_TYPE_UNSPECIFIED as unset and leaves it off the wire.
 */
class DeepLinkClick(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.ProductType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "productType",
        schemaIndex = 0,
    )
    val productType: ProductType = ProductType.PRODUCT_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "deepLinkTitle",
        schemaIndex = 1,
    )
    val deepLinkTitle: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "deepLink",
        schemaIndex = 2,
    )
    val deepLink: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "contentId",
        schemaIndex = 3,
    )
    val contentId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 4,
    )
    val position: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "startTime",
        schemaIndex = 5,
    )
    val startTime: Instant? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endTime",
        schemaIndex = 6,
    )
    val endTime: Instant? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "sectionRow",
        schemaIndex = 7,
    )
    val sectionRow: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeepLinkClick, Nothing>(ADAPTER, unknownFields) {

    // Always throws, so Kotlin callers must use copy or the constructor instead. The hidden
    // deprecation level keeps the method out of Kotlin source while it still overrides the base
    // method.
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeepLinkClick) return false
        // Unknown fields take part in equality. Two events with the same known values but
        // different retained unknown bytes, such as a preserved unrecognised productType number,
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        return productType == other.productType &&
            deepLinkTitle == other.deepLinkTitle &&
            deepLink == other.deepLink &&
            contentId == other.contentId &&
            position == other.position &&
            startTime == other.startTime &&
            endTime == other.endTime &&
            sectionRow == other.sectionRow
    }

    override fun hashCode(): Int {
        // The base message's cached hash field starts at 0, which means not yet computed. A result
        // that happens to be 0 is therefore recomputed on every call, which is still correct, only
        // slower.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + productType.hashCode()
        // Kotlin's nullable hashCode returns 0 for null, so an absent field adds 0 after the
        // multiply by 37 rather than throwing.
        result = result * 37 + deepLinkTitle.hashCode()
        result = result * 37 + deepLink.hashCode()
        result = result * 37 + contentId.hashCode()
        result = result * 37 + position.hashCode()
        result = result * 37 + startTime.hashCode()
        result = result * 37 + endTime.hashCode()
        result = result * 37 + sectionRow.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // productType is always printed, even when unspecified, while nullable fields appear only
        // when set. For example, an event with only position = 3 prints
        // DeepLinkClick{productType=PRODUCT_TYPE_UNSPECIFIED, position=3}.
        result += """productType=$productType"""
        if (deepLinkTitle != null) result += """deepLinkTitle=$deepLinkTitle"""
        if (deepLink != null) result += """deepLink=$deepLink"""
        if (contentId != null) result += """contentId=$contentId"""
        if (position != null) result += """position=$position"""
        if (startTime != null) result += """startTime=$startTime"""
        if (endTime != null) result += """endTime=$endTime"""
        if (sectionRow != null) result += """sectionRow=$sectionRow"""
        return result.joinToString(prefix = "DeepLinkClick{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, including unknownFields, so a copy that changes
    // one field keeps the retained unknown bytes unless they are passed explicitly. redact relies
    // on this to clear them.
    fun copy(
        productType: ProductType = this.productType,
        deepLinkTitle: String? = this.deepLinkTitle,
        deepLink: String? = this.deepLink,
        contentId: String? = this.contentId,
        position: Int? = this.position,
        startTime: Instant? = this.startTime,
        endTime: Instant? = this.endTime,
        sectionRow: Int? = this.sectionRow,
        unknownFields: ByteString = this.unknownFields,
    ): DeepLinkClick = DeepLinkClick(productType, deepLinkTitle, deepLink, contentId, position, startTime,
        endTime, sectionRow, unknownFields)

    companion object {
        // Shared adapter used by the message base class, by CREATOR and by any caller that encodes
        // or decodes this type. It is declared length-delimited, with the type URL, proto3 syntax
        // and the source file analytics.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<DeepLinkClick> = object : ProtoAdapter<DeepLinkClick>(
            FieldEncoding.LENGTH_DELIMITED,
            DeepLinkClick::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.DeepLinkClick",
            Syntax.PROTO_3,
            null,
            "analytics.proto",
        ) {
            override fun encodedSize(`value`: DeepLinkClick): Int {
                // Starts from the raw unknown bytes because both encode methods write them back.
                // Every condition below must match the ones in encode, or a parent message's
                // length prefix would disagree with the bytes actually emitted.
                var size = value.unknownFields.size
                // An unspecified productType contributes no bytes, mirroring OMIT_IDENTITY on the
                // property.
                if (value.productType != ProductType.PRODUCT_TYPE_UNSPECIFIED) size +=
                    ProductType.ADAPTER.encodedSizeWithTag(1, value.productType)
                if (value.deepLinkTitle != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
                    value.deepLinkTitle)
                if (value.deepLink != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
                    value.deepLink)
                if (value.contentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
                    value.contentId)
                if (value.position != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5,
                    value.position)
                if (value.startTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6,
                    value.startTime)
                if (value.endTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.endTime)
                if (value.sectionRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(8,
                    value.sectionRow)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeepLinkClick) {
                // Fields are written in ascending tag order, and the retained unknown fields are
                // appended after all known ones.
                if (value.productType != ProductType.PRODUCT_TYPE_UNSPECIFIED) ProductType.ADAPTER.encodeWithTag(writer, 1, value.productType)
                if (value.deepLinkTitle != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.deepLinkTitle)
                if (value.deepLink != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.deepLink)
                if (value.contentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.contentId)
                if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.position)
                if (value.startTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.startTime)
                if (value.endTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.endTime)
                if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.sectionRow)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: DeepLinkClick) {
                // ReverseProtoWriter builds the output from the end backwards, so the calls run in
                // the opposite order to the forward encode. Writing unknown fields first and tag 1
                // last yields the same byte order: known tags ascending, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.sectionRow)
                if (value.endTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.endTime)
                if (value.startTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.startTime)
                if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.position)
                if (value.contentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.contentId)
                if (value.deepLink != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.deepLink)
                if (value.deepLinkTitle != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.deepLinkTitle)
                if (value.productType != ProductType.PRODUCT_TYPE_UNSPECIFIED) ProductType.ADAPTER.encodeWithTag(writer, 1, value.productType)
            }

            override fun decode(reader: ProtoReader): DeepLinkClick {
                // The locals start at the same defaults as the constructor. A field missing from
                // the input, or an empty message, therefore decodes to an event equal to
                // DeepLinkClick().
                var productType: ProductType = ProductType.PRODUCT_TYPE_UNSPECIFIED
                var deepLinkTitle: String? = null
                var deepLink: String? = null
                var contentId: String? = null
                var position: Int? = null
                var startTime: Instant? = null
                var endTime: Instant? = null
                var sectionRow: Int? = null
                // forEachTag reads until the message ends and returns the bytes of every tag
                // passed to readUnknownField or addUnknownField. A repeated known tag overwrites
                // the earlier value, so the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that ProductType does not recognise, say 42, raises
                        // EnumConstantNotFoundException. The catch leaves productType at
                        // UNSPECIFIED and stores 42 as an unknown varint on tag 1, so re-encoding
                        // the event still carries it.
                        1 -> try {
                            productType = ProductType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> deepLinkTitle = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> deepLink = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> contentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> position = ProtoAdapter.INT32_VALUE.decode(reader)
                        6 -> startTime = ProtoAdapter.INSTANT.decode(reader)
                        7 -> endTime = ProtoAdapter.INSTANT.decode(reader)
                        8 -> sectionRow = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeepLinkClick(
                    productType = productType,
                    deepLinkTitle = deepLinkTitle,
                    deepLink = deepLink,
                    contentId = contentId,
                    position = position,
                    startTime = startTime,
                    endTime = endTime,
                    sectionRow = sectionRow,
                    unknownFields = unknownFields
                )
            }

            // Each nullable field goes through its adapter's redact only when it is set, and
            // productType is kept as it is. unknownFields are replaced with empty bytes, so no
            // unrecognised data survives redaction.
            override fun redact(`value`: DeepLinkClick): DeepLinkClick = value.copy(
                deepLinkTitle = value.deepLinkTitle?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                deepLink = value.deepLink?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                contentId = value.contentId?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                position = value.position?.let { ProtoAdapter.INT32_VALUE.redact(it) },
                startTime = value.startTime?.let { ProtoAdapter.INSTANT.redact(it) },
                endTime = value.endTime?.let { ProtoAdapter.INSTANT.redact(it) },
                sectionRow = value.sectionRow?.let { ProtoAdapter.INT32_VALUE.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets the message travel in Android parcels by going through ADAPTER, so parcel contents
        // follow the same proto encoding as the other paths.
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkClick> = AndroidMessage.newCreator(ADAPTER)

        // Fixed version id for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
