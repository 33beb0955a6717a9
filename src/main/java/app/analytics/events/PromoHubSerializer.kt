/*
 * Converts PromoHubEvent to and from a ten-element structure in which only name, at index 5, is a
 * required string; the other nine are nullable. deserialize gathers elements in decoder order into
 * locals and sets one mask bit per element. After ending the structure it throws unless all ten
 * bits are present, and only then builds the event. serialize passes the ten values to
 * encodeElements in descriptor order. The descriptor, childSerializers, the when branches, the
 * mask bits and serialize all follow one index order, though the local variables do not.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PromoHubSerializer : GeneratedSerializer<PromoHubEvent> {
    /**
     * Ten elements. promoId, bonusId and userId are camel-case wire names while
     * applicable_platforms uses an underscore, and the decoder matches each name exactly as
     * written here.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PromoHub", this, 10).apply {
        addElement("action", isOptional = false)
        addElement("label", isOptional = false)
        addElement("promoId", isOptional = false)
        addElement("bonusId", isOptional = false)
        addElement("userId", isOptional = false)
        addElement("name", isOptional = false)
        addElement("category", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * The only non-nullable entry sits at position 5, lining up with name and its
     * decodeStringElement branch.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): PromoHubEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Declared first, but owner is element 9, so its mask bit is 512.
        var owner: String? = null
        var action: String? = null
        var label: String? = null
        var promoId: String? = null
        var bonusId: String? = null
        var userId: String? = null
        var name: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        // Bit n is set once element n has been read
        var seenMask: Int = 0
        var reading = true
        while (reading) {
            // -1 ends the loop; an index outside 0 to 9 reaches else and throws.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action) as String?
                    seenMask = (seenMask) or (1)
                }
                1 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label) as String?
                    seenMask = (seenMask) or (2)
                }
                2 -> {
                    promoId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, promoId) as String?
                    seenMask = (seenMask) or (4)
                }
                3 -> {
                    bonusId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, bonusId) as String?
                    seenMask = (seenMask) or (8)
                }
                4 -> {
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, userId) as String?
                    seenMask = (seenMask) or (16)
                }
                5 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 5)
                    seenMask = (seenMask) or (32)
                }
                6 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category) as String?
                    seenMask = (seenMask) or (64)
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations) as String?
                    seenMask = (seenMask) or (128)
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms) as String?
                    seenMask = (seenMask) or (256)
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner) as String?
                    seenMask = (seenMask) or (512)
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The check runs after endStructure. With all ten present the mask is 1023 (0x3ff). If
        // bonusId (bit 3, value 8) is missing the mask is 1015, and throwMissingFieldException
        // reports the gap against this descriptor. Elements that are present but null still pass,
        // because their bits are set.
        if (1023 != (seenMask and 1023)) throwMissingFieldException(seenMask, 1023, descriptor)
        // Passes the mask first, then the values in descriptor order from action to owner.
        return PromoHubEvent(seenMask, action, label, promoId, bonusId, userId, name, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Values go out in descriptor order, so action is first and owner last.
     */
    override fun serialize(encoder: Encoder, value: PromoHubEvent) = encodeElements(encoder, value.action, value.label, value.promoId, value.bonusId, value.userId, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
