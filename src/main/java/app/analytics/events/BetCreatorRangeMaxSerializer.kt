/*
 * Converts BetCreatorRangeMax to and from a kotlinx.serialization format as a structure of eight
 * elements at fixed indices 0 to 7. The descriptor sets each element's wire name and index, and
 * childSerializers lists a serializer per index in that same order. Decoding accepts elements in
 * whatever order the decoder reports them and keeps each value in a local. It records every index
 * seen as one bit of a mask and passes that mask, with the values, to a BetCreatorRangeMax
 * constructor.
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

// region BetCreatorRangeMax serializer

object BetCreatorRangeMaxSerializer : GeneratedSerializer<BetCreatorRangeMax> {
    /**
     * The count 8 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorRangeMax",
        this,
        8
    ).apply {
        // Index 0 uses the wire name "Odd", capitalised exactly as written, while the property is
        // odd. The false argument marks every element in this descriptor as not optional.
        addElement("Odd", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Entries 0 and 1 are plain strings for odd and name. Indices 2 to 7 are nullable strings,
     * which matches the nullable decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = StringSerializer
        return arrayOf(
            strSer,
            strSer,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): BetCreatorRangeMax {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Bit i is set once element i is read. A payload carrying only odd, name and owner yields
        // 1 or 2 or 128 = 131, and all eight elements give 255.
        var bits = 0
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        while (!done) {
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    odd = dec.decodeStringElement(desc, 0)
                    bits = bits or 1
                }

                1 -> {
                    name = dec.decodeStringElement(desc, 1)
                    bits = bits or 2
                }

                2 -> {
                    // The current value is passed back in as the previous value. A repeated index
                    // just runs this branch again, and the bit stays set because or-ing it twice
                    // changes nothing.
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
        dec.endStructure(desc)
        // Elements that never arrived stay null with their bits clear, so the mask is the only
        // thing that separates them from elements decoded as explicit nulls.
        return BetCreatorRangeMax(
            seen = bits,
            odd = odd,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    override fun serialize(encoder: Encoder, value: BetCreatorRangeMax) = encodeElements(encoder, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}

// endregion
