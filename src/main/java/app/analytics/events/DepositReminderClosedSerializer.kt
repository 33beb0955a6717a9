/*
 * Reads and writes a DepositReminderClosed event as a seven-element structure: name, which is
 * non-null, and six nullable strings. The descriptor supplies element names and indexes, and
 * childSerializers supplies one serializer per index in the same order. deserialize loops over
 * whatever indexes the decoder reports, storing each value and OR-ing a bit into a mask. It then
 * hands the mask and the values to DepositReminderClosed's mask-taking constructor. serialize
 * emits the properties back in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/**
 * Decoder for the DepositReminderClosed analytics event; every element is required.
 */
public object DepositReminderClosedSerializer : GeneratedSerializer<DepositReminderClosed> {
    override val descriptor: SerialDescriptor = run {
        // The element count 7 has to agree with the seven addElement calls, because the indexes 0
        // to 6 used in deserialize come from this descriptor.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositReminderClosed", DepositReminderClosedSerializer, 7)
        // Each name here is the key on the wire, so applicablePlatforms appears as
        // applicable_platforms; false means the element is not optional.
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("owner", false)
        serialDesc
    }


    /**
     * Index 0 (name) is the only non-null serializer; indexes 1 to 6 are wrapped with nullable so
     * an explicit null can be decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): DepositReminderClosed {
        // This decoder is the CompositeDecoder opened for the structure and hides the parameter,
        // so all reads below go through it.
        val decoder = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the event's constructor
        var seen = 0
        // Each variable starts null; an element that never arrives leaves it null and its mask bit
        // clear.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var shouldContinue = true
        while(shouldContinue){
            when(val index = decoder.decodeElementIndex(descriptor)){
                0 -> {
                    // Bits follow the index: index 0 sets 1 and index 6 sets 0x40. If name and
                    // action are the only elements read, seen ends at 0x3, and if all are read it
                    // ends at 0x7f.
                    name = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Passing the current action as the previous value lets a duplicate key decode
                    // again; the new result overwrites the old one and the already-set bit stays
                    // set.
                    action = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 2
                }
                2 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 4
                }
                3 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    seen = seen or 0x40
                }
                // DECODE_DONE stops the loop; any other unexpected index throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, closing the structure before the event is
        // constructed.
        decoder.endStructure(descriptor)
        // The arguments are the mask followed by the values in index order, which is the order the
        // event's mask-taking constructor expects.
        return DepositReminderClosed(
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
     * The properties follow the descriptor's index order, name through owner, so each one is
     * written under its matching element name.
     */
    override fun serialize(encoder: Encoder, value: DepositReminderClosed) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
