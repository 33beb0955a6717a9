/*
 * Serializes VerifyIdentityCompletedRegistration through kotlinx.serialization using index-based
 * elements. The descriptor registers nine names in order; childSerializers, serialize and the
 * decoding branches all depend on that same index order. deserialize sets one bit per element read
 * in any input order, and it builds the object only after every bit is present, so nullable fields
 * must still appear in the input, if only as null.
 */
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object VerifyIdentityCompletedRegistrationSerializer :
  GeneratedSerializer<VerifyIdentityCompletedRegistration> {
  /**
   * Nine non-optional elements; their names, such as "darklyExpId" and "applicable_platforms", are
   * the keys an input must carry, and the count 9 must equal the addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityCompletedRegistration",
        this, 9).also {
      it.addElement("darklyExpId", isOptional = false)
      it.addElement("kycStatus", isOptional = false)
      it.addElement("name", isOptional = false)
      it.addElement("action", isOptional = false)
      it.addElement("category", isOptional = false)
      it.addElement("label", isOptional = false)
      it.addElement("destinations", isOptional = false)
      it.addElement("applicable_platforms", isOptional = false)
      it.addElement("owner", isOptional = false)
    }

  /**
   * Indices 0 to 2 carry non-null strings and indices 3 to 8 accept null, matching the property
   * types built in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
    )
  }

  /**
   * Passes the nine properties in descriptor index order, darklyExpId at 0 through owner at 8.
   */
  override fun serialize(encoder: Encoder, value: VerifyIdentityCompletedRegistration) = encodeElements(encoder, value.darklyExpId, value.kycStatus, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

  override fun deserialize(decoder: Decoder): VerifyIdentityCompletedRegistration {
    val serialDesc = descriptor
    val composite = decoder.beginStructure(serialDesc)
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
    var value4: String? = null
    var value5: String? = null
    var value6: String? = null
    var value7: String? = null
    var value8: String? = null
    var value9: String? = null
    // Bit i marks element i as read; receiving kycStatus and action alone gives 0b1010 = 10.
    var seen = 0
    var isDone = true
    while (isDone) {
      // Indices come in input order, so any permutation of keys fills the same slots.
      val index = composite.decodeElementIndex(serialDesc)
      when (index) {
        CompositeDecoder.DECODE_DONE -> isDone = false
        0 -> {
          // Non-null strings are read with decodeStringElement, which yields a String rather than
          // null.
          value1 = composite.decodeStringElement(serialDesc, 0)
          seen = seen or 0b1
        }
        1 -> {
          value2 = composite.decodeStringElement(serialDesc, 1)
          seen = seen or 0b10
        }
        2 -> {
          value3 = composite.decodeStringElement(serialDesc, 2)
          seen = seen or 0b100
        }
        3 -> {
          // Nullable slots may receive an explicit null; the current value is passed as the
          // previous one.
          value4 = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(),
              value4)
          seen = seen or 0b1000
        }
        4 -> {
          value5 = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(),
              value5)
          seen = seen or 0b10000
        }
        5 -> {
          value6 = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(),
              value6)
          seen = seen or 0b100000
        }
        6 -> {
          value7 = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(),
              value7)
          seen = seen or 0b1000000
        }
        7 -> {
          value8 = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(),
              value8)
          seen = seen or 0b10000000
        }
        8 -> {
          value9 = composite.decodeNullableSerializableElement(serialDesc, 8, String.serializer(),
              value9)
          seen = seen or 0b100000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure before the presence check runs.
    composite.endStructure(serialDesc)
    // Every element is required, nullable ones included
    if ((seen and 0x1ff) != 0x1ff) {
      // 0x1ff is the nine low bits (511); with seen 10, as above, this throws listing the seven
      // missing elements.
      throwMissingFieldException(seen, 0x1ff, serialDesc)
    }
    // The !! on the first three values cannot fail here, since bits 0 to 2 are set only after a
    // string was stored in those slots.
    return VerifyIdentityCompletedRegistration(
      darklyExpId = value1!!,
      kycStatus = value2!!,
      name = value3!!,
      action = value4,
      category = value5,
      label = value6,
      destinations = value7,
      applicablePlatforms = value8,
      owner = value9
    )
  }
}
