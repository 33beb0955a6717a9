/*
 * Converts AccountReactivationSuccessful events to and from a kotlinx.serialization stream of
 * seven string elements: name is required and the other six are nullable. The descriptor fixes
 * each element's wire name and index. childSerializers gives one serializer per index in the same
 * order. deserialize takes indices in whatever order the decoder reports them and records each one
 * in a bit mask. serialize writes the properties back in that same index order. Because of this,
 * the descriptor, the serializer array, the decode branches and the encodeElements arguments must
 * change together when an element is added or moved.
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

object AccountReactivationSuccessfulSerializer: GeneratedSerializer<AccountReactivationSuccessful> {

    /**
     * Element indices come from the order of the addElement calls, so name is 0 and owner is 6.
     * Each index i matches the bit the decode branch sets, which is 1 shl i. Every element is
     * marked non-optional, so a stream that leaves one out leaves its bit clear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationSuccessful",
            generatedSerializer = this,
            elementsCount = 7
        ).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Position i here serves descriptor element i. Only index 0 is non-nullable, which matches
     * decodeStringElement for name and the nullable decode calls for indices 1 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AccountReactivationSuccessful {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // one bit per decoded element; the constructor checks that all were read
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var decoding = true
        // The loop ends only when decodeElementIndex returns -1, which is
        // CompositeDecoder.DECODE_DONE. Any index outside 0 to 6 throws UnknownFieldException
        // instead of being skipped.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // If a key repeats, it is decoded again and the variable keeps the later
                    // value. OR-ing the same bit a second time leaves seen unchanged.
                    name = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    action = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = action,
                    )
                    // Example: a stream that carries only name and action gives seen = 1 or 2 = 3.
                    // Bits 2 to 6 stay clear, so the constructor can see that those elements are
                    // missing.
                    seen = seen or 2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = category,
                    )
                    seen = seen or 4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = label,
                    )
                    seen = seen or 8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 4,
                        deserializer = StringSerializer,
                        previousValue = destinations,
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = applicablePlatforms,
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    owner = input.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 6,
                        deserializer = StringSerializer,
                        previousValue = owner,
                    )
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called once, after DECODE_DONE, to close the structure opened by beginStructure and
        // before the object is built.
        input.endStructure(desc)
        // seen goes first, then the values in index order. Any element that was never read reaches
        // the constructor as null.
        return AccountReactivationSuccessful(
            seen,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * The properties are passed positionally in descriptor index order. Swapping two arguments
     * would write each value under the other element's name.
     */
    override fun serialize(encoder: Encoder, value: AccountReactivationSuccessful) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
