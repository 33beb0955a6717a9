/*
 * Turns a KYCAttempt into and out of a structured encoding of seven elements: name is a required
 * string and the other six are nullable strings. deserialize reads elements in whatever order the
 * decoder reports them, records each arrival in a bit mask, and hands the mask and the values to
 * the KYCAttempt constructor. serialize passes the seven values to encodeElements in descriptor
 * order. The descriptor, childSerializers, the when branches and serialize must stay aligned,
 * because index n means the same field in each.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object KycAttemptSerializer : GeneratedSerializer<KYCAttempt> {
    /**
     * The count 7 must equal the number of addElement calls. The decoder matches these wire names,
     * such as applicable_platforms, and not the Kotlin property names.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCAttempt", this, 7).apply {
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Position n holds the serializer for element n; only index 0 is non-nullable, pairing with
     * the decodeStringElement branch.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): KYCAttempt {
        val compositeDecoder = decoder.beginStructure(descriptor)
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
        // Loops until decodeElementIndex returns -1. An element reported twice is decoded again
        // and its bit is simply set again.
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = (seenMask) or (1)
                }
                1 -> {
                    // The current value is passed in as the previous value. A decoded null still
                    // sets bit 1, so the mask records presence, not a non-null value.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action) as String?
                    seenMask = (seenMask) or (2)
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category) as String?
                    seenMask = (seenMask) or (4)
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label) as String?
                    seenMask = (seenMask) or (8)
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations) as String?
                    seenMask = (seenMask) or (16)
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms) as String?
                    seenMask = (seenMask) or (32)
                }
                6 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner) as String?
                    seenMask = (seenMask) or (64)
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // This method checks no bits itself. The mask (127 when all seven arrived) goes to
        // KYCAttempt along with the values, and name is still null if element 0 never arrived.
        return KYCAttempt(seenMask, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values go out in descriptor order, name first.
     */
    override fun serialize(encoder: Encoder, value: KYCAttempt) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
