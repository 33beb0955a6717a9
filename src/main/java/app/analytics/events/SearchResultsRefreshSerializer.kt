/*
 * Converts SearchResultsRefresh to and from kotlinx.serialization formats as ten elements: a
 * search term, an integer result count, a SearchType value, a required name and six nullable
 * strings. The SearchType serializer is not built here. It is taken from slot 2 of
 * SearchResultsRefresh.childSerializers, both when childSerializers is called and once per
 * deserialize call. deserialize collects values by index with one mask bit each and demands all
 * ten. It then passes the mask together with the values to SearchResultsRefresh's constructor, and
 * serialize writes the properties in descriptor order.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object SearchResultsRefreshSerializer : GeneratedSerializer<SearchResultsRefresh> {
    /**
     * The count 10 must match the addElement calls below, whose order sets the indexes used by
     * both the when branches and the mask bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SearchResultsRefresh",
            SearchResultsRefreshSerializer, 10).apply {
        // Snake-case keys such as search_term and results_count are the names formats see, not the
        // Kotlin property names.
        addElement("search_term", false)
        addElement("results_count", false)
        addElement("search_type", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializer0 = SearchResultsRefresh.childSerializers
        // The !! throws a NullPointerException if slot 2 of the shared array is null; only that
        // slot is used here.
        return arrayOf(String.serializer(), Int.serializer(), localSerializer0[2]!!, String.serializer(),
                String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): SearchResultsRefresh {
        val descriptor = SearchResultsRefreshSerializer.descriptor
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var local2: SearchType? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        val input = decoder.beginStructure(descriptor)
        // Fetched once before the loop so each search_type element reuses the same serializer.
        val localSerializer0 = SearchResultsRefresh.childSerializers
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // results_count goes through decodeIntElement, so a value the format cannot
                    // read as an Int fails in the decoder.
                    local1 = input.decodeIntElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The cast to KSerializer<SearchType> is unchecked, so a mismatched slot 2
                    // only shows up when the decoded result is cast to SearchType.
                    local2 = input.decodeSerializableElement(descriptor, index,
                            localSerializer0[2] as KSerializer<SearchType>, local2) as SearchType
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local9)
                    bitMask0 = bitMask0 or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Every element is required
        if (bitMask0 and 0x3ff != 0x3ff) {
            // 0x3ff sets ten bits. Input lacking results_count leaves 0x2 clear, giving 0x3fd,
            // which fails the test and reports that element.
            throwMissingFieldException(bitMask0, 0x3ff, descriptor)
        }
        // Unlike the nullable strings, the first four locals are unwrapped with !!, and the mask
        // itself is forwarded as the first constructor argument.
        return SearchResultsRefresh(bitMask0, local0!!, local1!!, local2!!, local3!!, local4, local5, local6, local7,
                local8, local9)
    }

    /**
     * Properties are listed in descriptor index order, from searchTerm at 0 to owner at 9.
     */
    override fun serialize(encoder: Encoder, value: SearchResultsRefresh) = encodeElements(encoder, value.searchTerm, value.resultsCount, value.searchType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
