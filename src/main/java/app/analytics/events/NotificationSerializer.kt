/*
 * Converts NotificationEvent to and from kotlinx.serialization formats through a fixed descriptor
 * of nine elements. The element 0 serializer comes from NotificationEvent.childSerializers, and
 * the rest are built-in string serializers. deserialize collects elements in any order into locals
 * and marks each one in a bitmask. After endStructure it requires all nine before it builds the
 * event. serialize hands the nine properties to encodeElements in descriptor order, and every
 * index-based table here must keep that same order.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.NotificationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object NotificationSerializer : GeneratedSerializer<NotificationEvent> {
    /**
     * Nine non-optional elements, indexed by the order of addElement. Leaving out any of them,
     * including the nullable ones, fails decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Notification", this, 9).apply {
            addElement("notification_type", isOptional = false)
            addElement("push_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Index 0 reuses the serializer from NotificationEvent.childSerializers, so describing and
     * decoding notificationType go through the same instance. Indices 1 and 2 are non-null
     * strings, and 3 to 8 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NotificationEvent.childSerializers[0],
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * The cast of localChildSerializers[0] to KSerializer<NotificationType> cannot be checked at
     * runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NotificationEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fetched once before the loop and indexed in case 0.
        val localChildSerializers = NotificationEvent.childSerializers
        var local0: NotificationType? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // Element 0 goes through the full serializer rather than a primitive call,
                    // because its type is NotificationType and not a string.
                    local0 = composite.decodeSerializableElement(descriptor, 0, localChildSerializers[0] as KSerializer<NotificationType>, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // Elements 1 and 2 are required strings, read with decodeStringElement, so
                    // they are never null once their bits are set.
                    local1 = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    // Elements 3 to 8 accept an explicit null, and reading one still sets its bit.
                    local3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local8 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed first, then the mask is checked.
        composite.endStructure(descriptor)
        // Every element is required, including the nullable ones.
        if ((bitMask0 and 511) != 511) {
            throwMissingFieldException(bitMask0, 511, descriptor)
        }
        // The three !! hold after the mask check, because bits 0 to 2 are only set when a non-null
        // value was assigned.
        return NotificationEvent(local0!!, local1!!, local2!!, local3, local4, local5, local6, local7, local8)
    }

    /**
     * The order of the arguments must match descriptor indices 0 to 8.
     */
    override fun serialize(encoder: Encoder, value: NotificationEvent) = encodeElements(encoder, value.notificationType, value.pushId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
