/*
 * Converts a sixteen-element content-open event to and from any kotlinx.serialization format.
 * deserialize reads elements in whatever order the decoder yields them, stores each in a local
 * variable and sets that element's bit in a mask. After the structure ends, it requires every bit
 * to be set before building ContentOpen. The descriptor, childSerializers, the when branches and
 * serialize share one element order by index, so adding, removing or reordering a field means
 * changing all four together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object ContentOpenSerializer : GeneratedSerializer<ContentOpen> {
    /**
     * Each addElement call assigns the next index, 0 to 15, so this order defines the indices
     * matched in deserialize. Passing false marks every element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentOpen", this, 16).apply {
            addElement("screen_name", false)
            addElement("article_id", false)
            addElement("title", false)
            addElement("subtitle", false)
            addElement("published_at", false)
            addElement("status", false)
            addElement("category_name", false)
            addElement("match_id", false)
            addElement("tournament_id", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Position n gives the serializer for element n. Only index 9 (name) is non-nullable, and
     * index 4 (published_at) is the only Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LongSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * Absent elements get no default: any element missing from the input ends in
     * throwMissingFieldException. This includes the nullable ones, which can only carry null by
     * being present with a null value.
     */
    override fun deserialize(decoder: Decoder): ContentOpen {
        val inputStructure = decoder.beginStructure(descriptor)
        // Every local starts as null so the loop can fill them in any order. name is nullable here
        // only until the mask check proves it was read.
        var localvar_screen_name: String? = null
        var localvar_article_id: String? = null
        var localvar_title: String? = null
        var localvar_subtitle: String? = null
        var localvar_published_at: Long? = null
        var localvar_status: String? = null
        var localvar_category_name: String? = null
        var localvar_match_id: String? = null
        var localvar_tournament_id: String? = null
        var localvar_name: String? = null
        var localvar_action: String? = null
        var localvar_category: String? = null
        var localvar_label: String? = null
        var localvar_destinations: String? = null
        var localvar_applicable_platforms: String? = null
        var localvar_owner: String? = null
        // bit n is set once element n has been read
        var seenMask = 0
        // The loop has no fixed count. It ends only on DECODE_DONE or when a branch throws, and an
        // index outside 0 to 15 raises UnknownFieldException.
        loop@ while (true) {
            // decodeElementIndex returns the next element's index or DECODE_DONE. If an index
            // repeats, its branch reads the value again, overwrites the local and sets the same
            // bit again, so the mask is unchanged.
            when (val i = inputStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current local is passed as the previous value, so a decoder that merges
                    // repeated elements can build on it.
                    localvar_screen_name = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_screen_name
                    )
                    seenMask = seenMask or 1
                }
                1 -> {
                    localvar_article_id = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_article_id
                    )
                    seenMask = seenMask or 2
                }
                2 -> {
                    localvar_title = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_title
                    )
                    seenMask = seenMask or 4
                }
                3 -> {
                    localvar_subtitle = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_subtitle
                    )
                    seenMask = seenMask or 8
                }
                4 -> {
                    localvar_published_at = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, LongSerializer, localvar_published_at
                    )
                    // Each bit value is 1 shl index: element 4 sets 0x10 and element 15 sets
                    // 0x8000.
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    localvar_status = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_status
                    )
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    localvar_category_name = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_category_name
                    )
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    localvar_match_id = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_match_id
                    )
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    localvar_tournament_id = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_tournament_id
                    )
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    // name is the only element read with decodeStringElement, so it cannot come
                    // back null once this branch runs.
                    localvar_name = inputStructure.decodeStringElement(descriptor, i)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    localvar_action = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_action
                    )
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    localvar_category = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_category
                    )
                    seenMask = seenMask or 0x800
                }
                12 -> {
                    localvar_label = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_label
                    )
                    seenMask = seenMask or 0x1000
                }
                13 -> {
                    localvar_destinations = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_destinations
                    )
                    seenMask = seenMask or 0x2000
                }
                14 -> {
                    localvar_applicable_platforms =
                        inputStructure.decodeNullableSerializableElement(
                            descriptor, i, StringSerializer, localvar_applicable_platforms
                        )
                    seenMask = seenMask or 0x4000
                }
                15 -> {
                    localvar_owner = inputStructure.decodeNullableSerializableElement(
                        descriptor, i, StringSerializer, localvar_owner
                    )
                    seenMask = seenMask or 0x8000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure is called before the presence check, so a decoder error at the end of the
        // object surfaces ahead of a missing-field error.
        inputStructure.endStructure(descriptor)
        // 65535 is 0xFFFF, one bit per element. For example, input without published_at leaves bit
        // 4 clear, so seenMask and 65535 equals 0xFFEF. The exception then reports the missing
        // elements using the descriptor's element names.
        if (65535 != (seenMask and 65535)) throwMissingFieldException(seenMask, 65535, descriptor)
        // The mask is passed to ContentOpen as seen. name!! cannot fail here, because bit 9 being
        // set means the decodeStringElement branch ran.
        return ContentOpen(
            seen = seenMask,
            screenName = localvar_screen_name,
            articleId = localvar_article_id,
            title = localvar_title,
            subtitle = localvar_subtitle,
            publishedAt = localvar_published_at,
            status = localvar_status,
            categoryName = localvar_category_name,
            matchId = localvar_match_id,
            tournamentId = localvar_tournament_id,
            name = localvar_name!!,
            action = localvar_action,
            category = localvar_category,
            label = localvar_label,
            destinations = localvar_destinations,
            applicablePlatforms = localvar_applicable_platforms,
            owner = localvar_owner
        )
    }

    /**
     * Values are passed to encodeElements in descriptor index order, screen_name first and owner
     * last, so this argument list must follow any change to the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ContentOpen) = encodeElements(encoder, value.screenName, value.articleId, value.title, value.subtitle, value.publishedAt, value.status, value.categoryName, value.matchId, value.tournamentId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
