/*
 * Converts Pe123ChallengeCompleteStep1Event to and from a structured encoding of seven fields: a
 * required name and six nullable strings. deserialize loops over indices in the order the decoder
 * chooses and marks each one in bitMask0. After endStructure it verifies all seven bits, then
 * unwraps name and builds the event with the mask as its first argument. The descriptor,
 * childSerializers, the when branches and serialize's argument list share one index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object PE123ChallengeCompleteStep1Serializer : GeneratedSerializer<Pe123ChallengeCompleteStep1Event> {
  /**
   * There are seven elements at indices 0 to 6, each added with false. applicable_platforms is the
   * only snake-case serial name, and it maps to applicablePlatforms.
   */
  public override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep1",
        this, 7).apply {
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  /**
   * The one plain entry is index 0, name, which is read with decodeStringElement. The six wrapped entries are the
   * ones read with decodeNullableSerializableElement and cast to String?.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
  )

  /**
   * Reading stops when decodeElementIndex returns -1. A repeated key overwrites the stored value
   * and sets the same bit again, and an index past 6 throws UnknownFieldException.
   */
  public override fun deserialize(decoder: Decoder): Pe123ChallengeCompleteStep1Event =
      decoder.beginStructure(descriptor).run {
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var shouldContinue = true
        while (shouldContinue) {
          when (val idx = decodeElementIndex(descriptor)) {
            -1 -> shouldContinue = false
            0 -> {
              name = decodeStringElement(descriptor, idx)
              bitMask0 = bitMask0 or 0x1
            }

            1 -> {
              // The current action is passed as the previous value and the result is cast to
              // String?. An explicit null is kept and still sets bit 0x2, and the same pattern
              // holds for indices 2 to 6.
              action = decodeNullableSerializableElement(descriptor, idx, StringSerializer, action) as String?
              bitMask0 = bitMask0 or 0x2
            }

            2 -> {
              category = decodeNullableSerializableElement(descriptor, idx, StringSerializer, category) as String?
              bitMask0 = bitMask0 or 0x4
            }

            3 -> {
              label = decodeNullableSerializableElement(descriptor, idx, StringSerializer, label) as String?
              bitMask0 = bitMask0 or 0x8
            }

            4 -> {
              destinations = decodeNullableSerializableElement(descriptor, idx, StringSerializer, destinations) as String?
              bitMask0 = bitMask0 or 0x10
            }

            5 -> {
              applicablePlatforms = decodeNullableSerializableElement(descriptor, idx, StringSerializer, applicablePlatforms) as String?
              bitMask0 = bitMask0 or 0x20
            }

            6 -> {
              owner = decodeNullableSerializableElement(descriptor, idx, StringSerializer, owner) as String?
              bitMask0 = bitMask0 or 0x40
            }
            else -> throw UnknownFieldException(idx)
          }
        }
        // endStructure runs before the mask test, so the structure is closed even when the event
        // it holds is then rejected.
        endStructure(descriptor)
        // 127 is 0x7f, one bit per element. Input that lacks only name gives 0x7e, and the
        // missing-field exception is thrown before name!! could fail with a null pointer.
        if (127 != (bitMask0 and 127)) throwMissingFieldException(bitMask0, 127, descriptor)
        return@run Pe123ChallengeCompleteStep1Event(
          bitMask0,
          name = name!!,
          action = action,
          category = category,
          label = label,
          destinations = destinations,
          applicablePlatforms = applicablePlatforms,
          owner = owner,
        )
      }

  /**
   * The arguments follow descriptor order, from name at 0 to owner at 6.
   */
  override fun serialize(encoder: Encoder, value: Pe123ChallengeCompleteStep1Event) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
