/*
 * Decodes a ReopenAccountKYCClose from its eight elements, read in whatever order the decoder
 * reports them. The descriptor fixes each element's serial name and index, and childSerializers
 * gives the serializer for the same index. deserialize records each element it reads as one bit in
 * a mask. Once the structure ends, the mask must cover all eight bits, so a missing key fails even
 * when its property is nullable.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReopenAccountKycCloseSerializer : GeneratedSerializer<ReopenAccountKYCClose> {
    /**
     * Element indices here are the when-branch numbers in deserialize and the bit positions in
     * seen. The serial names, such as applicable_platforms, are the keys expected in the input,
     * not the property names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCClose",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        addElement("usernameHash", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Serializers must be listed in descriptor index order. The first two are non-null strings for
     * usernameHash and name, and the other six are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): ReopenAccountKYCClose {
        val descriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. A repeated key sets the same bit again, and
        // the later value is kept.
        var seen = 0
        var usernameHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            // DECODE_DONE means the structure has no more elements. Any index the branches do not
            // cover throws UnknownFieldException.
            when (val i = compositeInput.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    usernameHash = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // A null in the input is accepted here and still sets the bit, so a key that
                    // is present but null passes the required check, while an absent key does not.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 4
                }
                3 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 8
                }
                4 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeInput.endStructure(descriptor)
        // Every element is required
        if (seen and 0xff != 0xff) {
            // Example: input without owner leaves seen at 0x7f. 0x7f and 0xff is 0x7f, not 0xff,
            // so this throws with the mask that identifies the absent element.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // Once the mask check has passed, bits 0 and 1 show that decodeStringElement assigned
        // usernameHash and name, so these !! cannot fail.
        return ReopenAccountKYCClose(
            usernameHash = usernameHash!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: ReopenAccountKYCClose) = encodeElements(encoder, value.usernameHash, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
