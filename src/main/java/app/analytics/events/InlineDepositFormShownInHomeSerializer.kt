/*
 * Reads and writes InlineDepositFormShownInHome as an eight-element structure. variant at 0 and
 * name at 1 are non-null strings; action, category, label, destinations, applicable_platforms and
 * owner at 2–7 are nullable. One index order is shared by the descriptor, childSerializers, the
 * when branches and the serialize arguments. deserialize loops over decoder-chosen indexes, sets
 * one bit per index read, closes the structure, and only then requires all eight bits, because
 * every element is non-optional.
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

object InlineDepositFormShownInHomeSerializer : GeneratedSerializer<InlineDepositFormShownInHome> {
    /**
     * 8 is the element count, matching the eight addElement calls below; call order assigns
     * indexes 0–7.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.InlineDepositFormShownInHome",
            InlineDepositFormShownInHomeSerializer,
            8,
        ).apply {
            addElement("variant", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Positions 0 and 1 are plain StringSerializer and positions 2–7 the nullable wrapper, lining
     * up with the decode call used for each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): InlineDepositFormShownInHome {
        // Bit n of seen0 marks element n as read.
        var seen0: Int = 0
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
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
                    // decodeStringElement returns a non-null String, so set bits 0 and 1 mean
                    // variant!! and name!! below succeed.
                    variant = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    // The current action is passed as the previous value; an explicit null keeps
                    // action null and still sets bit 2.
                    action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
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
        // 255 is 0xFF, bits 0–7. Example: input lacking variant and owner gives seen0 = 0x7E =
        // 126; 126 and 255 is 126, so the call reports both missing elements.
        if (255 != (seen0 and 255)) throwMissingFieldException(seen0, 255, descriptor)
        // seen0 is passed first, then the values in index order, with variant before name.
        return InlineDepositFormShownInHome(
            seen0,
            variant!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Arguments follow descriptor index order, variant first and owner last.
     */
    override fun serialize(encoder: Encoder, value: InlineDepositFormShownInHome) = encodeElements(encoder, value.variant, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
