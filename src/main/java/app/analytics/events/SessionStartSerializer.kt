/*
 * Maps SessionStart events, which carry device and app details, to and from kotlinx.serialization
 * formats using a 17-element schema. Nine device and app strings plus name are non-null, while
 * app_build_number and the six trailing common attributes are nullable. deserialize gathers
 * elements in whatever order the decoder reports them and marks each index in a bitmask, which
 * goes to the model along with the values. serialize writes the properties back in the same index
 * order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object SessionStartSerializer : GeneratedSerializer<SessionStart> {
  /**
   * There are 17 elements, indices 0 to 16, in the order of the addElement calls. Every one is
   * declared non-optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionStart", this, 17).apply {
      // Keys are matched exactly as written here. All keys use snake case.
      addElement("app_platform", false)
      addElement("device_manufacturer", false)
      addElement("device_model", false)
      addElement("device_os_type", false)
      addElement("device_os_version", false)
      addElement("device_timezone", false)
      addElement("device_language", false)
      addElement("device_advertising_id", false)
      addElement("app_country", false)
      addElement("app_build_number", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  /**
   * Index 9 (app_build_number) is the only nullable entry among the first eleven. name at 10 is
   * non-null, and 11 to 16 are nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): SessionStart {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // Non-null elements start as empty strings and nullable ones as null. The model receives these
    // placeholders for any key that never appears, with the matching bit left clear in seen.
    var _appPlatform = ""
    var _deviceManufacturer = ""
    var _deviceModel = ""
    var _deviceOsType = ""
    var _deviceOsVersion = ""
    var _deviceTimezone = ""
    var _deviceLanguage = ""
    var _deviceAdvertisingId = ""
    var _appCountry = ""
    // This is the only device or app local declared nullable, matching the nullable serializer at
    // index 9.
    var _appBuildNumber: String? = null
    var _name = ""
    var _action: String? = null
    var _category: String? = null
    var _label: String? = null
    var _destinations: String? = null
    var _applicablePlatforms: String? = null
    var _owner: String? = null
    // One bit per decoded element index
    var seen = 0
    // The loop runs until DECODE_DONE, so keys may arrive in any order. A duplicate key overwrites
    // the earlier value without changing seen.
    while (true) {
      val index = input.decodeElementIndex(desc)
      if (index == CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> {
          // Non-null string elements use decodeStringElement. The nine device and app keys at 0 to
          // 8, and name at 10, all go this way.
          _appPlatform = input.decodeStringElement(desc, 0)
          seen = seen or 0x1
        }
        1 -> {
          _deviceManufacturer = input.decodeStringElement(desc, 1)
          seen = seen or 0x2
        }
        2 -> {
          _deviceModel = input.decodeStringElement(desc, 2)
          seen = seen or 0x4
        }
        3 -> {
          _deviceOsType = input.decodeStringElement(desc, 3)
          seen = seen or 0x8
        }
        4 -> {
          _deviceOsVersion = input.decodeStringElement(desc, 4)
          seen = seen or 0x10
        }
        5 -> {
          _deviceTimezone = input.decodeStringElement(desc, 5)
          seen = seen or 0x20
        }
        6 -> {
          _deviceLanguage = input.decodeStringElement(desc, 6)
          seen = seen or 0x40
        }
        7 -> {
          _deviceAdvertisingId = input.decodeStringElement(desc, 7)
          seen = seen or 0x80
        }
        8 -> {
          _appCountry = input.decodeStringElement(desc, 8)
          seen = seen or 0x100
        }
        9 -> {
          // app_build_number is read through the nullable path, so an explicit null is kept as
          // null while bit 0x200 (1 shl 9) is still set.
          _appBuildNumber = input.decodeNullableSerializableElement(desc, 9, String.serializer(), _appBuildNumber)
          seen = seen or 0x200
        }
        10 -> {
          // name sits at index 10 here, so its bit is 0x400 rather than the 0x1 it has in schemas
          // where it comes first.
          _name = input.decodeStringElement(desc, 10)
          seen = seen or 0x400
        }
        11 -> {
          _action = input.decodeNullableSerializableElement(desc, 11, String.serializer(), _action)
          seen = seen or 0x800
        }
        12 -> {
          _category = input.decodeNullableSerializableElement(desc, 12, String.serializer(), _category)
          seen = seen or 0x1000
        }
        13 -> {
          _label = input.decodeNullableSerializableElement(desc, 13, String.serializer(), _label)
          seen = seen or 0x2000
        }
        14 -> {
          _destinations = input.decodeNullableSerializableElement(desc, 14, String.serializer(), _destinations)
          seen = seen or 0x4000
        }
        15 -> {
          _applicablePlatforms = input.decodeNullableSerializableElement(desc, 15, String.serializer(), _applicablePlatforms)
          seen = seen or 0x8000
        }
        16 -> {
          _owner = input.decodeNullableSerializableElement(desc, 16, String.serializer(), _owner)
          // Bit 0x10000 is 1 shl 16, the last of 17, so a complete event gives seen = 0x1FFFF.
          seen = seen or 0x10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Called once DECODE_DONE is reached, closing the structure opened by beginStructure before
    // the model is built.
    input.endStructure(desc)
    // seen comes first, then the values in descriptor order. Input missing only
    // device_advertising_id leaves bit 0x80 clear, giving seen = 0x1FF7F.
    return SessionStart(
      seen,
      _appPlatform,
      _deviceManufacturer,
      _deviceModel,
      _deviceOsType,
      _deviceOsVersion,
      _deviceTimezone,
      _deviceLanguage,
      _deviceAdvertisingId,
      _appCountry,
      _appBuildNumber,
      _name,
      _action,
      _category,
      _label,
      _destinations,
      _applicablePlatforms,
      _owner,
    )
  }

  /**
   * Arguments run from app_platform at index 0 to owner at 16, matching the descriptor.
   * appBuildNumber, at position 9, may be null.
   */
  override fun serialize(encoder: Encoder, value: SessionStart) = encodeElements(encoder, value.appPlatform, value.deviceManufacturer, value.deviceModel, value.deviceOsType, value.deviceOsVersion, value.deviceTimezone, value.deviceLanguage, value.deviceAdvertisingId, value.appCountry, value.appBuildNumber, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
