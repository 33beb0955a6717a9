/*
 * Converts SuperPronoPromptClickEvent to and from kotlinx.serialization formats as ten elements:
 * type, an Int roundID, betRadarID and name, followed by six nullable strings. This deserializer
 * checks completeness itself after the loop and calls the event's constructor with plain values
 * rather than a mask. The descriptor, childSerializers, the decode branches and serialize share
 * one index order, so a change to any element has to be made in all four.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object SuperPronoPromptClickSerializer : GeneratedSerializer<SuperPronoPromptClickEvent> {

    /**
     * Keys keep the casing given here, roundID and betRadarID, even though the Kotlin locals are
     * roundId and betRadarId. false makes each of the ten elements required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoPromptClick", SuperPronoPromptClickSerializer, 10).apply {
            addElement("type", false)
            addElement("roundID", false)
            addElement("betRadarID", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Index 1 uses the Int serializer to match decodeIntElement in the loop. All other entries are
     * strings, nullable from index 4 on.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            intSerializer,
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

    override fun deserialize(decoder: Decoder): SuperPronoPromptClickEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // There is one bit per element, ten in all; a complete input sets every bit, giving 1023.
        var seen = 0
        var type: String? = null
        // roundId starts at 0 because an Int local cannot be left null. The mask check after the
        // loop stops that placeholder from reaching the event when roundID is absent.
        var roundId = 0
        var betRadarId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    type = composite.decodeStringElement(descriptor, 0)
                    seen = seen or (1 shl 0) // Mark this field as decoded
                }
                1 -> {
                    // roundID is read as an Int at index 1, which must stay in step with the
                    // intSerializer entry in childSerializers.
                    roundId = composite.decodeIntElement(descriptor, 1)
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    betRadarId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    // On a repeated action key the earlier value is offered as the previous value;
                    // the first time, null is offered.
                    action = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                        if ((seen and (1 shl 4)) != 0) action else null)
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        if ((seen and (1 shl 5)) != 0) category else null)
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                        if ((seen and (1 shl 6)) != 0) label else null)
                    seen = seen or (1 shl 6)
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
                        if ((seen and (1 shl 7)) != 0) destinations else null)
                    seen = seen or (1 shl 7)
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
                        if ((seen and (1 shl 8)) != 0) applicablePlatforms else null)
                    seen = seen or (1 shl 8)
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
                        if ((seen and (1 shl 9)) != 0) owner else null)
                    seen = seen or (1 shl 9)
                }
                // Ending the loop here leaves the check below to decide whether anything required
                // was missed.
                CompositeDecoder.DECODE_DONE -> decoding = false // Loop has ended.
                else -> throw UnknownFieldException(index) // Error if unknown index
            }
        }
        // This is reached only after DECODE_DONE; seen must hold every element.
        composite.endStructure(descriptor)

        // Reconstruct the final object
        if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, descriptor)
        // The mask test above throws unless all ten bits are set; for example, seen is 1021 when
        // roundID (bit 1) is absent. By this point type, betRadarId and name have each been
        // assigned a non-null string, so the !! operators cannot fail.
        return SuperPronoPromptClickEvent(
            type = type!!,
            roundID = roundId,
            betRadarID = betRadarId!!,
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
     * Values go out in descriptor order, with roundID as the only Int.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoPromptClickEvent) = encodeElements(encoder, value.type, value.roundID, value.betRadarID, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
