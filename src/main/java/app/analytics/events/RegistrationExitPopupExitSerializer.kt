/*
 * Serializes and deserializes a registration-exit-popup analytics event with kotlinx.serialization
 * as seven string elements. The first element, name, is non-null and the other six are nullable.
 * The descriptor defines names and indices, childSerializers gives matching serializers per index,
 * and deserialize fills local values while OR-ing a presence bit for each element it meets. The
 * final mask and values go to the event constructor, and serialize passes the properties to
 * encodeElements in index order.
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

object RegistrationExitPopupExitSerializer : GeneratedSerializer<RegistrationExitPopupExitEvent> {
    override val descriptor: SerialDescriptor = run {
        // The declared element count, 7, must match how many addElement calls follow.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationExitPopupExit",
            this,
            7
        )
        // Registration order sets each element's index, from 0 for name through 6 for owner, and
        // none is marked optional.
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
     * Serializers sit at the same indices as the descriptor elements: the non-null one for name at
     * 0, and nullable ones at 1 through 6.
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

    override fun deserialize(decoder: Decoder): RegistrationExitPopupExitEvent {
        var reading = true
        // One bit per element index, from 0x01 to 0x40; a complete read leaves 0x7f.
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
            // -1 signals the end of the structure and clears the loop flag, and an unexpected
            // index throws UnknownFieldException instead of being skipped.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    name = input.decodeStringElement(desc, 0)
                    seen = seen or (1 and 0xff)
                }
                1 -> {
                    // The prior value is passed along, and the decoder may return null here since
                    // action is nullable.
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
        // Ends the structure opened before the loop, after every element has been consumed.
        input.endStructure(desc)
        // Example: if action and category are both absent, bits 0x02 and 0x04 stay clear, so the
        // constructor receives 0x79, which is 121.
        return RegistrationExitPopupExitEvent(seen, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values follow descriptor order, name first through owner last.
     */
    override fun serialize(encoder: Encoder, value: RegistrationExitPopupExitEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
