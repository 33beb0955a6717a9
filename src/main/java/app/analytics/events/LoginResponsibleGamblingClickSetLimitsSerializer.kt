/*
 * Reads and writes LoginResponsibleGamblingClickSetLimitsEvent with kotlinx.serialization using a
 * seven-element descriptor in which only name is a non-null string. deserialize loops over
 * whatever element indices the decoder reports, storing each value in a local and OR-ing one bit
 * per element into bitMask0. It then builds the event from the locals and that mask. serialize
 * emits the same seven properties in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object LoginResponsibleGamblingClickSetLimitsSerializer : GeneratedSerializer<LoginResponsibleGamblingClickSetLimitsEvent> {
  /**
   * All seven elements are registered as non-optional, so a decoded record is expected to carry
   * every key, even those whose value may be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGamblingClickSetLimits", this, 7).apply {
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

  /**
   * Must line up with the descriptor: index 0 (name) uses the plain serializer, and indices 1 to 6
   * use its nullable form.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): LoginResponsibleGamblingClickSetLimitsEvent {
    val composite = decoder.beginStructure(descriptor)
    var i = 1
    // A full read sets bits 0x01 through 0x40 and gives 0x7f; a record lacking owner (index 6)
    // yields 0x3f.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    while (i != 0) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> i = 0
        0 -> {
          // decodeStringElement returns a non-null String, so local0 is null after the loop only
          // when name never arrived.
          local0 = composite.decodeStringElement(descriptor, 0)
						bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          local1 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
						bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          local2 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
						bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          local3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
						bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          local4 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
						bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          local5 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
						bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          local6 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
						bitMask0 = bitMask0 or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure; it runs only after decodeElementIndex has
    // returned -1.
    composite.endStructure(descriptor)
		return LoginResponsibleGamblingClickSetLimitsEvent(bitMask0, name = local0, action = local1, category = local2, label = local3, destinations = local4, applicablePlatforms = local5, owner = local6)
  }

  override fun serialize(encoder: Encoder, value: LoginResponsibleGamblingClickSetLimitsEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
