/*
 * Converts an eight-element event to and from any kotlinx.serialization format: a required payload
 * and name followed by six nullable strings. The descriptor fixes element indices and wire names,
 * and childSerializers gives each index its value serializer. deserialize and serialize use the
 * same indices, so all four must stay aligned. deserialize accepts elements in any order and
 * records each in a bit mask. It refuses to build the event until all eight bits are set, even for
 * elements whose value is null. serialize writes all eight elements in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi

object NuveiCashierUnknownEventSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<NuveiCashierUnknownEvent> {
    /**
     * Eight elements, each non-optional because of the false argument, and the count 8 must match
     * the addElement calls. Passing this object as the owning serializer lets element descriptors
     * come from childSerializers.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierUnknownEvent",
            NuveiCashierUnknownEventSerializer,
            8
        ).apply {
            addElement("payload", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i serves element i. payload and name at indices 0 and 1 are non-null, and indices 2 to
     * 7 accept null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NuveiCashierUnknownEvent {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // The slots start at null and are filled in whatever order elements arrive. No slot
        // reaches the result unread, because of the mask check below.
        var payload: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i marks element i as read, so a complete read gives 0xff, that is 255.
        var bitCheck = 0
        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop, and any index other than 0..7 throws
            // UnknownFieldException.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    payload = beginStructure.decodeStringElement(serialDescriptor, 0)
                    bitCheck = bitCheck or 1
                }
                1 -> {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1)
                    bitCheck = bitCheck or 2
                }
                2 -> {
                    // The current action is handed over as the previous value. A repeated element
                    // simply overwrites the slot and sets the same bit again.
                    action = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        StringSerializer,
                        action
                    )
                    bitCheck = bitCheck or 4
                }
                3 -> {
                    category = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        StringSerializer,
                        category
                    )
                    bitCheck = bitCheck or 8
                }
                4 -> {
                    label = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        StringSerializer,
                        label
                    )
                    bitCheck = bitCheck or 16
                }
                5 -> {
                    destinations = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        StringSerializer,
                        destinations
                    )
                    bitCheck = bitCheck or 32
                }
                6 -> {
                    applicablePlatforms = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitCheck = bitCheck or 64
                }
                7 -> {
                    owner = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        StringSerializer,
                        owner
                    )
                    bitCheck = bitCheck or 128
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed first, so completeness is judged only after every element
        // present in the input has been read.
        beginStructure.endStructure(serialDescriptor)
        // Every element is required, the nullable ones included.
        if ((bitCheck and 0xff) != 0xff) {
            // For example, input lacking category (index 3, bit 8) leaves bitCheck at 247. The
            // check fails, and category is reported as missing.
            kotlinx.serialization.internal.throwMissingFieldException(bitCheck, 0xff, serialDescriptor)
        }
        // payload and name were set by decodeStringElement whenever their bits are on, so these !!
        // assertions cannot fail after the check.
        return NuveiCashierUnknownEvent(
            payload!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Writes all eight elements in index order. The six nullable ones pass through
     * encodeNullableSerializableElement, which leaves it to the encoder how a null is written. The
     * indices here must match the descriptor, or decoding will put values into the wrong fields.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NuveiCashierUnknownEvent) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeStringElement(serialDescriptor, 0, value.payload)
        beginStructure.encodeStringElement(serialDescriptor, 1, value.name)
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            2,
            StringSerializer,
            value.action
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            3,
            StringSerializer,
            value.category
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            4,
            StringSerializer,
            value.label
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            StringSerializer,
            value.destinations
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            6,
            StringSerializer,
            value.applicablePlatforms
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            7,
            StringSerializer,
            value.owner
        )
        beginStructure.endStructure(serialDescriptor)
    }
}
