/*
 * Converts MyBetsGenerosityToggle to and from an eight-element structure: type and name are
 * required strings and the other six are nullable strings. deserialize collects elements in
 * decoder order, marks each one in a bit mask, and then builds the event from the mask and the
 * values. serialize hands the same eight values to encodeElements in descriptor order. Indices 0
 * to 7 must mean the same field in the descriptor, childSerializers, the when branches and
 * serialize.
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
public object MyBetsGenerosityToggleSerializer : GeneratedSerializer<MyBetsGenerosityToggle> {
    /**
     * The count 8 matches the addElement calls below, and index 0 is type. Adding or moving an
     * element shifts every later index and mask bit.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsGenerosityToggle", this, 8).apply {
        addElement("type", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * The non-nullable serializers at positions 0 and 1 pair with the decodeStringElement
     * branches; the rest pair with the nullable decodes.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    public override fun deserialize(decoder: Decoder): MyBetsGenerosityToggle {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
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
            // Returns the next element's index, or -1 at the end; any other index falls to the
            // else branch and throws.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = (seenMask) or (1)
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = (seenMask) or (2)
                }
                2 -> {
                    // A null read still sets bit 2 (value 4), so an action that is present but
                    // null counts as seen.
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
        // With every element present the mask is 255. It is not checked here, and type or name is
        // still null if its element never arrived when both are passed to the constructor.
        return MyBetsGenerosityToggle(seenMask, type, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    override fun serialize(encoder: Encoder, value: MyBetsGenerosityToggle) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
