/*
 * Converts GamesGameDemoEvent to and from a structured encoding of thirteen fields. deserialize
 * records each decoded index in bitMask0. After endStructure it checks that all thirteen bits are
 * set, and only then unwraps the required values and builds the event, passing the mask along as
 * well. The descriptor, childSerializers and the when branches share one index numbering: label
 * comes first and is nullable, while name sits at index 7 among the required fields.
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

public object GamesGameDemoSerializer : GeneratedSerializer<GamesGameDemoEvent> {
  /**
   * There are thirteen elements at indices 0 to 12, each added with false. The names gameType,
   * gameCategory and isDemo keep camel case, while applicable_platforms is snake case.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameDemo", this, 13).apply {
        addElement("label", false)
        addElement("gameType", false)
        addElement("jackpot", false)
        addElement("gameCategory", false)
        addElement("gameId", false)
        addElement("isDemo", false)
        addElement("darklyExpId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
      }

  /**
   * Wrapped entries sit at the indices read with decodeNullableSerializableElement and cast to String?, which are 0, 6 and 8 to
   * 12. Plain entries match the y and h reads.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer.nullable,
    StringSerializer,
    BooleanSerializer,
    StringSerializer,
    StringSerializer,
    BooleanSerializer,
    StringSerializer.nullable,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
  )

  /**
   * The primitive locals start at false, but that default never reaches the event, because the
   * mask check below throws whenever index 2 or 5 was not decoded. A key seen twice overwrites its
   * value and reuses its bit, and an index above 12 throws UnknownFieldException.
   */
  public override fun deserialize(decoder: Decoder): GamesGameDemoEvent = decoder.beginStructure(descriptor).run {
    var bitMask0 = 0
    var label: String? = null
    var gameType: String? = null
    var jackpot: Boolean = false
    var gameCategory: String? = null
    var gameId: String? = null
    var isDemo: Boolean = false
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      when(val idx = decodeElementIndex(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          // label is the first element but is read as nullable, so an explicit null is accepted
          // and bit 0x1 is still set. The same holds for darklyExpId at index 6 and for indices 8
          // to 12.
          label = decodeNullableSerializableElement(descriptor, idx, StringSerializer, label) as String?
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          gameType = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          jackpot = decodeBooleanElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          gameCategory = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          gameId = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          isDemo = decodeBooleanElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          darklyExpId = decodeNullableSerializableElement(descriptor, idx, StringSerializer, darklyExpId) as String?
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          name = decodeStringElement(descriptor, idx)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          action = decodeNullableSerializableElement(descriptor, idx, StringSerializer, action) as String?
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          category = decodeNullableSerializableElement(descriptor, idx, StringSerializer, category) as String?
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          destinations = decodeNullableSerializableElement(descriptor, idx, StringSerializer, destinations) as String?
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, idx, StringSerializer, applicablePlatforms) as String?
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          owner = decodeNullableSerializableElement(descriptor, idx, StringSerializer, owner) as String?
          bitMask0 = bitMask0 or 0x1000
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    endStructure(descriptor)
    // 8191 is 0x1fff, the low thirteen bits. If only isDemo is absent, bit 0x20 is clear and the
    // mask is 0x1fdf. The missing-field exception is then thrown here, before any !! below can
    // fail with a null pointer.
    if (8191 != (bitMask0 and 8191)) throwMissingFieldException(bitMask0, 8191, descriptor)
    // Once the check has passed, the !! on gameType, gameCategory, gameId and name cannot fail.
    // Each set bit means decodeStringElement stored a non-null string.
    return@run GamesGameDemoEvent(
      bitMask0,
      label = label,
      gameType = gameType!!,
      jackpot = jackpot,
      gameCategory = gameCategory!!,
      gameId = gameId!!,
      isDemo = isDemo,
      darklyExpId = darklyExpId,
      name = name!!,
      action = action,
      category = category,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

  /**
   * The arguments follow descriptor index order, from label at 0 to owner at 12.
   */
  override fun serialize(encoder: Encoder, value: GamesGameDemoEvent) = encodeElements(encoder, value.label, value.gameType, value.jackpot, value.gameCategory, value.gameId, value.isDemo, value.darklyExpId, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
