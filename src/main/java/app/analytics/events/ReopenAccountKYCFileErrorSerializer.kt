/*
 * Converts ReopenAccountKycFileErrorEvent values to and from kotlinx.serialization formats by
 * hand, over nine fixed element indices. The descriptor, childSerializers, deserialize and
 * serialize all depend on one index order: three required Strings first, then six nullable
 * descriptive Strings. Decoding records each index it reads in a bit mask and builds the event
 * only when all nine have been seen; encoding writes the nine elements back in order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the internal GeneratedSerializer interface and the throwMissingFieldException
 * helper used here.
 */
@OptIn(InternalSerializationApi::class)
public object ReopenAccountKYCFileErrorSerializer : GeneratedSerializer<ReopenAccountKycFileErrorEvent> {
  /**
   * Nine non-optional elements; the keys usernameHash and eventStatus are camelCase while
   * applicable_platforms is snake_case, and each is matched exactly as written.
   */
  override public val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCFileError",
      ReopenAccountKYCFileErrorSerializer, 9).apply {
        addElement("usernameHash", false)
        addElement("eventStatus", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Indices 0 to 2 take plain String serializers and 3 to 8 take nullable ones, matching the
   * descriptor order.
   */
  override public fun childSerializers(): Array<KSerializer<*>> {
    val nullableStringSerializer =
        String.serializer().nullable
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer, nullableStringSerializer,
        nullableStringSerializer, nullableStringSerializer
    )
  }

  override public fun deserialize(decoder: Decoder): ReopenAccountKycFileErrorEvent {
    var usernameHash: String? = null

    var eventStatus: String? = null

    var name: String? = null

    var action: String? = null

    var category: String? = null

    var label: String? = null

    var destinations: String? = null

    var applicablePlatforms: String? = null

    var owner: String? = null

    // With nine elements the full mask is 0x1FF = 2^9 − 1 = 511; for example, reading index 2 sets
    // bit value 4.
    var seen = 0
    var index = 0
    val input = decoder.beginStructure(descriptor)
    // Any order of elements is accepted; a duplicate index overwrites the earlier local and sets
    // its bit again.
    while (index != DECODE_DONE) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> break
        // usernameHash, eventStatus and name use non-null readers, so they can never hold null
        // after decoding.
        0 -> usernameHash = input.decodeStringElement(descriptor, 0)
        1 -> eventStatus = input.decodeStringElement(descriptor, 1)
        2 -> name = input.decodeStringElement(descriptor, 2)
        3 -> action = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
        4 -> category = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
        5 -> label = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
        6 -> destinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
            destinations)
        7 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
            applicablePlatforms)
        8 -> owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      seen = seen or (1 shl index)
    }
    // Closing the structure first lets the decoder finish its input before presence is checked.
    input.endStructure(descriptor)
    // Every element is required.
    if ((seen and 0x1FF) != 0x1FF) throwMissingFieldException(seen, 0x1FF, descriptor)
    // The mask check guarantees that indices 0 to 2 were decoded, so the three !! assertions
    // cannot fail.
    return ReopenAccountKycFileErrorEvent(
      usernameHash = usernameHash!!,
      eventStatus = eventStatus!!,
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
   * Writes all nine elements in index order; the nullable ones are passed to the encoder even when
   * null.
   */
  override public fun serialize(encoder: Encoder, value: ReopenAccountKycFileErrorEvent) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.usernameHash)
    output.encodeStringElement(descriptor, 1, value.eventStatus)
    output.encodeStringElement(descriptor, 2, value.name)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

}
