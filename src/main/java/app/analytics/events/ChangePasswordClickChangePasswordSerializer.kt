/*
 * Converts a ChangePasswordClickChangePassword event to and from a kotlinx.serialization format as
 * a structure of seven string elements: a non-null name first, then six nullable strings. The
 * descriptor fixes each element's index and serial name, and childSerializers lists one serializer
 * per index in that same order. Both deserialize and serialize work through those indexes.
 * Decoding takes elements in whatever order the decoder gives them and records each one in a
 * bitmask, and the event is built only once all seven bits are set. Encoding writes indexes 0 to 6
 * in ascending order between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for the ChangePasswordClickChangePassword analytics event. */
public object ChangePasswordClickChangePasswordSerializer : GeneratedSerializer<ChangePasswordClickChangePassword> {
    /**
     * Element indexes follow the order of the addElement calls, so index 0 is name and index 6 is
     * owner. The when branches in deserialize and the encode calls in serialize use these same
     * numbers, so a reorder here has to be made in all three places. Every element is marked
     * non-optional, so none may be left out of the input, even one whose value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordClickChangePassword",
            this,
            7,
        ).apply {
            addElement(name = "name", isOptional = false)
            addElement(name = "action", isOptional = false)
            addElement(name = "category", isOptional = false)
            addElement(name = "label", isOptional = false)
            addElement(name = "destinations", isOptional = false)
            addElement(name = "applicable_platforms", isOptional = false)
            addElement(name = "owner", isOptional = false)
        }

    /**
     * Position i must hold the serializer for element i. Only position 0 (name) uses the non-null
     * serializer, which matches decodeStringElement and encodeStringElement for that index. The
     * six nullable entries match the nullable decode and encode calls for indexes 1 to 6.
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
     * The loop reads until the decoder returns DECODE_DONE, so element order in the input does not
     * matter. An element that appears twice is assigned again, so the later value wins. seen gets
     * bit i when element i is read, for example 0x1 for name and 0x40 for owner.
     */
    override fun deserialize(decoder: Decoder): ChangePasswordClickChangePassword {
        val composite = decoder.beginStructure(descriptor)
        var isDone = false
        var index = 0
        var seen = 0
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var ownerField: String? = null

        while (!isDone) {
            // index keeps the raw value so that the else branch can report it. Any value other
            // than DECODE_DONE or 0 to 6 ends decoding with UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    nameField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The last argument is the value decoded so far for this element, which is
                    // null until the element is first read.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, actionField)
                    seen = seen or 0x2
                }
                2 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, categoryField)
                    seen = seen or 0x4
                }
                3 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, labelField)
                    seen = seen or 0x8
                }
                4 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinationsField)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatformsField)
                    seen = seen or 0x20
                }
                6 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, ownerField)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the bitmask checked below is final.
        composite.endStructure(descriptor)

        // Every element is required, nullable ones included.
        if (0x7f != (seen and 0x7f)) {
            // Example: if owner is absent, seen ends as 0x3f. 0x3f and 0x7f gives 0x3f, which is
            // not 0x7f, so this call reports the missing element. An owner present in the input
            // with a null value still sets 0x40 and passes.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }

        // This point is reached only when all seven bits are set, so decodeStringElement has
        // assigned nameField and the !! cannot fail. The six other fields may still be null.
        return ChangePasswordClickChangePassword(
            name = nameField!!,
            action = actionField,
            category = categoryField,
            label = labelField,
            destinations = destinationsField,
            applicablePlatforms = applicablePlatformsField,
            owner = ownerField,
        )
    }

    /**
     * Passes every element to the encoder in index order 0 to 6, including null ones through
     * encodeNullableSerializableElement. These are the same indexes that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordClickChangePassword) {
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
}
