/*
 * Converts a CompetitionTitleClick to and from ten named string elements through the
 * kotlinx.serialization Encoder and Decoder. The descriptor gives each element its position and
 * serial name, and childSerializers() states which positions accept null. deserialize() walks the
 * element indices the decoder reports, stores each value and marks its bit in seen. Those values
 * and the mask go to CompetitionTitleClick's mask-taking constructor, while serialize() writes the
 * fields back in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object CompetitionTitleClickSerializer : GeneratedSerializer<CompetitionTitleClick> {
    /**
     * Built once on first use of the object. The count 10 must equal the number of addElement
     * calls, and the false on each call marks that element as not optional.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CompetitionTitleClick", this, 10).apply {
        // The order of these calls fixes indices 0 to 9, which childSerializers() and the when in deserialize() must
        // follow. The quoted names are kept as written, for example "TournamentId" for
        // tournamentId.
        addElement("label", false)
        addElement("TournamentId", false)
        addElement("SportId", false)
        addElement("EventType", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Indices 1 to 4 are bare and read with decodeStringElement. The rest are wrapped in nullable, read with decodeNullableSerializableElement,
        // and may stay null.
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )}

    override fun deserialize(decoder: Decoder): CompetitionTitleClick {
        // The shadowing decoder is the composite decoder for this one structure. Every element
        // below is read through it, and endStructure closes it after the loop.
        val decoder = decoder.beginStructure(descriptor)
        // one bit per decoded element; the event's constructor checks that all are present
        var seen = 0
        // All locals start as null, even those read with decodeStringElement, so an element the
        // input never supplies reaches the constructor as null with its bit clear in seen.
        var label: String? = null
        var tournamentId: String? = null
        var sportId: String? = null
        var eventType: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Each branch sets its own bit, so all ten elements give 0x3ff. -1 ends the loop, and any
        // index outside 0..9 throws UnknownFieldException.
        while (true) { when (val index: Int = decoder.decodeElementIndex(descriptor)) {
            // The current label is passed as the previous value, so a repeated index 0 replaces it
            // and sets bit 1 again without changing seen.
            0 -> { label = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label) as String?; seen = seen or 1 }
            // decodeStringElement returns a non-null String, so tournamentId is null only if index
            // 1 never arrives.
            1 -> { tournamentId = decoder.decodeStringElement(descriptor, 1); seen = seen or 2 }
            2 -> { sportId = decoder.decodeStringElement(descriptor, 2); seen = seen or 4 }
            3 -> { eventType = decoder.decodeStringElement(descriptor, 3); seen = seen or 8 }
            4 -> { name = decoder.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
            5 -> { action = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action) as String?; seen = seen or 0x20 }
            6 -> { category = decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category) as String?; seen = seen or 0x40 }
            7 -> { destinations = decoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations) as String?; seen = seen or 0x80 }
            8 -> { applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms) as String?; seen = seen or 0x100 }
            9 -> { owner = decoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner) as String?; seen = seen or 0x200 }
            -1 -> break
            else -> throw UnknownFieldException(index)
        }}
        decoder.endStructure(descriptor)
        // Worked case: input that lacks SportId leaves bit 4 clear, so seen arrives here as 0x3fb
        // instead of 0x3ff.
        return CompetitionTitleClick(
            seen,
            label,
            tournamentId,
            sportId,
            eventType,
            name,
            action,
            category,
            destinations,
            applicablePlatforms,
            owner
            )
    }

    /**
     * The arguments follow the descriptor's index order, from label first to owner last, which is
     * the order deserialize() maps them back from.
     */
    override fun serialize(encoder: Encoder, value: CompetitionTitleClick) = encodeElements(encoder, value.label, value.tournamentId, value.sportId, value.eventType, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
