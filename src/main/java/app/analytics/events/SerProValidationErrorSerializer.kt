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
public object SerProValidationErrorSerializer : GeneratedSerializer<SerProValidationErrorEvent> {
  /**
   * The addElement order fixes each element's index, and with it the matching when branch and seen
   * bit. Passing false means none of the eight is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SerProValidationError", this, 8).apply {
            addElement("errorMessage", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This array follows the descriptor order: errorMessage and name use non-null strings,
        // while the last six use nullable strings.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): SerProValidationErrorEvent {
        var composite = decoder.beginStructure(descriptor)
        // Decoding element i sets bit i. With all eight present the mask reads 0xff.
        var seen = 0
        var errorMessage: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var _ok = true
        while (_ok) {
            // Decoding stops at -1. Any other index not in 0..7 throws UnknownFieldException. A
            // duplicate key overwrites the value decoded earlier.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> _ok = false
                0 -> {
                    errorMessage = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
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
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // Reaching this line requires bits 0 and 1, so errorMessage and name are non-null and !!
        // does not throw. Arguments must stay in constructor order.
        return SerProValidationErrorEvent(errorMessage!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

  override fun serialize(encoder: Encoder, value: SerProValidationErrorEvent) = encodeElements(encoder, value.errorMessage, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
