/*
 * Converts SessionAttribution events to and from kotlinx.serialization formats with a hand-built
 * nine-element class descriptor. The first two elements take their serializers from
 * SessionAttribution.childSerializers. The descriptor, childSerializers, serialize and deserialize
 * all read entries 0 and 1 of that array, so they depend on its order. deserialize collects
 * elements in decoder order into nullable locals and a bit mask, checks that all nine bits are
 * set, then unwraps the two non-string values and builds the event.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SessionAttributionType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SessionAttributionSerializer : GeneratedSerializer<SessionAttribution> {
    /**
     * The descriptor is built when the object is first initialized, and it reads
     * SessionAttribution.childSerializers at that point. Entries 0 and 1 must be non-null by then,
     * or the !! throws.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionAttribution") {
            // Elements 0 and 1 reuse the descriptors of the external serializers, so those
            // serializers decide their encoded shape. Like every other element, they are marked
            // non-optional.
            element("session_attribution_type", SessionAttribution.childSerializers[0]!!.descriptor, isOptional = false)
            element("attribution_content", SessionAttribution.childSerializers[1]!!.descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    /**
     * Returns the two external serializers first, then the string serializers, keeping the array
     * in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val extArr = SessionAttribution.childSerializers
        val stringSerial = String.serializer()
        return arrayOf(
            extArr[0]!!,
            extArr[1]!!,
            stringSerial,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: SessionAttribution) {
        val descriptor = descriptor
        val extArr = SessionAttribution.childSerializers
        encoder.encodeStructure(descriptor) {
            // The casts only retype the shared serializers. Entry 0 must serialize
            // SessionAttributionType and entry 1 must serialize SerializerRegistry, matching the
            // property types written here.
            encodeSerializableElement(descriptor, 0, extArr[0] as KSerializer<SessionAttributionType>, value.sessionAttributionType)
            encodeSerializableElement(descriptor, 1, extArr[1] as KSerializer<SerializerRegistry>, value.attributionContent)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): SessionAttribution {
        // These two start as null. They are unwrapped with !! only after the mask check has
        // confirmed that both indexes were read.
        var sessionAttributionType: SessionAttributionType? = null
        var attributionContent: SerializerRegistry? = null
        // name is lateinit as a non-null String. The mask check makes sure it was assigned before
        // the constructor reads it.
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var seen = 0

        val descriptor = descriptor
        // The same array is read once per call and shared by both external-element cases below.
        val extArr = SessionAttribution.childSerializers
        decoder.decodeStructure(descriptor) {
            var done = false
            while (!done) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // Decodes element 0 with the external serializer, passing the current
                        // value as the previous value. A repeated key replaces it and sets bit 0
                        // again.
                        sessionAttributionType = decodeSerializableElement(descriptor, 0, extArr[0] as KSerializer<SessionAttributionType>, sessionAttributionType)
                        seen = seen or 1
                    }
                    1 -> {
                        attributionContent = decodeSerializableElement(descriptor, 1, extArr[1] as KSerializer<SerializerRegistry>, attributionContent)
                        seen = seen or 2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        action = decodeNullableSerializableElement<String>(descriptor, 3, String.serializer(), action)
                        seen = seen or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement<String>(descriptor, 4, String.serializer(), category)
                        seen = seen or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement<String>(descriptor, 5, String.serializer(), label)
                        seen = seen or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement<String>(descriptor, 6, String.serializer(), destinations)
                        seen = seen or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement<String>(descriptor, 7, String.serializer(), applicablePlatforms)
                        seen = seen or 0x80
                    }
                    8 -> {
                        owner = decodeNullableSerializableElement<String>(descriptor, 8, String.serializer(), owner)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required
        if ((seen and 0x1ff) != 0x1ff) {
            // 0x1ff covers indexes 0 to 8. For example, input lacking attribution_content ends
            // with seen = 0x1fd, so the exception reports index 1 as missing.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }

        // Once a bit is set, the matching local holds a non-null decoded value, and a missing
        // element has already thrown above, so these !! never meet null. seen goes first, then the
        // values by parameter name.
        return SessionAttribution(seen, 
            sessionAttributionType = sessionAttributionType!!,
            attributionContent = attributionContent!!,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }
}
