/*
 * Converts LivePageShownAfterLogin events to and from any kotlinx.serialization format as a
 * structure of eight elements: one boolean, one string that must not be null, and six nullable
 * strings. The descriptor fixes each element's serial name and index. childSerializers,
 * deserialize and serialize all address elements by those same indexes, so the four lists must
 * stay in the same order. Decoding accepts elements in any order and rejects the object unless all
 * eight were read.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal object LivePageShownAfterLoginSerializer : GeneratedSerializer<LivePageShownAfterLogin> {
    /**
     * Element indexes follow the order of the addElement calls, 0 to 7, and the false flag marks
     * each one as not optional, so a nullable element still has to appear, even as an explicit
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LivePageShownAfterLogin", this, 8).apply {
            addElement("redirected", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * One serializer per element in descriptor order: index 0 is the boolean, index 1 the non-null
     * string, and indexes 2 to 7 the nullable strings.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    @Suppress("DuplicatedCode")
    public override fun deserialize(decoder: Decoder): LivePageShownAfterLogin {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far, where element i sets bit 1 shl i; reading elements
        // 0 and 2 gives 0b101 = 5, and all eight give 0xff.
        var seen = 0
        var redirected = false
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Formats may return elements in any order, so the loop runs until decodeElementIndex
        // returns DECODE_DONE, and an index outside 0 to 7 ends decoding with
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    redirected = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current value goes in as the previous one; if the element arrives twice,
                    // the later value is kept, and setting the same bit again leaves seen
                    // unchanged.
                    action = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    seen = seen or 4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    seen = seen or 8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so it is ended even when that
        // check then throws.
        composite.endStructure(descriptor)
        // every element is required
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // The check above proves bit 1 is set, so name was filled by decodeStringElement and the
        // not-null assertion cannot fail.
        return LivePageShownAfterLogin(redirected, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes all eight elements in index order, nulls included, so output from this method passes
     * the all-required check in deserialize.
     */
    public override fun serialize(encoder: Encoder, value: LivePageShownAfterLogin) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.redirected)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
