/*
 * Converts ChangePasswordOpen events using a seven-element layout made of a required name and six
 * nullable strings. deserialize collects elements in any order the decoder gives them and tracks
 * the indices it has seen in a bit mask. It then passes that mask with the values to the event's
 * mask-taking constructor. serialize writes the values in the descriptor's index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object ChangePasswordOpenSerializer : GeneratedSerializer<ChangePasswordOpen> {
    /**
     * Element order fixes the indices, with name at 0 and owner at 6. The false flag marks each
     * element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordOpen",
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
     * This array is indexed like the descriptor: only index 0 is non-null, and the other six
     * accept null.
     */
    public override  fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    public override  fun deserialize(decoder: Decoder): ChangePasswordOpen {
        var index: Int
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        var getLast = true
        // Each decoded index i sets bit 1 shl i. A full read gives 0x7F, and a payload without
        // label (index 3) gives 0x77.
        var bitMask0 = 0
        while (getLast) {
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> getLast = false
                0 -> {
name = composite.decodeStringElement(descriptor, 0)
bitMask0 = bitMask0 or 1
                }
                1 -> {
// A null value still sets the bit, so the mask tracks which keys were present, not which values
// are non-null. A repeated key replaces the earlier value.
action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
bitMask0 = bitMask0 or 0x2
                }
                2 -> {
category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
bitMask0 = bitMask0 or 0x4
                }
                3 -> {
label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
bitMask0 = bitMask0 or 0x8
                }
                4 -> {
destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
bitMask0 = bitMask0 or 0x10
                }
                5 -> {
applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
bitMask0 = bitMask0 or 0x20
                }
                6 -> {
owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE. Any index above 6 throws UnknownFieldException before this
        // point.
        composite.endStructure(descriptor)
        // The mask travels ahead of the values so the constructor can separate a missing element
        // from one that was explicitly null.
        return ChangePasswordOpen(
            bitMask0,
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
     * The argument order must match the addElement order, or values would be written under the
     * wrong names.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
