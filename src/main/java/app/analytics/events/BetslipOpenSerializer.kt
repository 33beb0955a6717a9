/*
 * Converts a BetslipOpen event to and from any kotlinx.serialization format as a structure of
 * seven named elements. The descriptor fixes each element's wire name and index, and
 * childSerializers gives one serializer per index in the same order. deserialize accepts elements
 * in whatever order the decoder yields them and records each arrival as a bit in a mask. It then
 * passes the mask and the values to BetslipOpen's mask-taking constructor. serialize writes the
 * seven properties back in descriptor order.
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
 * Decoder for the BetslipOpen analytics event; every element is required.
 */
public object BetslipOpenSerializer : GeneratedSerializer<BetslipOpen> {
    override val descriptor: SerialDescriptor = run {
        // The 7 passed here is the element count and must match the number of addElement calls
        // below, since indexes 0 to 6 are used throughout.
        val serialDesc = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipOpen", BetslipOpenSerializer, 7)
        // The first argument is the key used on the wire, so the property applicablePlatforms
        // travels as applicable_platforms; false marks the element as not optional.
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
     * Only index 0 (name) gets a non-null String serializer; indexes 1 to 6 accept null, in line
     * with decodeStringElement versus decodeNullableSerializableElement in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): BetslipOpen {
        // The local decoder is the CompositeDecoder from beginStructure and shadows the parameter,
        // so every element read below goes through the opened structure.
        val decoder = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the event's constructor
        var seen = 0
        // Values stay null when their element never arrives, so only the mask can tell an absent
        // element from one decoded as an explicit null.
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
                    // Each index sets bit 1 shl index: name sets 1 and owner sets 0x40, so a fully
                    // read event yields 0x7f. A repeated key is decoded again, the later value
                    // replaces the earlier one, and the mask is unchanged.
                    name = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the decoder together with what was already decoded.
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
                // Any index other than 0 to 6 or DECODE_DONE is rejected with
                // UnknownFieldException rather than skipped.
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after the loop so the format can consume the end of the object
        // before the event is built.
        decoder.endStructure(descriptor)
        return BetslipOpen(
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
     * The properties are passed in index order, name through owner, so each encoded value lines up
     * with the element names in the descriptor.
     */
    override fun serialize(encoder: Encoder, value: BetslipOpen) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
