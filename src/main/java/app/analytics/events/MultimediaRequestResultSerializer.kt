/*
 * Encodes and decodes MultimediaRequestResultEvent as fourteen elements: content type, match and
 * sport ids, a success flag, request location, reason and position, followed by the required name
 * and six nullable metadata strings. Three of the elements use serializers taken from the event's
 * own serializers array; the rest use built-in String and Boolean serializers. Decoding records
 * each index it reads as a bit in a nullable Int mask. It passes that mask, or 0 if nothing was
 * read, to the event constructor along with the values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object MultimediaRequestResultSerializer : GeneratedSerializer<MultimediaRequestResultEvent> {
    override val descriptor: SerialDescriptor
    /**
     * Only slots 0, 4 and 6 of this array are read, for content type, request location and
     * position.
     */
    private val serializers = MultimediaRequestResultEvent.serializers
    
    /**
     * All fourteen children are nullable except slot 7 (name); slots 0, 4 and 6 wrap the borrowed
     * serializers with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(serializers[0].nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, serializers[4].nullable, String.serializer().nullable, serializers[6].nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    
    init {
        // Fourteen elements give indices 0 to 13 and a complete mask of 16383 (bits 1 through
        // 8192).
        val generated = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MultimediaRequestResult", this, 14)
        generated.addElement("content_type", false)
        generated.addElement("match_id", false)
        generated.addElement("sport_id", false)
        generated.addElement("is_successful", false)
        generated.addElement("request_location", false)
        generated.addElement("reason", false)
        generated.addElement("position", false)
        generated.addElement("name", false)
        generated.addElement("action", false)
        generated.addElement("category", false)
        generated.addElement("label", false)
        generated.addElement("destinations", false)
        generated.addElement("applicable_platforms", false)
        generated.addElement("owner", false)
        descriptor = generated
    }

    /**
     * Values go in descriptor order, with name at position 7 between the multimedia fields and the
     * metadata strings.
     */
    override fun serialize(encoder: Encoder, value: MultimediaRequestResultEvent) = encodeElements(encoder, value.contentType, value.matchId, value.sportId, value.isSuccessful, value.requestLocation, value.reason, value.position, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
    
    override fun deserialize(decoder: Decoder): MultimediaRequestResultEvent {
        val composite = decoder.beginStructure(descriptor)
        // The mask starts as null rather than 0; each branch turns null into its own bit and
        // otherwise ORs that bit in.
        var id: Int? = null
        var contentType: MultimediaContentType? = null; var matchId: String? = null; var sportId: String? = null
        var isSuccessful: Boolean? = null; var requestLocation: MultimediaRequestLocation? = null; var reason: String? = null
        var position: MultimediaPosition? = null; var name: String? = null; var action: String? = null
        var category: String? = null; var label: String? = null; var destinations: String? = null
        var applicablePlatforms: String? = null; var owner: String? = null
        // The loop runs until decodeElementIndex returns -1; a repeated element overwrites the
        // earlier value.
        while (true) {
            val idx = composite.decodeElementIndex(descriptor)
            if (idx == -1) break
            when (idx) {
                // The borrowed serializer is not typed here, so the result is cast back to
                // MultimediaContentType?; slots 4 and 6 follow the same pattern.
                0 -> { contentType = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], contentType) as MultimediaContentType?; id = id?.or(1) ?: 1 }
                1 -> { matchId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), matchId); id = id?.or(2) ?: 2 }
                2 -> { sportId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), sportId); id = id?.or(4) ?: 4 }
                // The success flag is decoded as a nullable Boolean, so an absent value and an
                // explicit null both leave it null.
                3 -> { isSuccessful = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), isSuccessful); id = id?.or(8) ?: 8 }
                4 -> { requestLocation = composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], requestLocation) as MultimediaRequestLocation?; id = id?.or(16) ?: 16 }
                5 -> { reason = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), reason); id = id?.or(32) ?: 32 }
                6 -> { position = composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], position) as MultimediaPosition?; id = id?.or(64) ?: 64 }
                // name is the only element read with decodeStringElement; for example,
                // content_type then name gives id 1, then 1 or 128 = 129.
                7 -> { name = composite.decodeStringElement(descriptor, 7); id = id?.or(128) ?: 128 }
                8 -> { action = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), action); id = id?.or(256) ?: 256 }
                9 -> { category = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), category); id = id?.or(512) ?: 512 }
                10 -> { label = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), label); id = id?.or(1024) ?: 1024 }
                11 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), destinations); id = id?.or(2048) ?: 2048 }
                12 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), applicablePlatforms); id = id?.or(4096) ?: 4096 }
                // owner is the highest bit, 8192 = 1 shl 13.
                13 -> { owner = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner); id = id?.or(8192) ?: 8192 }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed before the event is constructed.
        composite.endStructure(descriptor)
        // If no element was read, id is still null and 0 is passed as the mask.
        return MultimediaRequestResultEvent(id ?: 0, contentType, matchId, sportId, isSuccessful, requestLocation, reason, position, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
