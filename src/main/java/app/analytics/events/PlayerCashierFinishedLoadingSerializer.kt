/*
 * Converts PlayerCashierFinishedLoading events to and from kotlinx.serialization formats using a
 * hand-built nine-element class descriptor. Each method addresses elements by number, so the
 * indexes in the descriptor, childSerializers, serialize and deserialize must line up. deserialize
 * reads elements in decoder order and records each in a nine-bit mask. Only after all bits are set
 * does it pass the mask and values to the event's constructor.
 */
package app.analytics.events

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
object PlayerCashierFinishedLoadingSerializer : GeneratedSerializer<PlayerCashierFinishedLoading> {
    /**
     * Index 1 is a nullable Int, the only element that is not a string. Like the rest it is marked
     * non-optional, so the input must include it, possibly as null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierFinishedLoading") {
            // These serial names are the exact keys in encoded data, including snake_case
            // load_time and applicable_platforms next to camelCase cashierVersion.
            element("cashierVersion", String.serializer().descriptor, isOptional = false)
            element("load_time", Int.serializer().nullable.descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    /**
     * Serializers are listed in descriptor index order, with Int.serializer().nullable at position
     * 1 to match load_time.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = String.serializer()
        return arrayOf(
            stringSerial,
            Int.serializer().nullable,
            stringSerial,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
        )
    }

    /**
     * Writes each property under its index. loadTime and the nullable strings pass through
     * encodeNullableSerializableElement, so a null is given to the encoder as a null value.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierFinishedLoading) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cashierVersion)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.loadTime)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerCashierFinishedLoading {
        // cashierVersion and name are lateinit because they are non-null. The mask check
        // guarantees both were assigned before the constructor call reads them.
        lateinit var cashierVersion: String
        var loadTime: Int? = null
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // seen gains bit i when element i is read; for example, element 8 sets 0x100.
        var seen = 0

        val descriptor = descriptor
        decoder.decodeStructure(descriptor) {
            var done = false
            while (!done) {
                // The decoder resolves keys to indexes. DECODE_DONE ends the loop, and any index
                // without a case throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        cashierVersion = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Decodes load_time as an Int or null, passing the current value as the
                        // previous value. A repeated key overwrites it and sets bit 1 again.
                        loadTime = decodeNullableSerializableElement<Int>(descriptor, 1, Int.serializer(), loadTime)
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
            // 0x1ff covers indexes 0 to 8. For example, input missing only owner ends with seen =
            // 0xff, and the exception reports the owner element.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }

        // seen is passed first, followed by the decoded values matched by parameter name.
        return PlayerCashierFinishedLoading(seen, 
            cashierVersion = cashierVersion,
            loadTime = loadTime,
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
