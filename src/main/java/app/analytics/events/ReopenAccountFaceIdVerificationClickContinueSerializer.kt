/*
 * Converts the reopen-account verification continue-click event to and from kotlinx.serialization
 * formats by hand. The descriptor fixes seven elements, and childSerializers gives each index its
 * serializer. deserialize reads elements in any order into locals and a bitmask, checks that all
 * seven were read, and then builds the event; serialize writes the properties in the same index
 * order. All four places must keep the same order and count.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ReopenAccountFaceIdVerificationClickContinueSerializer : GeneratedSerializer<ReopenAccountFaceIdVerificationClickContinueEvent> {
    /**
     * Types are matched by this serial name string, not by the Kotlin class name; 7 is the element
     * count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountFaceIDVerificationClickContinue",
        this,
        7
    ).apply {
        // Index 0 is name, the only non-null element; the other six are nullable, but all seven
        // are marked non-optional.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * The order follows the descriptor: a plain string serializer for name, then nullable string
     * serializers for indexes 1 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): ReopenAccountFaceIdVerificationClickContinueEvent {
        // Each local starts as null and is overwritten when its index is decoded.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var cont = true
        var seen0 = 0
        // The loop ends when decodeElementIndex returns -1. An index above 6 throws
        // UnknownFieldException, and each known index sets its own bit in seen0.
        while (cont) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> cont = false
                // name uses decodeStringElement, so a set bit 0 means a non-null value.
                0 -> { name = composite.decodeStringElement(descriptor, 0); seen0 = seen0 or (1 shl 0) }
                1 -> { action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action); seen0 = seen0 or (1 shl 1) }
                2 -> { category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category); seen0 = seen0 or (1 shl 2) }
                3 -> { label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label); seen0 = seen0 or (1 shl 3) }
                4 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations); seen0 = seen0 or (1 shl 4) }
                5 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms); seen0 = seen0 or (1 shl 5) }
                6 -> { owner = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner); seen0 = seen0 or (1 shl 6) }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is ended before validation. 0x7f needs bits 0 to 6; if label is missing,
        // seen0 is 0x77 and the missing-field exception is thrown.
        composite.endStructure(descriptor)
        // Every element is required.
        if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, descriptor)
        // name!! holds once the mask check passes, because bit 0 is set only by the non-null
        // string read.
        return ReopenAccountFaceIdVerificationClickContinueEvent(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * The argument order matches descriptor indexes 0 to 6 and must change together with the
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountFaceIdVerificationClickContinueEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
