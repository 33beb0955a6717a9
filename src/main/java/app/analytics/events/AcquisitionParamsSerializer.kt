/*
 * Converts AcquisitionParams to and from any kotlinx.serialization format as a structure of seven
 * nullable string elements. The descriptor fixes each element's index. childSerializers,
 * deserialize and serialize all depend on that one index order, so adding or reordering an element
 * means editing all four together. Decoding gathers values into locals plus a bitmask of which
 * indices arrived, and hands both to the AcquisitionParams constructor. Encoding writes every
 * property back in index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AcquisitionParamsSerializer : GeneratedSerializer<AcquisitionParams> {
  /**
   * Keys in the encoded form are these serial names, so deep_link maps to deepLink and so on.
   * Indices 0 to 6 follow declaration order and are what deserialize switches on.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.AcquistionParams") {
    element<String?>("source", isOptional = false)
    element<String?>("medium", isOptional = false)
    element<String?>("campaign", isOptional = false)
    element<String?>("deep_link", isOptional = false)
    element<String?>("deep_link_params", isOptional = false)
    element<String?>("promo_code", isOptional = false)
    element<String?>("referral_params", isOptional = false)
  }

  /**
   * One serializer per element, index for index, all nullable String to match the String? elements
   * above.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): AcquisitionParams {
    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var deepLink: String? = null
    var deepLinkParams: String? = null
    var promoCode: String? = null
    var referralParams: String? = null
    // Bit i is set when element i is decoded: source sets 1, medium 2, and so on up to
    // referral_params at 64. Input with only source and campaign ends with seen = 5.
    var seen = 0
    var decoding = true
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      // -1 means no elements remain; any index other than -1 and 0 to 6 throws.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The current value goes in as the previous value and the result is assigned back, so a
          // repeated key leaves the later value.
          source = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), source)
          seen =
            seen or 1
        }

        1 -> {
          medium = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), medium)
          seen = seen or 2
        }

        2 -> {
          campaign = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), campaign)
          seen = seen or 4
        }

        3 -> {
          deepLink = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), deepLink)
          seen = seen or 8
        }

        4 -> {
          deepLinkParams = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), deepLinkParams)
          seen = seen or 16
        }

        5 -> {
          promoCode = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), promoCode)
          seen = seen or 32
        }

        6 -> {
          referralParams = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), referralParams)
          seen = seen or 64
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // No mask check follows, so an absent key leaves its local null and its bit clear in the seen
    // value passed first to the constructor.
    composite.endStructure(descriptor)
    return AcquisitionParams(
      seen,
      source,
      medium,
      campaign,
      deepLink,
      deepLinkParams,
      promoCode,
      referralParams,
    )
  }

  /**
   * Writes all seven properties, nulls included, in index order; whether a null appears in the
   * output is up to the format.
   */
  override fun serialize(encoder: Encoder, value: AcquisitionParams) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.source)
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.medium)
    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.campaign)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deepLink)
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.deepLinkParams)
    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.promoCode)
    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.referralParams)
    composite.endStructure(descriptor)
  }
}
