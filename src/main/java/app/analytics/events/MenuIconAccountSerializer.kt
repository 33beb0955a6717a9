/*
 * Converts MenuIconAccount events to and from any kotlinx.serialization format through a
 * hand-built eight-element class descriptor. The descriptor fixes each element's serial name and
 * index, and childSerializers, serialize and deserialize must all use those same indexes.
 * deserialize accepts elements in any order and sets one bit per index read. After the loop it
 * requires all eight bits before calling MenuIconAccount's mask-taking constructor.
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
object MenuIconAccountSerializer : GeneratedSerializer<MenuIconAccount> {
    /**
     * The serial names here, such as applicable_platforms, are the keys that formats see. Every
     * element has isOptional = false, so each must appear in the input even when its type is
     * nullable; an omitted key fails the mask check, while an explicit null passes.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MenuIconAccount") {
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("notifications", String.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    /**
     * Gives one serializer per element in descriptor index order. Position 0 is the nullable
     * label, and positions 1 and 2 are the non-null notifications and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = String.serializer()
        return arrayOf(
            stringSerial.nullable,
            stringSerial,
            stringSerial,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
            stringSerial.nullable,
        )
    }

    /**
     * Writes elements in index order. Nullable properties go through
     * encodeNullableSerializableElement, so a null value is handed to the encoder rather than
     * dropped here.
     */
    override fun serialize(encoder: Encoder, value: MenuIconAccount) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
            encodeStringElement(descriptor, 1, value.notifications)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): MenuIconAccount {
        var seen = 0
        var label: String? = null
        // These two non-null strings are lateinit, so reading one unassigned would throw. The mask
        // check below rejects any input that skipped them before they are read.
        lateinit var notifications: String
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        val descriptor = descriptor
        decoder.decodeStructure(descriptor) {
            var done = false
            while (!done) {
                // The decoder maps each input key to its descriptor index and returns DECODE_DONE
                // at the end. An index with no case here throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // The current value is passed as the previous value. A repeated key simply
                        // overwrites the field and sets the same bit again.
                        label = decodeNullableSerializableElement<String>(descriptor, 0, String.serializer(), label)
                        seen = seen or 1
                    }
                    1 -> {
                        notifications = decodeStringElement(descriptor, 1)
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
                        destinations = decodeNullableSerializableElement<String>(descriptor, 5, String.serializer(), destinations)
                        seen = seen or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement<String>(descriptor, 6, String.serializer(), applicablePlatforms)
                        seen = seen or 0x40
                    }
                    7 -> {
                        owner = decodeNullableSerializableElement<String>(descriptor, 7, String.serializer(), owner)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required
        if ((seen and 0xff) != 0xff) {
            // 0xff covers indexes 0 to 7. For example, input without notifications ends with seen
            // = 0xfd, and the exception reports that element as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        // The mask goes in as the first argument, and the named arguments carry the decoded values
        // unchanged.
        return MenuIconAccount(seen, 
            label = label,
            notifications = notifications,
            name = name,
            action = action,
            category = category,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }
}
