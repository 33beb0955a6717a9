// Written in the shape of a plugin-generated serializer, which relies on kotlinx.serialization internals.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts ForgotPasswordInputFilled as seven indexed elements, and its internal visibility limits
 * it to this module. name at index 0 is the only required non-null string. The descriptor,
 * childSerializers, serialize and deserialize share one index order, so they must change together.
 */
internal object ForgotPasswordInputFilledSerializer : GeneratedSerializer<ForgotPasswordInputFilled> {
    /**
     * The element count of 7 must equal the number of addElement calls below. Passing this lets
     * the descriptor read element types from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordInputFilled",
        this,
        7,
    ).apply {
        // The order of these calls assigns the indices: name is 0 and owner is 6. Each string is
        // the wire key, and false marks every element as not optional.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * A plain string at index 0 for name is followed by six nullable wrappers, one for each
     * nullable property in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * Writes every element in index order, name as a plain string and the others through
     * encodeNullableSerializableElement, which passes null values to the format.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordInputFilled) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Reads elements in any order into locals, marking each in the mask. It throws unless all
     * seven keys were present.
     */
    override fun deserialize(decoder: Decoder): ForgotPasswordInputFilled {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var mask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        // -1 from decodeElementIndex ends the loop, and any index other than 0 to 6 throws
        // UnknownFieldException. A duplicate key overwrites the value read earlier.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    // The existing local is passed as the previous value, which is null on a first
                    // read.
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        action,
                    )
                    // The bit is set whether the decoded action is null or not, because presence
                    // of the key is what counts.
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        category,
                    )
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        label,
                    )
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        destinations,
                    )
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        applicable_platforms,
                    )
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        owner,
                    )
                    mask = mask or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required.
        if ((mask and 0x7f) != 0x7f) {
            // Example: input missing only destinations (bit 4) gives a mask of 0x6f, or 111, which
            // is not 127. Decoding therefore fails here instead of building an event with a null
            // destinations.
            throwMissingFieldException(mask, 0x7f, descriptor)
        }
        // The cast on name cannot fail, since bit 0 is set only after decodeStringElement returns
        // a non-null String.
        return ForgotPasswordInputFilled(
            name = name as String,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }
}
