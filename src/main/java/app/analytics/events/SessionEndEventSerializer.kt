/*
 * Serializes and deserializes SessionEndEvent through kotlinx.serialization. Its seven descriptor
 * elements, a non-null name and six nullable strings, are addressed by position in every method.
 * deserialize loops over decodeElementIndex until DECODE_DONE, stores each value, and sets that
 * index's bit in a mask. It refuses to build the event unless every bit is set. serialize writes
 * all seven indices back in order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer and throwMissingFieldException belong to the library's internal API, which
 * is why this opt-in is required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SessionEndEventSerializer : GeneratedSerializer<SessionEndEvent> {
    /**
     * The position of each element is its index in the other methods. The strings are the keys a
     * format sees, for example "applicable_platforms" rather than the Kotlin property name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionEnd") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * These serializers must stay in step with the descriptor indices: a plain String serializer
     * sits at 0 and nullable ones fill 1 through 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * The loop ends only on DECODE_DONE, and an index outside 0 to 6 throws UnknownFieldException,
     * so unexpected elements stop decoding instead of being skipped.
     */
    override fun deserialize(decoder: Decoder): SessionEndEvent = decoder.decodeStructure(descriptor) {
        // Each index read sets bit 1 shl index, so reading all seven gives 0x7f. If "destinations"
        // (index 4) is missing, the mask is 0x6f, which fails the comparison with 0x7f below.
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The previous value is handed in, but a String is not merged, so a repeated
                    // index leaves its last value.
                    action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    owner = decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Every element is required, nullable ones included
        if ((bitMask0 and 0x7f) != 0x7f) throwMissingFieldException(bitMask0, 0x7f, descriptor)
        // Since bit 0 must be set to pass the check and decodeStringElement returns a non-null
        // String, name!! cannot throw. The mask is forwarded as the first constructor argument.
        val result = SessionEndEvent(bitMask0, name!!, action, category, label, destinations, applicablePlatforms, owner)
        result
    }

    /**
     * Every index from 0 to 6 is written in descriptor order, with null values passed through to
     * the encoder.
     */
    override fun serialize(encoder: Encoder, value: SessionEndEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.owner)
        }
    }
}
