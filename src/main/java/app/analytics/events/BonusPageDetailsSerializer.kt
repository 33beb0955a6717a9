/*
 * Reads and writes BonusPageDetailsEvent as an eight-element structure. The descriptor,
 * childSerializers, the when branches and the serialize arguments all share one index order:
 * action 0, label 1, bonusName 2, name 3, then category, destinations, applicable_platforms and
 * owner. Only bonusName and name are non-null strings; the rest use the nullable wrapper.
 * deserialize tracks which indexes arrived in a bit mask and builds the event only if all eight
 * did, since every element is non-optional.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object BonusPageDetailsSerializer : GeneratedSerializer<BonusPageDetailsEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusPageDetails",
            BonusPageDetailsSerializer,
            8,
        ).apply {
            addElement("action", isOptional = false)
            addElement("label", isOptional = false)
            addElement("bonusName", isOptional = false)
            addElement("name", isOptional = false)
            addElement("category", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Nullable and non-null entries interleave here: positions 2 and 3 are plain StringSerializer,
     * matching the decodeStringElement calls for bonusName and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): BonusPageDetailsEvent {
        // Bit n of seen0 marks element n as read.
        var seen0: Int = 0
        var action: String? = null
        var label: String? = null
        var bonusName: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true
        loop@while(loop) {
            var index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                    continue@loop
                }
                0 -> {
                    // The current value is passed as the previous value. An explicit null still
                    // sets the bit, so it counts as present.
                    action = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    // decodeStringElement returns a non-null String, so once bit 2 is set
                    // bonusName is non-null, which the !! in the return relies on.
                    bonusName = input.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    name = input.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    seen0 = seen0 or 0x80
                }
                else -> {
                    // Indexes outside 0–7, other than DECODE_DONE, abort with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }

        }
        input.endStructure(descriptor)
        // 255 is 0xFF, bits 0–7. Example: input without bonusName gives seen0 = 0xFB = 251; 251
        // and 255 is 251, so decoding fails here rather than at bonusName!!.
        if (255 != (seen0 and 255)) throwMissingFieldException(seen0, 255, descriptor)
        // seen0 goes first, followed by the values in index order.
        return BonusPageDetailsEvent(
            seen0,
            action,
            label,
            bonusName!!,
            name!!,
            category,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Arguments follow descriptor index order, with bonusName third and name fourth.
     */
    override fun serialize(encoder: Encoder, value: BonusPageDetailsEvent) = encodeElements(encoder, value.action, value.label, value.bonusName, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
