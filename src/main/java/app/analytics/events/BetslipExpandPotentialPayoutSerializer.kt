/*
 * Encodes and decodes BetslipExpandPotentialPayoutEvent with an eight-element descriptor. Unlike
 * most of its neighbours, it puts the nullable label first and the required bonusName and name at
 * indices 1 and 2. deserialize gathers elements in whatever order the decoder yields them and
 * records each one in an eight-bit mask. It then validates that mask after closing the structure
 * and builds the event from named arguments. serialize sends the values back in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object BetslipExpandPotentialPayoutSerializer : GeneratedSerializer<BetslipExpandPotentialPayoutEvent> {
    /**
     * The element count of 8 matches the eight addElement calls. Every element is flagged
     * non-optional, so an absent key is an error even for a nullable field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipExpandPotentialPayout", BetslipExpandPotentialPayoutSerializer, 8).apply {
        addElement("label", false)
        addElement("bonusName", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Position matters here. Index 0 is nullable (label), indices 1 and 2 are non-null (bonusName,
     * name), and 3..7 are nullable, in step with the decode calls used below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable)
    
    override fun deserialize(decoder: Decoder): BetslipExpandPotentialPayoutEvent {
        val dec = decoder.beginStructure(descriptor)
        // Eight elements map to bits 0x1 through 0x80, giving a full mask of 0xff.
        var seen = 0
        var label: String? = null
        var bonusName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // Indices are handled as they arrive, so input order does not matter. An unexpected
            // index raises UnknownFieldException right away.
            when (val i = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    // label sits at index 0 but, unlike name in the other event layouts, it is
                    // nullable and read with the nullable decoder.
                    label = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), label)
                    seen = seen or 0x1
                }
                1 -> {
                    // bonusName and name are non-null strings, so they use decodeStringElement
                    // instead of the nullable path.
                    bonusName = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    name = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    action = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // every element is required, so all eight bits must be set
        if (255 != (seen and 0xff)) {
            // Example: if bonusName is missing, seen = 0xff with bit 0x2 cleared = 0xfd = 253,
            // which differs from 255, so decoding fails here.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // Both !! casts are covered by the mask check, since bits 0x2 and 0x4 are set only after
        // bonusName and name receive non-null strings.
        return BetslipExpandPotentialPayoutEvent(label = label, bonusName = bonusName!!, name = name!!, action = action, category = category, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * Argument order must track the descriptor: label, bonusName, name, then the five nullable
     * shared fields.
     */
    override fun serialize(encoder: Encoder, value: BetslipExpandPotentialPayoutEvent) = encodeElements(encoder, value.label, value.bonusName, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
