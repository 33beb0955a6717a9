/*
 * Converts ForgotPasswordSetPasswordScreenOpen to and from a structured encoding of seven named
 * elements: the required name, then six nullable strings. The descriptor sets keys and indices,
 * and childSerializers and serialize follow the same index order. deserialize reads elements in
 * whatever order the decoder gives, tracks the ones read in a bitmask, and passes the mask with
 * the values to the event's constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ForgotPasswordSetPasswordScreenOpenSerializer :
    GeneratedSerializer<ForgotPasswordSetPasswordScreenOpen> {
    /**
     * The count 7 must equal the addElement calls below. Each element is added with optional set
     * to false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordSetPasswordScreenOpen",
            this,
            7
        ).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Only index 0, name, uses the non-null string serializer. Indices 1 to 6 accept null.
     */
    override
        fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override
        fun deserialize(decoder: Decoder): ForgotPasswordSetPasswordScreenOpen {
        val composite = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i, so all seven elements read gives 127 (0x7F). A missing
        // owner, for example, leaves 63.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns DECODE_DONE when no elements remain. An unknown index
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // A null read here still sets the bit, so present-but-null is distinguished
                    // from absent only through the mask.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure begun by beginStructure. The mask is not checked in
        // this method.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the fields in descriptor order.
        return ForgotPasswordSetPasswordScreenOpen(
            seen,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * The fields go to encodeElements in descriptor index order.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordSetPasswordScreenOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
