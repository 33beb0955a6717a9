/*
 * Converts VerifyIdentityExitClickExit to and from a kotlinx.serialization format as seven
 * elements, indexed 0 to 6 from name through owner. The descriptor names each index, and
 * childSerializers gives each index a serializer in the same order. deserialize accepts the
 * elements in whatever order they arrive and marks each one read in a bit mask. It passes the mask
 * and the collected values to a VerifyIdentityExitClickExit constructor, while serialize writes
 * the values through encodeElements in index order.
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

// region VerifyIdentityExitClickExit serializer

object VerifyIdentityExitClickExitSerializer : GeneratedSerializer<VerifyIdentityExitClickExit> {
    /**
     * The element count 7 must match the seven addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExitClickExit",
        this,
        7
    ).apply {
        // The position of each addElement call is its index and bit number; false declares the
        // element required.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * name at index 0 is the only non-nullable string; indices 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = StringSerializer
        return arrayOf(
            strSer,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): VerifyIdentityExitClickExit {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Every read sets bit 1 shl index. A payload with name, category and owner only gives 1 or
        // 4 or 64 = 69, and all seven give 127.
        var bits = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // DECODE_DONE ends the loop; an index outside 0 to 6 raises UnknownFieldException.
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    name = dec.decodeStringElement(desc, 0)
                    bits = bits or 1
                }

                1 -> {
                    // Passing the current action as previousValue means a repeated index rereads
                    // into the same local; the mask bit is set either way.
                    action = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, action)
                    bits = bits or 2
                }

                2 -> {
                    category = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, category)
                    bits = bits or 4
                }

                3 -> {
                    label = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
                    bits = bits or 8
                }

                4 -> {
                    destinations = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, destinations)
                    bits = bits or 16
                }

                5 -> {
                    applicablePlatforms =
                        dec.decodeNullableSerializableElement(desc, 5, StringSerializer, applicablePlatforms)
                    bits = bits or 32
                }

                6 -> {
                    owner = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, owner)
                    bits = bits or 64
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the loop,
        // before the result is built.
        dec.endStructure(desc)
        // Elements that never appeared stay null with their bit clear, which the mask keeps
        // distinct from elements decoded as explicit null.
        return VerifyIdentityExitClickExit(
            seen = bits,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    override fun serialize(encoder: Encoder, value: VerifyIdentityExitClickExit) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}

// endregion
