/*
 * Converts SuperPronoSubmit to and from a structured kotlinx.serialization format with eight
 * elements: an integer round identifier, a required name and six nullable strings. The order of
 * the addElement calls fixes each element's index, and childSerializers, the decode branches and
 * the serialize argument order must all follow it. Deserialize loops over the element indices the
 * decoder reports, storing each value and setting its seen1 bit. It then passes the mask and the
 * values to the SuperPronoSubmit seen1 constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object SuperPronoSubmitSerializer : GeneratedSerializer<SuperPronoSubmit> {
    /**
     * All eight elements are non-optional, and their order here defines indices 0 to 7.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoSubmit", this, 8).apply {
        addElement("roundID", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Index 0 uses the plain int serializer and index 1 the non-null string serializer; the
        // remaining six accept null.
        return arrayOf(IntSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SuperPronoSubmit {
        val descriptor = descriptor
        // Decoding stays inside this structure until the loop ends, and then endStructure closes
        // it.
        val c = decoder.beginStructure(descriptor)
        var seen1 = 0
        // An Int cannot start as null, so roundId starts at 0; if roundID never arrives, only the
        // clear bit 1 in seen1 tells it apart from a real 0.
        var roundId: kotlin.Int = 0
        var name: kotlin.String? = null
        var action: kotlin.String? = null
        var category: kotlin.String? = null
        var label: kotlin.String? = null
        var destinations: kotlin.String? = null
        var applicablePlatforms: kotlin.String? = null
        var owner: kotlin.String? = null
        var decoding = true
        while (decoding) {
            // Indices arrive in input order; -1 stops the loop, and any index outside 0 to 7
            // throws UnknownFieldException.
            val index = c.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // decodeIntElement reads a primitive int directly, and bit 1 marks index 0.
                    roundId = c.decodeIntElement(descriptor, 0); seen1 = seen1 or 1
                }
                1 -> {
                    name = c.decodeStringElement(descriptor, 1); seen1 = seen1 or 2
                }
                2 -> {
                    val stringSerializer = StringSerializer
                    // For each nullable string the current value is passed as the previous one,
                    // and the bit for index i is 1 shl i, so action sets 4.
                    action = c.decodeNullableSerializableElement(descriptor, 2, stringSerializer, action); seen1 = seen1 or 4
                }
                3 -> {
                    val stringSerializer = StringSerializer
                    category = c.decodeNullableSerializableElement(descriptor, 3, stringSerializer, category); seen1 = seen1 or 8
                }
                4 -> {
                    val stringSerializer = StringSerializer
                    label = c.decodeNullableSerializableElement(descriptor, 4, stringSerializer, label); seen1 = seen1 or 16
                }
                5 -> {
                    val stringSerializer = StringSerializer
                    destinations = c.decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinations); seen1 = seen1 or 32
                }
                6 -> {
                    val stringSerializer = StringSerializer
                    applicablePlatforms = c.decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatforms); seen1 = seen1 or 64
                }
                7 -> {
                    owner = c.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner); seen1 = seen1 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(descriptor)
        // A full input gives seen1 = 255; if roundID was missing it would be 254, while roundId is
        // still 0.
        return SuperPronoSubmit(seen1, roundId, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are passed in descriptor index order, with the round identifier first to match index
     * 0.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoSubmit) = encodeElements(encoder, value.roundID, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
