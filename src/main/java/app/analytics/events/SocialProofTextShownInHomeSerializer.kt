/*
 * Converts SocialProofTextShownInHome to and from an eight-element structure: two non-null
 * strings, variant and name, followed by six nullable strings. Unlike the sibling event
 * serializers, name sits at index 1 because variant takes index 0. serialize writes the elements
 * in that order. deserialize accepts them in decoder order, sets a bit per element in a mask, and
 * passes the mask and values to the event's mask-taking constructor. The descriptor,
 * childSerializers and both methods must keep the same index for each element.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/** Serializer for [SocialProofTextShownInHome]: variant and name are required, the other elements are nullable strings. */
object SocialProofTextShownInHomeSerializer : GeneratedSerializer<SocialProofTextShownInHome> {
    /**
     * The element count of 8 must equal the number of addElement calls. Each name is the wire key,
     * including snake-case applicable_platforms at index 6.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SocialProofTextShownInHome", this, 8).apply {
        addElement("variant", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }
    /**
     * The first two slots are plain strings for variant and name, and the six after them are
     * nullable, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )
    override fun serialize(encoder: Encoder, value: SocialProofTextShownInHome) {
        val composite = encoder.beginStructure(descriptor)
        // variant and name go through encodeStringElement since neither may be null; from index 2
        // onward, null values are passed to the format.
        composite.encodeStringElement(descriptor, 0, value.variant)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): SocialProofTextShownInHome {
        val composite = decoder.beginStructure(descriptor)
        // With eight elements, a full read sets bits 0 to 7, giving 255. An input with variant,
        // name and label only gives 1 + 2 + 16 = 19.
        var fields = 0
        // Even the required variant and name start as null, because they may be absent from the
        // input; their bits in fields show whether they arrived.
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var reading = true
        while (reading) {
            // Indices come in whatever order the format reports, and a repeated index overwrites
            // the earlier value while keeping its bit set.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { variant = composite.decodeStringElement(descriptor, 0); fields = fields or (1 shl 0) }
                1 -> { name = composite.decodeStringElement(descriptor, 1); fields = fields or (1 shl 1) }
                2 -> { action = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action); fields = fields or (1 shl 2) }
                3 -> { category = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category); fields = fields or (1 shl 3) }
                4 -> { label = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label); fields = fields or (1 shl 4) }
                5 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations); fields = fields or (1 shl 5) }
                6 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms); fields = fields or (1 shl 6) }
                7 -> { owner = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner); fields = fields or (1 shl 7) }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the format can finish the enclosing
        // object first.
        composite.endStructure(descriptor)
        // Arguments follow the mask with the values in index order, so variant precedes name here.
        return SocialProofTextShownInHome(fields, variant, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
