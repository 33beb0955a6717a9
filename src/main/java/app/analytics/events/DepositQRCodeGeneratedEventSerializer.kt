/*
 * Encodes and decodes DepositQRCodeGeneratedEvent with kotlinx.serialization. The descriptor lists
 * seven elements: a required name followed by six nullable strings. While decoding, each element
 * index the decoder returns is stored in a local and marked in a bit mask, and the object is built
 * only when all seven bits are present. Encoding emits the same seven indices in the same order,
 * which keeps written output readable by deserialize.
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
 * Opting in is required for the internal GeneratedSerializer interface and
 * throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DepositQRCodeGeneratedEventSerializer : GeneratedSerializer<DepositQRCodeGeneratedEvent> {
    /**
     * Each element's index is its position here, and childSerializers, deserialize and serialize
     * all use those indices, so the four must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositQRCodeGenerated") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * The array follows the descriptor's index order, and only index 0 (name) is non-null.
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
     * A decoder may hand elements back in any order. The when block therefore dispatches on the
     * returned index, and any index outside 0 to 6 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): DepositQRCodeGeneratedEvent = decoder.decodeStructure(descriptor) {
        // A complete read sets bits 0x1 through 0x40, giving 0x7f. If "label" (index 3) is absent,
        // the mask ends at 0x77, which differs from 0x7f, so throwMissingFieldException receives
        // 0x77 and 0x7f.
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
                    // Because a String serializer ignores the earlier value it is given, a second
                    // occurrence of the same index simply overwrites the first.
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
        // The mask check has already guaranteed bit 0, and decodeStringElement never returns null,
        // so name!! cannot fail here. The mask travels to the constructor as its first argument.
        val result = DepositQRCodeGeneratedEvent(bitMask0, name!!, action, category, label, destinations, applicablePlatforms, owner)
        result
    }

    /**
     * All seven indices are written in descriptor order, and null values are passed to the encoder
     * rather than left out.
     */
    override fun serialize(encoder: Encoder, value: DepositQRCodeGeneratedEvent) {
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
