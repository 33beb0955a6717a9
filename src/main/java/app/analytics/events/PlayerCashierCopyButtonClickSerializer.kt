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
public object PlayerCashierCopyButtonClickSerializer :
    GeneratedSerializer<PlayerCashierCopyButtonClickEvent> {
  /**
   * The index of each element is its addElement position. That index picks both the branch in
   * deserialize and the bit set in seen. false marks every element as non-optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierCopyButtonClick", this, 8).apply {
            addElement("cashierVersion", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers are listed in descriptor order: cashierVersion and name are non-null
        // strings, and the remaining six are nullable.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): PlayerCashierCopyButtonClickEvent {
        var composite = decoder.beginStructure(descriptor)
        // Element i sets bit i, so a complete input yields 0xff across the eight elements.
        var seen = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var _ok = true
        while (_ok) {
            // -1 signals that no elements remain. Indices beyond 7 throw UnknownFieldException. If
            // a key repeats, the assignment keeps the last decoded value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> _ok = false
                0 -> {
                    cashierVersion = composite.decodeStringElement(descriptor, 0)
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
        // The mask check has already confirmed bits 0 and 1, so cashierVersion and name are
        // assigned and !! cannot throw. The order here must follow the event constructor.
        return PlayerCashierCopyButtonClickEvent(cashierVersion!!, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

  override fun serialize(encoder: Encoder, value: PlayerCashierCopyButtonClickEvent) = encodeElements(encoder, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
