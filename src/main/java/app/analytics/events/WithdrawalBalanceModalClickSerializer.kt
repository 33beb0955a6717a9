/*
 * Reads and writes WithdrawalBalanceModalClick as a structure of seven elements, a non-null name
 * and six nullable strings. The index each element gets from the descriptor is the one
 * childSerializers, deserialize and serialize use. Decoding loops over elements in the order the
 * format yields them, records each in a bit mask, then calls the class's decoding constructor with
 * the mask and the values.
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
object WithdrawalBalanceModalClickSerializer : GeneratedSerializer<WithdrawalBalanceModalClick> {
    /**
     * All seven elements are declared non-optional, nullable ones included; their positions here
     * are the indices used by the methods below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalBalanceModalClick") {
            element<String>("name", isOptional = false)
            element<String?>("action", isOptional = false)
            element<String?>("category", isOptional = false)
            element<String?>("label", isOptional = false)
            element<String?>("destinations", isOptional = false)
            element<String?>("applicable_platforms", isOptional = false)
            element<String?>("owner", isOptional = false)
        }

    /**
     * Entry i serves element i: String for name, nullable String for the rest.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): WithdrawalBalanceModalClick {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit i records that element i was decoded; a full read yields 127, and one missing only
        // category (bit 2) yields 123.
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
            // Elements can come in any order; an index outside 0 to 6 falls to the else branch and
            // throws UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    shouldContinue = false
                    break
                }
                0 -> {
                    // If name appears twice, the second value overwrites the first; OR-ing bit 0
                    // again changes nothing.
                    name = input.decodeStringElement(descriptor, 0)
                    setterCallsBitMask = setterCallsBitMask or (1 shl 0)
                }
                1 -> {
                    // A null here is a legitimate value and still marks bit 1 as read.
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
        // Runs only after DECODE_DONE ends the loop, closing the structure begun above before the
        // result is built.
        input.endStructure(descriptor)
        // Passes the mask first and then the seven values in descriptor order.
        return WithdrawalBalanceModalClick(setterCallsBitMask, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are listed in descriptor order, name at 0 through owner at 6, the same order
     * childSerializers uses.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalBalanceModalClick) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
