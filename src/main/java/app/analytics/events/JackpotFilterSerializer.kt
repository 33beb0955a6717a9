/*
 * Encodes and decodes JackpotFilterEvent as a nine-element structure: a required type, a nullable
 * darklyExpId, a required name, then six nullable metadata strings. The init block fixes the
 * descriptor, and serialize, childSerializers and the decode branches must all follow its
 * positional order. Decoding loops over the element indices the decoder reports and stores each
 * value. Alongside, it builds a bitmask of the indices seen and hands the values and the mask to
 * the event's mask-taking constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object JackpotFilterSerializer : GeneratedSerializer<JackpotFilterEvent> {
    override val descriptor: SerialDescriptor
    
    /**
     * Indices 0 (type) and 2 (name) are non-nullable strings and all others are nullable, so
     * darklyExpId sits between the two required strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    
    init {
        // Nine elements give valid indices 0 to 8 and a complete mask of 511.
        val generated = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotFilter", this, 9)
        generated.addElement("type", false)
        generated.addElement("darklyExpId", false)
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
     * Argument order follows the descriptor: type, then darklyExpId, then name.
     */
    override fun serialize(encoder: Encoder, value: JackpotFilterEvent) = encodeElements(encoder, value.type, value.darklyExpId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
    
    override fun deserialize(decoder: Decoder): JackpotFilterEvent {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var type: String? = null; var darklyExpId: String? = null; var name: String? = null
        var action: String? = null; var category: String? = null; var label: String? = null
        var destinations: String? = null; var applicablePlatforms: String? = null; var owner: String? = null
        // The loop ends when decodeElementIndex returns -1; an element seen twice keeps its last
        // value.
        while (true) {
            val idx = composite.decodeElementIndex(descriptor)
            if (idx == -1) break
            when (idx) {
                // Bits double with index: type sets 1, name (index 2) sets 4 and owner (index 8)
                // sets 256, so type plus name alone give 5.
                0 -> { type = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { darklyExpId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId); seen = seen or 2 }
                // decodeStringElement yields a non-null String, unlike the nullable branches
                // around it.
                2 -> { name = composite.decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action); seen = seen or 8 }
                4 -> { category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category); seen = seen or 16 }
                5 -> { label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label); seen = seen or 32 }
                6 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations); seen = seen or 64 }
                7 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms); seen = seen or 128 }
                8 -> { owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner); seen = seen or 256 }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed before the event is built from the collected values.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the nine values in descriptor order.
        return JackpotFilterEvent(seen, type, darklyExpId, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
