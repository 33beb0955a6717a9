/*
 * Converts GameCoinShopSelectEvent to and from kotlinx.serialization formats as an eight-element
 * structure. type and name are non-null strings at indices 0 and 1, and the six remaining elements
 * are nullable strings. The init block fixes element names and indices on the descriptor, and
 * childSerializers, the deserialize loop and the serialize argument list all follow that order.
 * deserialize collects elements as the format yields them, records each in a bit mask, and builds
 * the event only when all eight bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

public object GameCoinShopSelectSerializer : GeneratedSerializer<GameCoinShopSelectEvent> {
  /**
   * The element count 8 sizes the descriptor and must match the eight addElement calls.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopSelect",
      this, 8
  )

  /**
   * Index order here is what every other member follows: type is 0, name is 1, and action through
   * owner are 2 to 7. Each element is marked required.
   */
  init {
    serialDescriptor.addElement("type", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("action", false)
    serialDescriptor.addElement("category", false)
    serialDescriptor.addElement("label", false)
    serialDescriptor.addElement("destinations", false)
    serialDescriptor.addElement("applicable_platforms", false)
    serialDescriptor.addElement("owner", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialDescriptor

  /**
   * Two plain string serializers for type and name come first, then six nullable ones, one per
   * element in index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer(), String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): GameCoinShopSelectEvent {
    val composite = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    // type and name are read only after the mask check confirms that both were assigned.
    lateinit var type: String
    lateinit var name: String
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var masterField = true
    while (masterField) {
      // Returns the next element index from the input, or -1 when the structure is exhausted.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> masterField = false
        0 -> {
          type = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          name = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          // Nullable elements are decoded with the current value passed as the previous one. An
          // explicit null value is accepted and still sets its bit.
          action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
              action)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              category)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              label)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
              destinations)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6,
              String.serializer(), applicablePlatforms)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
              owner)
          bitMask0 = bitMask0 or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before validation, so the decoder reaches its end before any
    // missing-field error.
    composite.endStructure(descriptor)
    // 255 covers the eight bits 0x1 to 0x80. Example: input with only type and name gives a mask
    // of 0x3 = 3, and 3 and 255 is 3, so the missing-field error is raised with the descriptor.
    if (255 != (bitMask0 and 255)) throwMissingFieldException(bitMask0, 255, descriptor)
    // The mask is passed on as the constructor's first argument.
    return GameCoinShopSelectEvent(bitMask0, type, name, action, category, label, destinations,
        applicablePlatforms, owner)
  }

  /**
   * Argument order must match the descriptor: type, then name, then the six nullable fields.
   */
  override fun serialize(encoder: Encoder, value: GameCoinShopSelectEvent) = encodeElements(encoder, value.type, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
