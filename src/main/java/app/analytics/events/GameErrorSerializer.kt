/*
 * Reads and writes a game-error analytics event through kotlinx.serialization as a structure of
 * eight string elements. The first two elements are non-null and the other six are nullable. The
 * descriptor fixes each element's name and index, and childSerializers supplies one serializer per
 * index in that same order. deserialize accepts elements in whatever order the format yields them,
 * recording each arrival as one bit of a mask that goes to the event constructor with the values.
 * serialize hands the event's properties to encodeElements in descriptor order.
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

object GameErrorSerializer : GeneratedSerializer<GameErrorEvent> {
    /**
     * The count given to the descriptor must equal the number of addElement calls. Each element is
     * added with the optional flag false, so every one is treated as required, and its index is
     * its position here, from 0 for error to 7 for owner.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameError", this, 8)
        serialDescriptor.addElement("error", false)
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
     * Slots line up with descriptor indices: slots 0 and 1 get the plain string serializer because
     * error and name are non-null, and slots 2 to 7 get its nullable form.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val actionSerializer = StringSerializer.nullable
        val categorySerializer = StringSerializer.nullable
        val labelSerializer = StringSerializer.nullable
        val destinationsSerializer = StringSerializer.nullable
        val platformsSerializer = StringSerializer.nullable
        val ownerSerializer = StringSerializer.nullable
        return arrayOf(stringSerializer, stringSerializer, actionSerializer, categorySerializer, labelSerializer, destinationsSerializer, platformsSerializer, ownerSerializer)
    }

    override fun deserialize(decoder: Decoder): GameErrorEvent {
        // seen gathers one bit per decoded element, bit n for index n, so a complete read leaves
        // all eight bits set, which is 0xff.
        var reading = true
        var seen = 0
        var error: String? = null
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
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop,
            // and any index above 7 is rejected with UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    error = input.decodeStringElement(desc, 0)
                    // The and with 0xff leaves each single-bit constant unchanged, so only that
                    // element's bit is added.
                    seen = seen or (1 and 0xff)
                }
                1 -> {
                    name = input.decodeStringElement(desc, 1)
                    seen = seen or (2 and 0xff)
                }
                2 -> {
                    // The value read so far is passed back in, and the decoder returns either null
                    // or a string for this slot.
                    action = input.decodeNullableSerializableElement(desc, 2, StringSerializer, action)
                    seen = seen or (4 and 0xff)
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(desc, 3, StringSerializer, category)
                    seen = seen or (8 and 0xff)
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(desc, 4, StringSerializer, label)
                    seen = seen or (0x10 and 0xff)
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(desc, 5, StringSerializer, destinations)
                    seen = seen or (0x20 and 0xff)
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(desc, 6, StringSerializer, applicablePlatforms)
                    seen = seen or (0x40 and 0xff)
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(desc, 7, StringSerializer, owner)
                    seen = seen or (0x80 and 0xff)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the index loop has finished, closing the structure opened
        // by beginStructure.
        input.endStructure(desc)
        // Example: if label never arrives, bit 0x10 stays clear, the constructor receives 0xef,
        // and label is still null.
        return GameErrorEvent(seen, error, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values are listed in descriptor order, from error at index 0 through owner at index 7.
     */
    override fun serialize(encoder: Encoder, value: GameErrorEvent) = encodeElements(encoder, value.error, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
