/*
 * Reads and writes MEBBBannerClick as a ten-element structure with kotlinx.serialization. Values
 * are collected into an array by element index, and each read sets one bit of seen. When decoding
 * ends, the mask must cover all ten bits before the event is built with named arguments. Encoding
 * passes the ten properties to encodeElements in the descriptor's order. That order,
 * childSerializers and the slot indices used in deserialize must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Decodes MEBBBannerClick; bit i of seen marks element i as read, and every element is required.
 */
object MebbBannerClickSerializer : GeneratedSerializer<MEBBBannerClick> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBannerClick", this, 10).apply {
            addElement("competition_count", false)
            addElement("match_count", false)
            addElement("location", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indices 0 and 1 hold Ints, 2 and 3 hold non-null Strings, and 4 to 9 hold nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): MEBBBannerClick {
        val values = arrayOfNulls<Any>(10)
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Indices outside 0..9 other than DECODE_DONE end decoding with
                // UnknownFieldException.
                if (index !in values.indices) throw UnknownFieldException(index)
                @Suppress("UNCHECKED_CAST")
                values[index] = decodeSerializableElement(descriptor, index, childSerializers()[index] as KSerializer<Any?>, values[index])
                seen = seen or (1 shl index)
            }
        }
        // 1023 is bits 0 to 9. Example: with location (bit 2) absent, seen = 1019, and 1019 and
        // 1023 = 1019, so the missing-field exception is thrown.
        if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, descriptor)
        // The mask check above is what lets values[0] to values[3] be cast to non-null types.
        return MEBBBannerClick(competitionCount = values[0] as Int, matchCount = values[1] as Int, location = values[2] as String, name = values[3] as String, action = values[4] as String?, category = values[5] as String?, label = values[6] as String?, destinations = values[7] as String?, applicablePlatforms = values[8] as String?, owner = values[9] as String?)
    }

    /**
     * Argument order here is the wire element order; changing it sends values under the wrong
     * keys.
     */
    override fun serialize(encoder: Encoder, value: MEBBBannerClick) = encodeElements(encoder, value.competitionCount, value.matchCount, value.location, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
