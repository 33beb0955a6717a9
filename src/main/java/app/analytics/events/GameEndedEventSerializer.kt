/*
 * Decodes and encodes GameEndedEvent as seven elements, a required name followed by six nullable
 * strings. deserialize loops over element indexes supplied by the decoder, stores each value, and
 * sets bit i in flags for index i. Once the decoder signals the end, it closes the structure and
 * requires all seven bits before calling the constructor. serialize passes the fields to
 * encodeElements in the same order as the descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object GameEndedEventSerializer : GeneratedSerializer<GameEndedEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameEnded", this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 is the non-null name; indexes 1 to 6 use the nullable string serializer.
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): GameEndedEvent {
        val struct = decoder.beginStructure(descriptor)
        var flags: Int = 0
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        while (true) {
            when (val field = struct.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // name is lateinit and has no default, so its bit is what proves it was
                    // assigned.
                    name = struct.decodeStringElement(descriptor, 0)
                    flags = flags or 1
                }
                1 -> {
                    // Each nullable element gets its current value as the previous value and sets
                    // its bit whether or not the decoded value is null.
                    action = struct.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    flags = flags or 2
                }
                2 -> {
                    category = struct.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    flags = flags or 4
                }
                3 -> {
                    label = struct.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    flags = flags or 8
                }
                4 -> {
                    destinations = struct.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    flags = flags or 16
                }
                5 -> {
                    applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    flags = flags or 32
                }
                6 -> {
                    owner = struct.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    flags = flags or 64
                }
                else -> throw UnknownFieldException(field)
            }
        }
        // Called before the presence check, so missing fields are reported after the input is
        // fully consumed.
        struct.endStructure(descriptor)
        // every element is required
        if ((flags and 127) != 127) {
            // 127 is 2^7 - 1; an input with only name gives flags 1, which fails the check, so a
            // returned event has had every element supplied.
            throwMissingFieldException(flags, 127, descriptor)
        }
        // Positional arguments must keep the constructor's parameter order.
        return GameEndedEvent(
            name, action, category, label, destinations, applicablePlatforms, owner,
        )
    }

    override fun serialize(encoder: Encoder, value: GameEndedEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
