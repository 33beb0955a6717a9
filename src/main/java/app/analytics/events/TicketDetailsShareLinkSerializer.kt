/*
 * Decodes a TicketDetailsShareLink from eleven elements, read in any order the decoder yields. The
 * descriptor assigns serial names and indices, and childSerializers gives each index its
 * serializer. deserialize sets one bit in seen for each element it reads. After endStructure the
 * mask must equal 0x7ff, so every key must appear, including those whose properties are nullable.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TicketDetailsShareLinkSerializer : GeneratedSerializer<TicketDetailsShareLink> {
    /**
     * Serial names are the input keys and differ from the property names in places. Index 2 is the
     * key Status with a capital S and is stored in status; index 9 is applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsShareLink",
        generatedSerializer = this,
        elementsCount = 11
    ).apply {
        addElement("ticketId", false)
        addElement("type", false)
        addElement("Status", false)
        addElement("darklyExpId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Non-null serializers sit at indices 0, 1, 2 and 4, matching the decodeStringElement
     * branches. Reordering this array without also reordering the descriptor would pair elements
     * with the wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): TicketDetailsShareLink {
        val descriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Every local starts as null, so a local alone cannot tell an absent key from an explicit
        // null. That is why seen is tracked separately.
        var ticketId: String? = null
        var type: String? = null
        var status: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Eleven elements need bits 0 through 10, so the full mask is 0x7ff (2047).
        var seen = 0

        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            // Branch numbers equal the descriptor indices. Any other index throws
            // UnknownFieldException, and DECODE_DONE ends the loop.
            when (val i = compositeInput.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    ticketId = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    type = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    status = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Element 3 is the only nullable element before name. An explicit null still
                    // sets bit 3 and passes the required check.
                    darklyExpId = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), darklyExpId)
                    seen = seen or 8
                }
                4 -> {
                    // name is index 4 and therefore bit 0x10, not bit 4; each bit value is 1 shl
                    // index.
                    name = compositeInput.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // The structure is closed before validation, so the missing-field error is raised only
        // after the decoder has consumed the whole object.
        compositeInput.endStructure(descriptor)
        // Every element is required
        if (seen and 0x7ff != 0x7ff) {
            // Example: input missing only element 3 leaves seen at 0x7f7. 0x7f7 and 0x7ff is
            // 0x7f7, which is not 0x7ff, so this throws.
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }
        // Passing the mask check means decodeStringElement assigned indices 0, 1, 2 and 4, so
        // their !! cannot throw.
        return TicketDetailsShareLink(
            ticketId = ticketId!!,
            type = type!!,
            status = status!!,
            darklyExpId = darklyExpId,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: TicketDetailsShareLink) = encodeElements(encoder, value.ticketId, value.type, value.status, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
