/*
 * Converts GameOnboardingNextEvent to and from a kotlinx.serialization format as eight indexed
 * elements: an Int step, a required name string and six nullable strings. The descriptor,
 * childSerializers and deserialize must all use the same index for each element. Decoding reads
 * elements in any order, tracking each index read as a bit of a mask. The mask and the values are
 * passed to a GameOnboardingNextEvent constructor, and serialize hands the values to
 * encodeElements in the descriptor's order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

// region GameOnboardingNext serializer

object GameOnboardingNextSerializer : GeneratedSerializer<GameOnboardingNextEvent> {
    /**
     * The serial name ends in GameOnboardingNext while the Kotlin type is GameOnboardingNextEvent.
     * The 8 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameOnboardingNext",
        this,
        8
    ).apply {
        // step holds index 0, so it owns bit 1 in the mask; every element is marked not optional.
        addElement("step", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 0 takes IntSerializer to match decodeIntElement below; index 1 is a non-null string,
     * and 2 to 7 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = StringSerializer
        return arrayOf(
            IntSerializer,
            strSer,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): GameOnboardingNextEvent {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var bits = 0
        // step is a plain Int, so it starts at 0 rather than null. If the payload has no step, it
        // stays 0 with bit 0 clear, and only the mask shows it was absent.
        var step = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // Unknown indices throw UnknownFieldException. With all eight elements present, bits
            // ends as 255; with only step and name it is 3.
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    step = dec.decodeIntElement(desc, 0)
                    bits = bits or 1
                }

                1 -> {
                    name = dec.decodeStringElement(desc, 1)
                    bits = bits or 2
                }

                2 -> {
                    // The current value is given as previousValue; a duplicate index rereads the
                    // element into the same local.
                    action = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, action)
                    bits = bits or 4
                }

                3 -> {
                    category = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, category)
                    bits = bits or 8
                }

                4 -> {
                    label = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, label)
                    bits = bits or 16
                }

                5 -> {
                    destinations = dec.decodeNullableSerializableElement(desc, 5, StringSerializer, destinations)
                    bits = bits or 32
                }

                6 -> {
                    applicablePlatforms =
                        dec.decodeNullableSerializableElement(desc, 6, StringSerializer, applicablePlatforms)
                    bits = bits or 64
                }

                7 -> {
                    owner = dec.decodeNullableSerializableElement(desc, 7, StringSerializer, owner)
                    bits = bits or 128
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed only after DECODE_DONE, before the event is constructed.
        dec.endStructure(desc)
        return GameOnboardingNextEvent(
            seen = bits,
            step = step,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * Values are passed in descriptor order, step first, so their positions line up with indices 0
     * to 7.
     */
    override fun serialize(encoder: Encoder, value: GameOnboardingNextEvent) = encodeElements(encoder, value.step, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}

// endregion
