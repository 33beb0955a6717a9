/*
 * Maps MarketGroupFilter to and from a thirteen-element structure: seven required strings (market
 * group, sport, tournament and match ids, status and name), then six nullable strings. deserialize
 * reads elements by index into thirteen locals, records each index as a bit in seen, and hands the
 * locals plus the mask to MarketGroupFilter's decoding constructor. serialize reads the
 * corresponding properties and writes them in the same index order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MarketGroupFilterSerializer : GeneratedSerializer<MarketGroupFilter> {
    /**
     * The element names are the wire keys and mix styles: the first two are PascalCase and the
     * rest snake_case. They also differ from the Kotlin property names read in serialize, such as
     * marketGroupId.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketGroupFilter", this, 13)
            .apply {
                // Indices 0 to 6 are non-null strings and indices 7 to 12 are nullable, per
                // childSerializers. Every element is non-optional either way.
                addElement("MarketGroupId", isOptional = false)
                addElement("MarketGroupName", isOptional = false)
                addElement("sport_id", isOptional = false)
                addElement("tournament_id", isOptional = false)
                addElement("match_id", isOptional = false)
                addElement("status", isOptional = false)
                addElement("name", isOptional = false)
                addElement("action", isOptional = false)
                addElement("category", isOptional = false)
                addElement("label", isOptional = false)
                addElement("destinations", isOptional = false)
                addElement("applicable_platforms", isOptional = false)
                addElement("owner", isOptional = false)
            }

    /**
     * Each array position lines up with a descriptor index. The seven plain String.serializer()
     * entries pair with the branches that call decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): MarketGroupFilter {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var o0: String? = null
        var o1: String? = null
        var o2: String? = null
        var o3: String? = null
        var o4: String? = null
        var o5: String? = null
        var o6: String? = null
        var o7: String? = null
        var o8: String? = null
        var o9: String? = null
        var o10: String? = null
        var o11: String? = null
        var o12: String? = null
        // After a complete input, seen is 0x1fff, thirteen set bits. If only tournament_id at
        // index 3 is missing, it is 0x1fff minus 0x8, which is 0x1ff7.
        var seen = 0
        var fin = true
        // Elements are accepted in any order, and the loop stops only at DECODE_DONE. An index
        // above 12 throws UnknownFieldException.
        while (fin) {
            when (val idx = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> fin = false
                0 -> {
                    // Branches 0 to 6 use decodeStringElement, which returns a non-null String, in
                    // line with the non-null serializers at those positions.
                    o0 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x1
                }
                1 -> {
                    o1 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x2
                }
                2 -> {
                    o2 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x4
                }
                3 -> {
                    o3 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x8
                }
                4 -> {
                    o4 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x10
                }
                5 -> {
                    o5 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x20
                }
                6 -> {
                    o6 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x40
                }
                7 -> {
                    // Branches 7 to 12 decode as nullable and pass the current local as the
                    // previous value. If an index repeats, the last decoded value is kept.
                    o7 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o7)
                    seen = seen or 0x80
                }
                8 -> {
                    o8 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o8)
                    seen = seen or 0x100
                }
                9 -> {
                    o9 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o9)
                    seen = seen or 0x200
                }
                10 -> {
                    o10 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o10)
                    seen = seen or 0x400
                }
                11 -> {
                    o11 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o11)
                    seen = seen or 0x800
                }
                12 -> {
                    o12 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o12)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed after DECODE_DONE and before construction, so the decoder
        // finishes the object before the values are used.
        input.endStructure(desc)
        // seen comes first, then o0 to o12 in index order, so the receiving constructor must take
        // them in that order.
        return MarketGroupFilter(seen, o0, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, o11, o12)
    }

    /**
     * The properties are passed in descriptor order, marketGroupId at index 0 through owner at
     * index 12, so each value pairs with the element name at its position.
     */
    override fun serialize(encoder: Encoder, value: MarketGroupFilter) = encodeElements(encoder, value.marketGroupId, value.marketGroupName, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
