/*
 * Converts BetslipInteractionBetslipBonusToggleEvent to and from any kotlinx.serialization format
 * through a hand-written GeneratedSerializer. The descriptor fixes eight elements, and each
 * element's position is the index used everywhere else. deserialize reads whatever elements the
 * decoder yields, records each one in a bit mask, and rejects the input unless all eight were
 * seen. serialize writes the same eight indices in order, so its output holds every element that
 * deserialize demands.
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
 * The opt-in is needed because GeneratedSerializer and throwMissingFieldException are internal
 * library API.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BetslipBonusToggleEventSerializer : GeneratedSerializer<BetslipInteractionBetslipBonusToggleEvent> {
    /**
     * Element positions 0 to 7 are the indices that childSerializers, deserialize and serialize
     * rely on, so reordering or inserting an element means changing all four together. The strings
     * are the keys on the wire, so "applicable_platforms" and "interaction_type" keep their snake
     * case.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipInteractionBetslipBonusToggle") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<String>("interaction_type", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * Entry i serves element i, with non-null serializers only at 0 (name) and 6
     * (interaction_type).
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): BetslipInteractionBetslipBonusToggleEvent = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read, so a full read gives 0xff. For example, input
        // without "owner" (index 7) leaves 0x7f, and 0x7f and 0xff is 0x7f, which fails the check
        // below.
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var interactionType: String? = null
        var owner: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The current value is passed back as the previous value, and a String is
                    // replaced rather than merged, so a repeated key keeps its later value.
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
                    // Interaction type is read as a plain non-null string, unlike the nullable
                    // elements around it.
                    interactionType = decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Every element is required, nullable ones included
        if ((bitMask0 and 0xff) != 0xff) throwMissingFieldException(bitMask0, 0xff, descriptor)
        // Once the mask check passes, bits 0 and 6 are known to be set, and decodeStringElement
        // never yields null, so name!! and interactionType!! cannot throw here. The mask itself is
        // passed as the first constructor argument.
        val result = BetslipInteractionBetslipBonusToggleEvent(bitMask0, name!!, action, category, label, destinations, applicablePlatforms, interactionType!!, owner)
        result
    }

    /**
     * Nulls are handed to the encoder rather than skipped, and all eight indices are written in
     * descriptor order.
     */
    override fun serialize(encoder: Encoder, value: BetslipInteractionBetslipBonusToggleEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeStringElement(descriptor, 6, value.interactionType)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }
}
