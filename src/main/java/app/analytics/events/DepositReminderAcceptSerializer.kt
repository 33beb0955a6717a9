/*
 * Converts DepositReminderAccept events to and from any kotlinx.serialization format through a
 * fixed seven-element class descriptor. serialize writes the elements in index order inside one
 * beginStructure/endStructure pair. deserialize accepts them in whatever order the decoder reports
 * and records each one in a bitmask. It builds the event only after the structure is closed and
 * all seven bits are set, so a missing element raises an error instead of yielding a partial
 * object.
 */
package app.analytics.events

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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for DepositReminderAccept. Element indices 0 to 6 tie the descriptor,
 * childSerializers, serialize and deserialize together, so adding or reordering a field means
 * changing all four in step.
 */
@OptIn(InternalSerializationApi::class)
object DepositReminderAcceptSerializer : GeneratedSerializer<DepositReminderAccept> {

    /**
     * These serial names are the keys in the encoded output. The name applicable_platforms differs
     * from the Kotlin property applicablePlatforms, so renaming the property does not change the
     * wire format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositReminderAccept",
    ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<String?>("owner")
    }

    /**
     * Entries follow descriptor order. Index 0 is the plain String serializer because name cannot
     * be null; the other six wrap it with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(encoder: Encoder, value: DepositReminderAccept) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // name uses encodeStringElement because its type is non-null. The six nullable elements
        // below go through encodeNullableSerializableElement, so a null is passed to the encoder's
        // own null handling.
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): DepositReminderAccept {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit i is set once element i has been read. A repeated element sets the same bit again,
        // and its later value replaces the earlier one.
        var bitmap = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var running = true
        while (running) {
            // Elements may come in any order, and the loop ends only when DECODE_DONE is returned.
            // An index outside 0 to 6 throws.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    name = composite.decodeStringElement(desc, 0)
                    bitmap = bitmap or (1 shl 0)
                }
                1 -> {
                    // The value read so far is passed as the previous value, which the decoder may
                    // use if the element repeats.
                    action = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    bitmap = bitmap or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    bitmap = bitmap or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    bitmap = bitmap or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    bitmap = bitmap or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    bitmap = bitmap or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), owner)
                    bitmap = bitmap or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the bitmask check. Nullable elements still count as
        // required: input with only name and action gives bitmap 3, and 3 and 0x7f is 3, not 127,
        // so the check throws for the five absent elements.
        composite.endStructure(desc)
        // Every element is required
        if ((bitmap and 0x7f) != 0x7f) throwMissingFieldException(bitmap, 0x7f, desc)
        // name!! holds because bit 0 is set only after decodeStringElement returned a non-null
        // String.
        return DepositReminderAccept(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }
}
