/*
 * Encodes and decodes MatchPinEvent through kotlinx.serialization's generated-serializer contract.
 * The descriptor fixes eight elements in a set order, and childSerializers, deserialize and
 * serialize all follow that same index order. While decoding, each element read sets one bit in an
 * integer mask, and the event is built only once all eight bits are set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
public object MatchPinSerializer : GeneratedSerializer<MatchPinEvent> {
  /**
   * Element indexes follow the order of these addElement calls, and false marks each element as
   * not optional. Both the mask bits in deserialize and the positions in childSerializers depend
   * on this order.
   */
  override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MatchPin", this, 8).apply {
            addElement("status", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indexes 0 and 1 get non-null string serializers and indexes 2 to 7 get nullable ones, one
     * for each descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): MatchPinEvent {
        var composite = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. A repeated key only sets the same bit again.
        var seen = 0
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var _ok = true
        while (_ok) {
            // Indexes come back in the order the input holds the fields, not in descriptor order,
            // and -1 marks the end of the structure.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> _ok = false
                0 -> {
                    status = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current value is passed as the previous value, so a repeated key keeps
                    // the later value. An explicit null still counts as present and sets the bit.
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before presence is checked. For example, input without owner
        // leaves seen at 0x7f, and 0x7f and 0xff is 0x7f, which is not 0xff, so the check below
        // throws for index 7.
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // With bits 0 and 1 set, status and name were assigned by decodeStringElement, so these !!
        // cannot throw.
        return MatchPinEvent(status!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

  /**
   * The values are passed in descriptor index order. Swapping two arguments would write each value
   * under the other element's name.
   */
  override fun serialize(encoder: Encoder, value: MatchPinEvent) = encodeElements(encoder, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
