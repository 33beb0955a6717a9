/*
 * Converts EligibilityModalUseButton events to and from a stream of eight string elements.
 * game_client_id and name, at indices 0 and 1, are required; the remaining six are nullable. Index
 * order is shared by the descriptor, childSerializers, the decode branches and the serialize
 * arguments. deserialize sets bit 1 shl i for each element i it reads and hands the mask to the
 * constructor, which decides whether any element is missing.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object EligibilityModalUseButtonSerializer: GeneratedSerializer<EligibilityModalUseButton> {

    /**
     * The wire name game_client_id differs from the gameClientId variable it fills. The descriptor
     * spelling is the key the format sees.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalUseButton",
            generatedSerializer = this,
            elementsCount = 8
        ).apply {
            addElement("game_client_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * The first two entries are non-nullable, matching the decodeStringElement calls for indices 0
     * and 1. Entries 2 to 7 are wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Every value starts as null, and the matching bit in seen stays 0 until its element is
     * decoded. Bits therefore mark presence, whatever value was decoded.
     */
    override fun deserialize(decoder: Decoder): EligibilityModalUseButton {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // one bit per decoded element; the constructor checks that all were read
        var seen = 0
        var gameClientId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var decoding = true
        // The decoder may deliver indices in any order. -1 (DECODE_DONE) stops the loop, and any
        // index above 7 throws UnknownFieldException.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // A repeated game_client_id replaces the earlier value. The OR on bit 0
                    // changes nothing the second time.
                    gameClientId = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Example: the two required elements alone give seen = 1 or 2 = 3, leaving
                    // bits 2 to 7 clear.
                    name = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    action = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = action,
                    )
                    // action is the first nullable element, at bit 4, which is 1 shl 2, matching
                    // its index.
                    seen = seen or 4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = category,
                    )
                    seen = seen or 8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = destinations,
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = applicablePlatforms,
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 7,
                        deserializer = StringSerializer,
                        previousValue = owner,
                    )
                    // With every element present, seen is 0xff, or 255, one bit for each of
                    // indices 0 to 7.
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs once after the loop ends, closing the structure opened by beginStructure before the
        // object is built.
        input.endStructure(desc)
        // seen comes first, then the eight values in index order. Any element never decoded is
        // still null here.
        return EligibilityModalUseButton(
            seen,
            gameClientId,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Passes the eight values positionally in descriptor order. This argument order must match
     * both the descriptor and the decode branches.
     */
    override fun serialize(encoder: Encoder, value: EligibilityModalUseButton) = encodeElements(encoder, value.gameClientId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
