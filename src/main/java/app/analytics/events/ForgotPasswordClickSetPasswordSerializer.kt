/*
 * Reads and writes ForgotPasswordClickSetPasswordEvent through kotlinx.serialization without
 * relying on the plugin. The descriptor names seven elements, with name first, and that index
 * order ties together childSerializers, the when branches in deserialize and the values passed by
 * serialize. deserialize loops over whatever keys the decoder reports, stores each value in a
 * local and sets one mask bit per index. It then closes the structure and hands the mask and all
 * seven locals to the event constructor.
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

object ForgotPasswordClickSetPasswordSerializer : GeneratedSerializer<ForgotPasswordClickSetPasswordEvent> {
    /**
     * The count of 7 must equal the number of addElement calls. Reordering names here without
     * updating the indices below would decode values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordClickSetPassword", this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

    /**
     * Only index 0, name, is non-nullable; indices 1 through 6 all accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer(),
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
      )

    override fun deserialize(decoder: Decoder): ForgotPasswordClickSetPasswordEvent {
        // Bit i records that index i appeared; reading name, label and owner yields 0x01 | 0x08 |
        // 0x40 = 0x49.
        var bitMask0 = 0

        val value = decoder.beginStructure(descriptor)

        // All locals start null, so an element the input omits is passed on as null with its mask
        // bit clear.
        var name = null as String?
        var action = null as String?
        var category = null as String?
        var label = null as String?
        var destinations = null as String?
        var applicablePlatforms = null as String?
        var owner = null as String?

        loop@while (true) {
          // Keys may arrive in any order. Each branch stores by index, and the loop ends only when
          // DECODE_DONE is returned.
          when(val i = value.decodeElementIndex(descriptor)) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> {
                  // name is read as a non-null String, unlike the nullable reads in the other
                  // branches.
                  name = value.decodeStringElement(descriptor, i)
                  bitMask0 = bitMask0 or 0x00000001
              }
              1 -> {
                  // The current value of action is passed as the previous value in case the same
                  // key occurs twice.
                  action = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), action)
                  bitMask0 = bitMask0 or 0x00000002
              }
              2 -> {
                  category = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), category)
                  bitMask0 = bitMask0 or 0x00000004
              }
              3 -> {
                  label = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), label)
                  bitMask0 = bitMask0 or 0x00000008
              }
              4 -> {
                  destinations = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), destinations)
                  bitMask0 = bitMask0 or 0x00000010
              }
              5 -> {
                  applicablePlatforms = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), applicablePlatforms)
                  bitMask0 = bitMask0 or 0x00000020
              }
              6 -> {
                  owner = value.decodeNullableSerializableElement(descriptor, i, String.serializer(), owner)
                  bitMask0 = bitMask0 or 0x00000040
              }
              else -> throw UnknownFieldException(i)
          }
        }

        // Called after the loop so the decoder can finish the enclosing structure before the
        // object is built.
        value.endStructure(descriptor)
        // Arguments after the mask are in descriptor order, name first and owner last.
        return ForgotPasswordClickSetPasswordEvent(bitMask0, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Writes the fields in the same order as the descriptor, starting with name, so element
     * positions line up on output.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordClickSetPasswordEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
