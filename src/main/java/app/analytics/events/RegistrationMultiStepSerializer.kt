/*
 * Converts RegistrationMultiStep to and from a structured kotlinx.serialization format using an
 * eight-element descriptor: a nullable boolean flag, a required name and six nullable strings. The
 * addElement order sets each element's index, and childSerializers, the when branches in
 * deserialize and the argument order in serialize must all keep that order. Deserialize reads
 * elements in whatever order the decoder gives them and marks each one in seen1. The
 * RegistrationMultiStep seen1 constructor then receives that mask together with the decoded
 * values.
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
object RegistrationMultiStepSerializer : GeneratedSerializer<RegistrationMultiStep> {
    /**
     * None of the elements is optional, and their position in this block is the index that every
     * other member relies on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationMultiStep", this, 8).apply {
        addElement("bonusBannerShow", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 0 is a boolean; it is wrapped as nullable so a null flag can be encoded.
        // Index 1 (name) is the only non-null string.
        val boolean = BooleanSerializer.nullable
        val stringSerializer = StringSerializer
        return arrayOf(boolean, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): RegistrationMultiStep {
        val descriptor = descriptor
        // The returned composite decoder reads every element, and it must be closed with
        // endStructure after the loop.
        val c = decoder.beginStructure(descriptor)
        var seen1 = 0
        // Every local starts as null, including name, so an element that never arrives can be
        // detected only from its missing seen1 bit.
        var bonusBannerShow: kotlin.Boolean? = null
        var name: kotlin.String? = null
        var action: kotlin.String? = null
        var category: kotlin.String? = null
        var label: kotlin.String? = null
        var destinations: kotlin.String? = null
        var applicablePlatforms: kotlin.String? = null
        var owner: kotlin.String? = null
        var decoding = true
        while (decoding) {
            // Elements can come in any order; -1 ends the loop, and an index outside 0 to 7 throws
            // UnknownFieldException.
            val index = c.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The flag is decoded as nullable, so an explicit null still sets bit 1 and
                    // counts as present.
                    bonusBannerShow = c.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, bonusBannerShow); seen1 = seen1 or 1
                }
                1 -> {
                    // name uses decodeStringElement because it cannot be null in the format; bit 2
                    // marks index 1.
                    name = c.decodeStringElement(descriptor, 1); seen1 = seen1 or 2
                }
                2 -> {
                    val stringSerializer = StringSerializer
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
        // A complete input gives seen1 = 255, one bit per index from 1 up to 128; without owner it
        // would be 127.
        return RegistrationMultiStep(seen1, bonusBannerShow, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The arguments follow the descriptor indices 0 to 7 and must be reordered together with the
     * addElement calls.
     */
    override fun serialize(encoder: Encoder, value: RegistrationMultiStep) = encodeElements(encoder, value.bonusBannerShow, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
