/*
 * Converts a card-registration-success analytics event to and from kotlinx.serialization's
 * structured form, using seven string elements. Only the first element, name, is non-null, and the
 * other six are nullable. The descriptor defines names and positions, and childSerializers answers
 * with one serializer per position in that order. deserialize loops over decoded element indices,
 * storing each value and setting its bit in a mask, then builds the event from the mask and
 * values. serialize feeds the properties to encodeElements following the descriptor's order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object NuveiCashierCardRegistrationSuccessSerializer : GeneratedSerializer<NuveiCashierCardRegistrationSuccessEvent> {
    /**
     * The element count of 7 must agree with the addElement calls below, or the descriptor and the
     * decoding indices fall out of step.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCardRegistrationSuccess", this, 7)
        // Every element is registered as non-optional, and its index is its order of registration,
        // from 0 for name to 6 for owner.
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("action", false)
        serialDescriptor.addElement("category", false)
        serialDescriptor.addElement("label", false)
        serialDescriptor.addElement("destinations", false)
        serialDescriptor.addElement("applicable_platforms", false)
        serialDescriptor.addElement("owner", false)
        return@run serialDescriptor
    }
    /**
     * The array is positional: entry 0 is the non-null string serializer for name, and entries 1
     * to 6 are nullable string serializers for the remaining elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val actionSerializer = StringSerializer.nullable
        val categorySerializer = StringSerializer.nullable
        val labelSerializer = StringSerializer.nullable
        val destinationsSerializer = StringSerializer.nullable
        val platformsSerializer = StringSerializer.nullable
        val ownerSerializer = StringSerializer.nullable
        return arrayOf(stringSerializer, actionSerializer, categorySerializer, labelSerializer, destinationsSerializer, platformsSerializer, ownerSerializer)
    }

    override fun deserialize(decoder: Decoder): NuveiCashierCardRegistrationSuccessEvent {
        var reading = true
        // Each decoded element sets its own bit, from 0x01 for name up to 0x40 for owner, so all
        // seven together give 0x7f.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        while (reading) {
            // Indices arrive in the format's order, not necessarily 0 to 6. A -1 finishes the
            // loop, and anything outside 0 to 6 throws UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    name = input.decodeStringElement(desc, 0)
                    seen = seen or (1 and 0xff)
                }
                1 -> {
                    // The previously read value is handed back, and the decoder returns a string
                    // or null for this position.
                    action = input.decodeNullableSerializableElement(desc, 1, StringSerializer, action)
                    seen = seen or (2 and 0xff)
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(desc, 2, StringSerializer, category)
                    seen = seen or (4 and 0xff)
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
                    seen = seen or (8 and 0xff)
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(desc, 4, StringSerializer, destinations)
                    seen = seen or (0x10 and 0xff)
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(desc, 5, StringSerializer, applicablePlatforms)
                    seen = seen or (0x20 and 0xff)
                }
                6 -> {
                    owner = input.decodeNullableSerializableElement(desc, 6, StringSerializer, owner)
                    seen = seen or (0x40 and 0xff)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure happens once, after the last element has been read.
        input.endStructure(desc)
        // Example: an input holding only name yields a mask of 0x01, with all six nullable fields
        // still null when the constructor runs.
        return NuveiCashierCardRegistrationSuccessEvent(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values are given in descriptor index order, beginning with name.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierCardRegistrationSuccessEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
