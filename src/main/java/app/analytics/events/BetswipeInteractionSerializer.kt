/*
 * Converts BetswipeInteractionEvent to and from ten serial elements: an odd_id string, two values
 * typed by BetswipeInteractionEvent.serializers, a required name, and six nullable strings. The
 * descriptor assigns each element an index, and childSerializers gives the matching serializer for
 * each index. Deserialize reads elements in any order and sets bit n of a mask for each index n it
 * reads. It then hands the mask and the values to the event's constructor, and serialize writes
 * the fields in that same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionAction
import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object BetswipeInteractionSerializer : GeneratedSerializer<BetswipeInteractionEvent> {
    /**
     * Ten elements take indices 0 to 9 in the order they are added; name sits at index 3 here, not
     * at 0.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetswipeInteraction",
            this,
            10,
        ).apply {
            addElement("odd_id", false)
            addElement("betswipe_interaction_action", false)
            addElement("type", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 1 and 2 of this array serve elements 1 and 2; entry 0 is not used, and index 0
        // takes the string serializer instead.
        val s = BetswipeInteractionEvent.serializers
        val c = StringSerializer
        return arrayOf(
            c.nullable,
            s[1].nullable,
            s[2].nullable,
            c,
            c.nullable,
            c.nullable,
            c.nullable,
            c.nullable,
            c.nullable,
            c.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BetswipeInteractionEvent {
        val di = decoder.beginStructure(descriptor)
        // The same array is read again so that each nullable element decodes with the same
        // serializer childSerializers reports.
        val s = BetswipeInteractionEvent.serializers
        var oddId: String? = null
        var interactionAction: BetswipeInteractionAction? = null
        var type: BetswipeInteractionType? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Ten elements use bits 1 through 512, so a fully read structure leaves the mask at 1023.
        var mask0 = 0
        var i: Int
        loop@ while (true) {
            // -1 ends the loop once no elements remain; an index above 9 throws
            // UnknownFieldException.
            i = di.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    oddId = di.decodeNullableSerializableElement(descriptor, 0, StringSerializer, oddId)
                    mask0 = mask0 or 1
                }

                1 -> {
                    // The decoded value is cast to BetswipeInteractionAction? so it fits the typed
                    // variable.
                    interactionAction = di.decodeNullableSerializableElement(descriptor, 1, s[1], interactionAction) as BetswipeInteractionAction?
                    mask0 = mask0 or 2
                }

                2 -> {
                    // Same pattern as index 1, using entry 2 and casting to
                    // BetswipeInteractionType?.
                    type = di.decodeNullableSerializableElement(descriptor, 2, s[2], type) as BetswipeInteractionType?
                    mask0 = mask0 or 4
                }

                3 -> {
                    // Index 3 is the only non-nullable element, so it is read as a plain string
                    // rather than through the nullable path.
                    name = di.decodeStringElement(descriptor, 3)
                    mask0 = mask0 or 8
                }

                4 -> {
                    action = di.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                    mask0 = mask0 or 16
                }

                5 -> {
                    category = di.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                    mask0 = mask0 or 32
                }

                6 -> {
                    label = di.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                    mask0 = mask0 or 64
                }

                7 -> {
                    destinations = di.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    mask0 = mask0 or 128
                }

                8 -> {
                    applicablePlatforms =
                        di.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    mask0 = mask0 or 256
                }

                9 -> {
                    owner = di.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    // 512 is bit 9, the highest bit this mask uses.
                    mask0 = mask0 or 512
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Must pair with beginStructure and run after the loop has ended on -1, before the event
        // is constructed.
        di.endStructure(descriptor)
        // After the mask, the values follow element indices 0 to 9; any element never read is
        // passed as null.
        return BetswipeInteractionEvent(
            mask0,
            oddId,
            interactionAction,
            type,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * betswipeInteractionAction fills betswipe_interaction_action and betswipeInteractionType
     * fills type. Keep this argument list and the addElement calls in the same order when adding a
     * field.
     */
    override fun serialize(encoder: Encoder, value: BetswipeInteractionEvent) = encodeElements(encoder, value.oddId, value.betswipeInteractionAction, value.betswipeInteractionType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
