/*
 * Encodes and decodes OpenResendEmailPage events with a seven-element class descriptor: a non-null
 * name followed by six nullable strings. Writing emits the elements in index order within one
 * structure. Reading fills local variables in the order the decoder supplies them and tracks each
 * index in a bitmask. It builds the event only when every bit is set after the structure closes,
 * so missing elements fail decoding.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for OpenResendEmailPage. Its seven indices, 0 to 6, must agree in the
 * descriptor, childSerializers, serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object OpenResendEmailPageSerializer : GeneratedSerializer<OpenResendEmailPage> {

    /**
     * These serial names form the encoded keys. The name applicable_platforms corresponds to the
     * property applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.OpenResendEmailPage",
    ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<String?>("owner")
    }

    /**
     * Entries must line up with descriptor indices. Only index 0, name, is non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: OpenResendEmailPage) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The non-null name uses encodeStringElement. Indices 1 to 6 take the nullable path so
        // null properties can be encoded.
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): OpenResendEmailPage {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Each decoded index sets its bit. A repeated element sets the same bit and keeps the last
        // value read.
        var bitmap = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var running = true
        while (running) {
            // The loop follows the decoder's element order and stops at DECODE_DONE. An unknown
            // index throws.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    name = composite.decodeStringElement(desc, 0)
                    bitmap = bitmap or (1 shl 0)
                }
                1 -> {
                    // The prior action value is supplied so a repeated element can be decoded with
                    // the earlier value available.
                    action = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    bitmap = bitmap or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    bitmap = bitmap or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    bitmap = bitmap or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    bitmap = bitmap or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    bitmap = bitmap or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), owner)
                    bitmap = bitmap or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The required-element check runs after endStructure. Input lacking category gives bitmap
        // 0x7b, which does not equal 0x7f, so decoding throws, since nullable elements must also
        // be present.
        composite.endStructure(desc)
        // Every element is required
        if ((bitmap and 0x7f) != 0x7f) throwMissingFieldException(bitmap, 0x7f, desc)
        // name!! is reached only when bit 0 is set, which happens after decodeStringElement
        // returns a non-null String.
        return OpenResendEmailPage(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }
}
