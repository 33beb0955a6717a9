/*
 * Reads and writes ForgotPasswordOpen as seven named elements: a non-null name followed by six
 * nullable strings. The descriptor numbers the elements 0 to 6, and childSerializers, deserialize
 * and serialize all address them by those numbers. Decoding gathers values in whatever order the
 * input gives them, notes each read in a bit mask, and passes the mask with the values to
 * ForgotPasswordOpen's decoding constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ForgotPasswordOpenSerializer : GeneratedSerializer<ForgotPasswordOpen> {
    /**
     * applicable_platforms is the serial key for applicablePlatforms; every element, nullable or
     * not, is declared non-optional.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordOpen") {
            element<String>("name", isOptional = false)
            element<String?>("action", isOptional = false)
            element<String?>("category", isOptional = false)
            element<String?>("label", isOptional = false)
            element<String?>("destinations", isOptional = false)
            element<String?>("applicable_platforms", isOptional = false)
            element<String?>("owner", isOptional = false)
        }

    /**
     * One serializer per descriptor index: non-null String at 0 for name, nullable String at 1 to
     * 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ForgotPasswordOpen {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // After a complete read bits 0 to 6 are set, giving 127; a read without owner gives 63.
        var setterCallsBitMask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var shouldContinue = true
        while (shouldContinue) {
            // Returns indices in input order, not necessarily 0 to 6 in sequence, then DECODE_DONE
            // once the structure is exhausted.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    shouldContinue = false
                    break
                }
                0 -> {
                    // A non-null string read; a repeated name key replaces the earlier value and
                    // leaves the mask unchanged.
                    name = input.decodeStringElement(descriptor, 0)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 0)
                }
                1 -> {
                    // May yield null; the bit is set either way, so a present null and a present
                    // string both count as read.
                    action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 1)
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 2)
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 3)
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 5)
                }
                6 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 6)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Pairs with beginStructure and runs only after DECODE_DONE; an exception inside the loop
        // skips it.
        input.endStructure(descriptor)
        // The mask goes first, then the seven values in descriptor order.
        return ForgotPasswordOpen(setterCallsBitMask, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes the seven values in descriptor order, name at index 0 through owner at index 6.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
