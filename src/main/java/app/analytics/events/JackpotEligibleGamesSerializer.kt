/*
 * Converts JackpotEligibleGames to and from a structure of nine named elements. The descriptor,
 * childSerializers and the when branches in deserialize all address elements by the same index, 0
 * to 8. deserialize reads elements in whatever order the decoder reports them and records each one
 * in a bit mask. After the structure ends, that mask must show all nine elements, or decoding
 * fails. The mask is also passed to the constructor.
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

internal object JackpotEligibleGamesSerializer : GeneratedSerializer<JackpotEligibleGames> {
    /**
     * Reordering these elements changes their indices, so childSerializers, the deserialize
     * branches and the encodeElements argument order must change with them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotEligibleGames", this, 9).apply {
            // Every element is non-optional, so input that omits one is rejected even if its value
            // may be null.
            addElement("gameCategory", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The serialized name uses an underscore, while the property and local are named
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }
    /**
     * Only index 0 (gameCategory) and index 2 (name) use a plain string serializer; the other
     * seven accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): JackpotEligibleGames {
        val local0 = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were decoded
        var bitCode = 0
        var index = 0
        var gameCategory: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // decodeElementIndex gives the next element's index, or DECODE_DONE once the structure has
        // no more elements, which ends the loop.
        while (local0.decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
            // Any index outside 0 to 8 throws UnknownFieldException rather than being skipped.
            when (index) {
                0 -> {
                    gameCategory = local0.decodeStringElement(descriptor, 0)
                    bitCode = bitCode or 1
                }
                1 -> {
                    // The current local is passed as the previous value, and a repeated element
                    // just sets the same bit again.
                    darklyExpId = local0.decodeNullableSerializableElement(descriptor, 1, StringSerializer, darklyExpId)
                    bitCode = bitCode or 2
                }
                2 -> {
                    name = local0.decodeStringElement(descriptor, 2)
                    bitCode = bitCode or 4
                }
                3 -> {
                    action = local0.decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
                    bitCode = bitCode or 8
                }
                4 -> {
                    category = local0.decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
                    bitCode = bitCode or 16
                }
                5 -> {
                    label = local0.decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
                    bitCode = bitCode or 32
                }
                6 -> {
                    destinations = local0.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
                    bitCode = bitCode or 64
                }
                7 -> {
                    applicablePlatforms = local0.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
                    bitCode = bitCode or 128
                }
                8 -> {
                    owner = local0.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    bitCode = bitCode or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local0.endStructure(descriptor)
        // All nine bits must be set. If darklyExpId never appeared, bitCode is 509, and 509 and
        // 511 is 509, so throwMissingFieldException reports the gap.
        if (511 != (bitCode and 511)) throwMissingFieldException(bitCode, 511, descriptor)
        // gameCategory and name cannot be null here, because their bits are set only after
        // decodeStringElement assigns them.
        return JackpotEligibleGames(bitCode, gameCategory!!, darklyExpId, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are encoded in descriptor index order, which is the order deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: JackpotEligibleGames) = encodeElements(encoder, value.gameCategory, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
