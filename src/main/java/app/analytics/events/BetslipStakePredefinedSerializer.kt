/*
 * Converts BetslipStakePredefined events to and from a stream of eight string elements. stake at
 * index 0 and name at index 2 are required; label and the five trailing values are nullable. The
 * descriptor, childSerializers, the decode branches and the serialize arguments all share one
 * index order. deserialize ORs bit 1 shl i into a mask for each element i it reads, and passes the
 * mask to the constructor along with the values.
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

object BetslipStakePredefinedSerializer: GeneratedSerializer<BetslipStakePredefined> {

    /**
     * addElement order sets the indices: stake 0, label 1, name 2, action 3, category 4,
     * destinations 5, applicable_platforms 6, owner 7. Every decode branch and serializer position
     * below relies on these numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipStakePredefined",
            generatedSerializer = this,
            elementsCount = 8
        ).apply {
            addElement("stake", isOptional = false)
            addElement("label", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * The non-nullable entries sit at positions 0 and 2. This matches the two decodeStringElement
     * calls, so a required element placed between nullable ones keeps its own position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BetslipStakePredefined {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // one bit per decoded element; the constructor checks that all were read
        var seen = 0
        var stake: String? = null
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var decoding = true
        // Elements may arrive in any order. An index above 7 throws UnknownFieldException, and -1
        // (DECODE_DONE) ends the loop.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // Required elements use decodeStringElement, which yields a non-null String.
                    stake = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    label = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    // label sits at bit 1 even though it comes before the required name at bit 2.
                    // The bit always follows the element's index, not whether it is required.
                    seen = seen or 2
                }
                2 -> {
                    // Example: a stream holding stake, label and name but nothing else gives seen
                    // = 1 or 2 or 4 = 7. Bits 3 to 7 are still clear.
                    name = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    action = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = action,
                    )
                    seen = seen or 8
                }
                4 -> {
                    category = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = category,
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
                    // When all eight elements arrive, seen reaches 0xff, or 255, which is every
                    // bit for indices 0 to 7.
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure; it runs only after the loop sees
        // DECODE_DONE.
        input.endStructure(desc)
        // Arguments follow the constructor's order: seen, then the values by index. Anything not
        // read is still null here.
        return BetslipStakePredefined(
            seen,
            stake,
            label,
            name,
            action,
            category,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Writes the values in index order through encodeElements, so the order of arguments must
     * match the descriptor.
     */
    override fun serialize(encoder: Encoder, value: BetslipStakePredefined) = encodeElements(encoder, value.stake, value.label, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
