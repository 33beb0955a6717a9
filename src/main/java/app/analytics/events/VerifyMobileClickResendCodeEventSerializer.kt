/*
 * Reads and writes VerifyMobileClickResendCodeEvent through kotlinx.serialization. The descriptor
 * defines seven elements by position: a non-null name at 0 and nullable strings at 1 to 6.
 * deserialize collects values in whatever order the decoder returns their indices and tracks each
 * arrival with one bit in a mask. A mask short of 0x7f ends in throwMissingFieldException.
 * serialize writes the same indices in order, so its output always supplies every element that
 * deserialize requires.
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
 * GeneratedSerializer and throwMissingFieldException sit in the library's internal API, which this
 * opt-in unlocks.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object VerifyMobileClickResendCodeEventSerializer : GeneratedSerializer<VerifyMobileClickResendCodeEvent> {
    /**
     * Element order defines the indices used by childSerializers, deserialize and serialize.
     * Adding or moving an element therefore means updating the masks, the when branches and the
     * encode calls.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileClickResendCode") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * Index order matches the descriptor, and name at index 0 is the only non-null serializer.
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
     * Any index that the decoder returns outside 0 to 6 raises UnknownFieldException, and
     * DECODE_DONE is the only way out of the loop.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileClickResendCodeEvent = decoder.decodeStructure(descriptor) {
        // Bit i records that element i was read. Seeing all seven yields 0x7f. If only "name"
        // arrives, the mask is 0x1, and throwMissingFieldException is given 0x1 and 0x7f.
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
                    // Passing the current value back in has no merging effect for a String, so a
                    // duplicated index keeps the later value.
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
        // A passing mask means bit 0 was set, and decodeStringElement never gives null, so name!!
        // is safe from throwing at this point. The constructor receives the mask first.
        val result = VerifyMobileClickResendCodeEvent(bitMask0, name!!, action, category, label, destinations, applicablePlatforms, owner)
        result
    }

    /**
     * Null fields are still handed to the encoder, and all seven indices go out in descriptor
     * order.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileClickResendCodeEvent) {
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
