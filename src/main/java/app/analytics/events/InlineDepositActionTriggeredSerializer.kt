/*
 * Encodes and decodes InlineDepositActionTriggeredEvent by hand for kotlinx.serialization. The
 * descriptor defines eight elements with variant at index 0, and that order drives the nullability
 * list in childSerializers, the branches of deserialize and the values written by serialize. While
 * decoding, each element read is kept in a local and its index is recorded as a bit in a mask.
 * After the structure closes, the mask and the eight locals go to the event constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object InlineDepositActionTriggeredSerializer : GeneratedSerializer<InlineDepositActionTriggeredEvent> {
    /**
     * Eight elements, so the mask below uses bits 0 through 7 and a complete read reaches 0xFF.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.InlineDepositActionTriggered", this, 8).apply {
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
     * variant and name, at indices 0 and 1, are the non-nullable entries; the remaining six allow
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer(),
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
      )

    override fun deserialize(decoder: Decoder): InlineDepositActionTriggeredEvent {
        // Bit i is set when element i is decoded; receiving only variant and name leaves 0x03.
        var bitMask0 = 0

        val value = decoder.beginStructure(descriptor)

        // Starting every local at null means an omitted element arrives at the constructor as null
        // with its bit unset.
        var variant = null as String?
        var name = null as String?
        var action = null as String?
        var category = null as String?
        var label = null as String?
        var destinations = null as String?
        var applicablePlatforms = null as String?
        var owner = null as String?

        loop@while (true) {
          // The decoder reports keys in input order, not descriptor order, so each branch assigns
          // by index and a key outside 0 to 7 throws.
          when(val i = value.decodeElementIndex(descriptor)) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> {
                  // variant, like name, is decoded as a plain non-null String.
                  variant = value.decodeStringElement(descriptor, i)
                  bitMask0 = bitMask0 or 0x00000001
              }
              1 -> {
                  // A second non-null element; a null here fails inside decoding instead of being
                  // stored.
                  name = value.decodeStringElement(descriptor, i)
                  bitMask0 = bitMask0 or 0x00000002
              }
              2 -> {
                  // The existing action value is passed along as the previous value when the key
                  // repeats.
                  action = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), action)
                  bitMask0 = bitMask0 or 0x00000004
              }
              3 -> {
                  category = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), category)
                  bitMask0 = bitMask0 or 0x00000008
              }
              4 -> {
                  label = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), label)
                  bitMask0 = bitMask0 or 0x00000010
              }
              5 -> {
                  destinations = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), destinations)
                  bitMask0 = bitMask0 or 0x00000020
              }
              6 -> {
                  applicablePlatforms = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), applicablePlatforms)
                  bitMask0 = bitMask0 or 0x00000040
              }
              7 -> {
                  owner = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), owner)
                  // 0x80 is bit 7, the highest element index in this descriptor.
                  bitMask0 = bitMask0 or 0x00000080
              }
              else -> throw UnknownFieldException(i)
          }
        }

        // Only reached after DECODE_DONE, once every key in the structure has been consumed.
        value.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order from variant to owner.
        return InlineDepositActionTriggeredEvent(bitMask0, variant, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes the values in descriptor index order, variant first, so each lands under its matching
     * element name.
     */
    override fun serialize(encoder: Encoder, value: InlineDepositActionTriggeredEvent) = encodeElements(encoder, value.variant, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
