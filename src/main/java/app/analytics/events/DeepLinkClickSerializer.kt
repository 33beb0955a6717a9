/*
 * Converts DeepLinkClick values to and from kotlinx.serialization formats as nine elements at
 * fixed positions. The descriptor fixes their names and indices, and childSerializers lists one
 * serializer per index in the same order. deserialize reads elements in whatever order the decoder
 * yields them, records each one as a bit in a mask, and hands the mask and the values to a
 * DeepLinkClick constructor; serialize writes all nine in index order. Product type goes through
 * DeepLinkClick.enumSerializers[0], type is a non-null string, and the other seven are nullable
 * strings, ints or longs.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ProductType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object DeepLinkClickSerializer : GeneratedSerializer<DeepLinkClick> {
    /**
     * Element order defines the indices 0 to 8 that deserialize, serialize and childSerializers
     * use. The false argument marks each element as not optional, and renaming one changes the key
     * that is written and expected.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.DeepLinkClick", this, 9).apply {
            addElement("product_type", false)
            addElement("deep_link_title", false)
            addElement("deep_link", false)
            addElement("content_id", false)
            addElement("position", false)
            addElement("start_time", false)
            addElement("end_time", false)
            addElement("section_row", false)
            addElement("type", false)
        }

    /**
     * Entry i must be the serializer for descriptor element i, so this list has to follow the
     * order of the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val enumSerializer = DeepLinkClick.enumSerializers[0].nullable
        val stringSerializer = StringSerializer
        return arrayOf(
            enumSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            IntSerializer.nullable,
            LongSerializer.nullable,
            LongSerializer.nullable,
            IntSerializer.nullable,
            stringSerializer
        )
    }


    /**
     * The loop runs until decodeElementIndex returns -1, and an index outside 0 to 8 throws
     * UnknownFieldException. Each branch stores its value and sets bit 1 shl index, so input with
     * only product_type and type ends with seenFields = 1 or 256 = 257. A repeated key is decoded
     * again with the earlier value passed as previousValue, and setting a bit that is already set
     * leaves the mask unchanged.
     */
    override fun deserialize(decoder: Decoder): DeepLinkClick {
        val descriptor = descriptor
        val enumSerializers = DeepLinkClick.enumSerializers
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var productType: ProductType? = null
        var deepLinkTitle: String? = null
        var deepLink: String? = null
        var contentId: String? = null
        var position: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var sectionRow: Int? = null
        var type: String? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // An explicit null for product_type stays null, and the cast narrows the
                    // decoded value to ProductType?.
                    productType = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        enumSerializers[0],
                        productType
                    ) as ProductType?
                    seenFields = seenFields or 1
                }

                1 -> {
                    deepLinkTitle = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        deepLinkTitle
                    )
                    seenFields = seenFields or 2
                }

                2 -> {
                    deepLink = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        deepLink
                    )
                    seenFields = seenFields or 4
                }

                3 -> {
                    contentId = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        contentId
                    )
                    seenFields = seenFields or 8
                }

                4 -> {
                    position = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        IntSerializer,
                        position
                    )
                    seenFields = seenFields or 16
                }

                5 -> {
                    startTime = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        LongSerializer,
                        startTime
                    )
                    seenFields = seenFields or 32
                }

                6 -> {
                    endTime = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        LongSerializer,
                        endTime
                    )
                    seenFields = seenFields or 64
                }

                7 -> {
                    sectionRow = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        IntSerializer,
                        sectionRow
                    )
                    seenFields = seenFields or 128
                }

                8 -> {
                    // Element 8 is the only one read as a non-null string, so type cannot come
                    // back as null from this branch.
                    type = composite.decodeStringElement(descriptor, 8)
                    seenFields = seenFields or 256
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The nested structure is closed after the loop, before the object is built from the
        // collected values.
        composite.endStructure(descriptor)
        // The mask goes first, then the nine values in descriptor order. An element that never
        // appeared is null here, and its bit is clear.
        return DeepLinkClick(
            seenFields,
            productType,
            deepLinkTitle,
            deepLink,
            contentId,
            position,
            startTime,
            endTime,
            sectionRow,
            type
        )
    }

    /**
     * Writes all nine elements in index order whether or not they hold null; nullable ones go
     * through the .nullable wrapper, so null values reach the encoder as nulls.
     */
    override fun serialize(encoder: Encoder, value: DeepLinkClick) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            DeepLinkClick.enumSerializers[0].nullable,
            value.productType
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer.nullable,
            value.deepLinkTitle
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer.nullable,
            value.deepLink
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer.nullable,
            value.contentId
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            4,
            IntSerializer.nullable,
            value.position
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            LongSerializer.nullable,
            value.startTime
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            LongSerializer.nullable,
            value.endTime
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            7,
            IntSerializer.nullable,
            value.sectionRow
        )
        // type is written with encodeStringElement, matching the non-null read in deserialize and
        // the non-null serializer at index 8 in childSerializers.
        composite.encodeStringElement(descriptor, 8, value.type)
        composite.endStructure(descriptor)
    }
}
