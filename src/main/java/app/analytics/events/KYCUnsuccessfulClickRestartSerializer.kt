/*
 * Converts KycUnsuccessfulClickRestartEvent values using a seven-element layout made of a required
 * name and six nullable strings. The descriptor's serial name ends in KYCUnsuccessfulClickRestart,
 * not the Kotlin class name, and formats see that serial name. deserialize gathers elements in
 * decoder order, marks each index in a bit mask, and passes the mask and values to the event's
 * mask-taking constructor. serialize writes the values in index order.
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

public object KYCUnsuccessfulClickRestartSerializer : GeneratedSerializer<KycUnsuccessfulClickRestartEvent> {
    /**
     * Indices follow the addElement order, name at 0 through owner at 6. false marks each element
     * as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCUnsuccessfulClickRestart",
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
     * Entries align with descriptor indices: index 0 is non-null and indices 1 to 6 are nullable.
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

    public override  fun deserialize(decoder: Decoder): KycUnsuccessfulClickRestartEvent {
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
        // Index i sets bit 1 shl i. A complete read gives 0x7F, and a payload without name (index
        // 0) gives 0x7E.
        var bitMask0 = 0
        while (getLast) {
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> getLast = false
                0 -> {
name = composite.decodeStringElement(descriptor, 0)
bitMask0 = bitMask0 or 1
                }
                1 -> {
// A null value still sets its bit, so the mask shows which keys were present. A repeated key
// replaces the earlier value.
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
        // Only reached once DECODE_DONE arrives. Indices beyond 6 throw first.
        composite.endStructure(descriptor)
        // The mask is passed ahead of the values so the constructor can tell absent elements from
        // explicit nulls.
        return KycUnsuccessfulClickRestartEvent(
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
     * The values must stay in descriptor index order, or they would be encoded under the wrong
     * element names.
     */
    override fun serialize(encoder: Encoder, value: KycUnsuccessfulClickRestartEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
