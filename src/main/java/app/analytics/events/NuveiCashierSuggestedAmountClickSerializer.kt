/*
 * Converts the suggested-amount click analytics event to and from kotlinx.serialization formats by
 * hand. The descriptor fixes nine elements in index order, and childSerializers gives each index
 * its serializer. deserialize fills local variables and a bitmask as indexes arrive, then builds
 * the event; serialize writes the properties back in index order. These four places must keep the
 * same order and count.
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

object NuveiCashierSuggestedAmountClickSerializer : GeneratedSerializer<NuveiCashierSuggestedAmountClick> {
    /**
     * The serial name in this string identifies the type; 9 must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierSuggestedAmountClick",
        this,
        9
    ).apply {
        // Every element is non-optional, so even the nullable ones, such as action and label, must
        // be present in the input, if only as null.
        addElement("action", false)
        addElement("label", false)
        addElement("cd3", false)
        addElement("selected_value", false)
        addElement("name", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Unlike the other events, the nullable action and label come first, at indexes 0 and 1, and
     * the non-null cd3, selected_value and name sit at indexes 2 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): NuveiCashierSuggestedAmountClick {
        // All locals start as null; the mask check guarantees that none of the non-null ones is
        // still null when the event is built.
        var action: String? = null
        var label: String? = null
        var cd3: String? = null
        var selectedValue: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var cont = true
        var seen0 = 0
        // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 8 throws
        // UnknownFieldException.
        while (cont) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> cont = false
                // The nullable reader is given the previously read value of the same element.
                0 -> { action = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action); seen0 = seen0 or (1 shl 0) }
                1 -> { label = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label); seen0 = seen0 or (1 shl 1) }
                // Bit 2 marks cd3 as read. A non-null string element is read with
                // decodeStringElement, so it cannot be null once its bit is set.
                2 -> { cd3 = composite.decodeStringElement(descriptor, 2); seen0 = seen0 or (1 shl 2) }
                3 -> { selectedValue = composite.decodeStringElement(descriptor, 3); seen0 = seen0 or (1 shl 3) }
                4 -> { name = composite.decodeStringElement(descriptor, 4); seen0 = seen0 or (1 shl 4) }
                5 -> { category = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category); seen0 = seen0 or (1 shl 5) }
                6 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations); seen0 = seen0 or (1 shl 6) }
                7 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms); seen0 = seen0 or (1 shl 7) }
                8 -> { owner = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner); seen0 = seen0 or (1 shl 8) }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before validation. 0x1ff needs bits 0 to 8; if name is absent,
        // bit 4 stays clear, seen0 is 0x1ef, and the missing-field exception is thrown.
        composite.endStructure(descriptor)
        // Every element is required.
        if (0x1ff != (seen0 and 0x1ff)) throwMissingFieldException(seen0, 0x1ff, descriptor)
        // cd3!!, selectedValue!! and name!! cannot fail here, because the mask check above already
        // proved that those elements were decoded.
        return NuveiCashierSuggestedAmountClick(
            action = action,
            label = label,
            cd3 = cd3!!,
            selectedValue = selectedValue!!,
            name = name!!,
            category = category,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * The argument order must match descriptor indexes 0 to 8, the same mapping deserialize uses.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierSuggestedAmountClick) = encodeElements(encoder, value.action, value.label, value.cd3, value.selectedValue, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
