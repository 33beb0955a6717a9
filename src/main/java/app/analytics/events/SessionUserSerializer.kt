/*
 * Converts SessionUserEvent to and from an eight-element structure: user_id and name are required
 * strings and the other six are nullable. deserialize reads elements in decoder order and sets one
 * mask bit per element. After endStructure it checks that all eight bits are present, and only
 * then builds the event. serialize passes the eight values to encodeElements in descriptor order.
 * Index n must mean the same field in the descriptor, childSerializers, the when branches, the
 * mask bits and serialize.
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
public object SessionUserSerializer : GeneratedSerializer<SessionUserEvent> {
    /**
     * The decoder matches the wire name user_id for element 0, not the property name userId.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionUser", this, 8).apply {
        addElement("user_id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * The two non-nullable entries at positions 0 and 1 pair with the decodeStringElement branches
     * for userId and name.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): SessionUserEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit n is set once element n has been read
        var seenMask: Int = 0
        var reading = true
        while (reading) {
            // -1 ends the loop; an index outside 0 to 7 reaches else and throws.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = (seenMask) or (1)
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = (seenMask) or (2)
                }
                2 -> {
                    // A null action still sets bit 2 (value 4), so the mask records presence
                    // rather than a non-null value.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action) as String?
                    seenMask = (seenMask) or (4)
                }
                3 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category) as String?
                    seenMask = (seenMask) or (8)
                }
                4 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label) as String?
                    seenMask = (seenMask) or (16)
                }
                5 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations) as String?
                    seenMask = (seenMask) or (32)
                }
                6 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms) as String?
                    seenMask = (seenMask) or (64)
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner) as String?
                    seenMask = (seenMask) or (128)
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All eight present gives 255 (0xff). If user_id is absent the mask is 254, and
        // throwMissingFieldException stops decoding before the event is built.
        if (255 != (seenMask and 255)) throwMissingFieldException(seenMask, 255, descriptor)
        // userId!! holds once the check passes, because bit 0 is set only in branch 0, right after
        // decodeStringElement returned a non-null String.
        return SessionUserEvent(seenMask, userId!!, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values go out in descriptor order, userId first.
     */
    override fun serialize(encoder: Encoder, value: SessionUserEvent) = encodeElements(encoder, value.userId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
