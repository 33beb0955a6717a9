/*
 * Turns the unsuccessful-password-change event into a seven-element structure and back. Both
 * serialize and deserialize rely on the element order fixed by the descriptor. deserialize gathers
 * values and a presence mask, then hands both to the event's mask-taking constructor without
 * checking completeness itself.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for ChangePasswordUnsuccessfulEvent. Index 0 "name" is a non-null string and 1–6 are
 * nullable strings; all seven are flagged non-optional.
 */
@OptIn(InternalSerializationApi::class)
object ChangePasswordUnsuccessfulSerializer : GeneratedSerializer<ChangePasswordUnsuccessfulEvent> {
    /**
     * The order of the addElement calls sets the indices 0–6. These indices must stay aligned with
     * childSerializers and with the index arguments in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordUnsuccessful", this, 7)
            .apply {
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
            }

    /**
     * Index-aligned with the descriptor. Only entry 0 lacks nullable, matching the non-null name.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Every element is written in order. A null value is encoded as null through the nullable
     * element call, not omitted.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordUnsuccessfulEvent) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.name)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Reads elements in the order the decoder reports them, storing each into its local variable
     * and setting its bit.
     */
    override fun deserialize(decoder: Decoder): ChangePasswordUnsuccessfulEvent {
        val serialDesc: SerialDescriptor = descriptor
        // Bit i marks element i as read. All seven present gives 127.
        var seenMask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDesc)
        var reading = true
        while (reading) {
            // A result of -1 ends the loop. Any other index selects the branch that decodes that
            // element.
            val index: Int = beginStructure.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    name = beginStructure.decodeStringElement(serialDesc, 0)
                    // 1 is bit 0, name's bit. The later branches use 2, 4, 8, 16, 32 and 64 for
                    // indices 1–6.
                    seenMask = seenMask.or(1)
                }
                1 -> {
                    // The existing local value is passed as the previous value. It is null unless
                    // action was already decoded in this read.
                    action =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), action))
                    seenMask = seenMask.or(2)
                }
                2 -> {
                    category =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), category))
                    seenMask = seenMask.or(4)
                }
                3 -> {
                    label =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), label))
                    seenMask = seenMask.or(8)
                }
                4 -> {
                    destinations =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), destinations))
                    seenMask = seenMask.or(16)
                }
                5 -> {
                    applicablePlatforms =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), applicablePlatforms))
                    seenMask = seenMask.or(32)
                }
                6 -> {
                    owner =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), owner))
                    // 64 is 1 shl 6, the last element's bit.
                    seenMask = seenMask.or(64)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before construction, so any decoder-side end-of-structure checks
        // run first.
        beginStructure.endStructure(serialDesc)
        // Absent elements arrive as null with their bits clear. Rejecting them is left to the
        // constructor, since this method never inspects the mask.
        return ChangePasswordUnsuccessfulEvent(
            seenMask,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

}
