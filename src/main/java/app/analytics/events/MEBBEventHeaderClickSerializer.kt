/*
 * Converts MEBBEventHeaderClick values to and from any kotlinx.serialization format as a
 * ten-element structure. The descriptor fixes each element's index and wire name. childSerializers
 * gives each index its value serializer. deserialize and serialize both address elements by those
 * same indices, so all four must stay in step. deserialize takes elements in whatever order the
 * decoder reports them, records each in a bit mask and builds the event only once all ten bits are
 * set. serialize writes every element in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi

object MEBBEventHeaderClickSerializer : kotlinx.serialization.internal.GeneratedSerializer<MEBBEventHeaderClick> {
    /**
     * Ten elements, each non-optional because of the false argument, and the count 10 must equal
     * the number of addElement calls. This object is passed as the owning serializer so the
     * descriptor can take element descriptors from childSerializers.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBEventHeaderClick",
            MEBBEventHeaderClickSerializer,
            10
        ).apply {
            addElement("match_id", false)
            addElement("position", false)
            addElement("new_state", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i serves descriptor element i. Index 1 is the only Int, indices 0, 2 and 3 are
     * non-null strings, and indices 4 to 9 accept null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            IntSerializer,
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

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MEBBEventHeaderClick {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // The slots start as null or 0 so the loop can fill them in any order. These defaults
        // never reach the result, because the mask check below rejects any element left unread.
        var matchId: String? = null
        var position = 0
        var newState: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i is set once element i has been read, so a complete read of ten elements gives
        // 0x3ff, that is 1023.
        var bitCheck = 0
        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop, and any index outside 0..9 throws UnknownFieldException.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    matchId = beginStructure.decodeStringElement(serialDescriptor, 0)
                    bitCheck = bitCheck or 1
                }
                1 -> {
                    position = beginStructure.decodeIntElement(serialDescriptor, 1)
                    bitCheck = bitCheck or 2
                }
                2 -> {
                    newState = beginStructure.decodeStringElement(serialDescriptor, 2)
                    bitCheck = bitCheck or 4
                }
                3 -> {
                    name = beginStructure.decodeStringElement(serialDescriptor, 3)
                    bitCheck = bitCheck or 8
                }
                4 -> {
                    // The current action is passed as the previous value. If the element appears
                    // twice, the later read replaces the earlier one and bit 16 is simply set
                    // again.
                    action = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        StringSerializer,
                        action
                    )
                    bitCheck = bitCheck or 16
                }
                5 -> {
                    category = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        StringSerializer,
                        category
                    )
                    bitCheck = bitCheck or 32
                }
                6 -> {
                    label = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        StringSerializer,
                        label
                    )
                    bitCheck = bitCheck or 64
                }
                7 -> {
                    destinations = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        StringSerializer,
                        destinations
                    )
                    bitCheck = bitCheck or 128
                }
                8 -> {
                    applicablePlatforms = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitCheck = bitCheck or 256
                }
                9 -> {
                    owner = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        StringSerializer,
                        owner
                    )
                    bitCheck = bitCheck or 512
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed before the mask check, so a missing element is reported only
        // after the whole structure has been read.
        beginStructure.endStructure(serialDescriptor)
        // Every element is required, the nullable ones included.
        if ((bitCheck and 0x3ff) != 0x3ff) {
            // For example, input without label (index 6, bit 64) leaves bitCheck at 1023 minus 64,
            // which is 959. The exception then names every element whose bit is clear.
            kotlinx.serialization.internal.throwMissingFieldException(bitCheck, 0x3ff, serialDescriptor)
        }
        // Once all ten bits are set, matchId, newState and name were each assigned by
        // decodeStringElement, so these !! assertions cannot fail. position needs none because it
        // is a plain Int.
        return MEBBEventHeaderClick(
            matchId!!,
            position,
            newState!!,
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
     * Writes all ten elements unconditionally, in index order. The six nullable ones go through
     * encodeNullableSerializableElement, so a null value is handed to the encoder as null and not
     * skipped here. The indices used must match the descriptor, or deserialize would fill the
     * wrong slots.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MEBBEventHeaderClick) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeStringElement(serialDescriptor, 0, value.matchId)
        beginStructure.encodeIntElement(serialDescriptor, 1, value.position)
        beginStructure.encodeStringElement(serialDescriptor, 2, value.newState)
        beginStructure.encodeStringElement(serialDescriptor, 3, value.name)
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            4,
            StringSerializer,
            value.action
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            StringSerializer,
            value.category
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            6,
            StringSerializer,
            value.label
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            7,
            StringSerializer,
            value.destinations
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            8,
            StringSerializer,
            value.applicablePlatforms
        )
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor,
            9,
            StringSerializer,
            value.owner
        )
        beginStructure.endStructure(serialDescriptor)
    }
}
