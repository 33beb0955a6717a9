/*
 * Serializes and deserializes a SettingsChangeThemeEvent as an eight-element structure. The first
 * two elements, new_theme and name, are non-null strings, and the remaining six are nullable
 * strings. On decoding, every element index the decoder yields fills a local variable and sets one
 * bit of a mask. The mask and the eight values are then passed to the event's mask-first
 * constructor. On encoding, the elements are written in the same index order. This file differs
 * from the seven-element event serializers here because new_theme sits at index 0, which shifts
 * every shared element one position higher.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object SettingsChangeThemeSerializer : GeneratedSerializer<SettingsChangeThemeEvent> {
  /**
   * The size 8 has to match the eight addElement calls. new_theme comes first, so name is index 1
   * and owner is index 7. All eight elements are marked non-optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SettingsChangeTheme", this, 8).apply {
        addElement("new_theme", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions 0 and 1 use the non-null string serializer, and positions 2 to 7 use its
        // nullable wrapper. Each entry lines up with its descriptor position.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer,stringSerializer,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SettingsChangeThemeEvent {
        val desc = descriptor
        val composite = decoder.beginStructure(
                desc
            )
        // Each position i sets bit 1 shl i. A full input gives 0xff (255). Input with only
        // new_theme and name gives 0x1 or 0x2 = 0x3 (3), and adding owner makes it 0x83 (131).
        var bitMask0 = 0
        // These locals hold null until their element is read, so the mask is what separates a
        // missing element from an explicit null.
        var localNewTheme: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        var input = 1
        while (input != 0) {
            // The loop ends when this returns -1, which marks the end of the structure.
            val innerPosition = composite.decodeElementIndex(desc)
            when (innerPosition) {
                -1 -> input = 0
                0 -> {
                    // new_theme is read as a plain string because it cannot be null, just like
                    // name at index 1.
                    localNewTheme = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    localName = composite.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The current local is passed as the previous value. A key that appears more
                    // than once is decoded again and sets its bit again.
                    localAction = composite.decodeNullableSerializableElement(desc, 2, StringSerializer,localAction)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    localCategory = composite.decodeNullableSerializableElement(desc, 3, StringSerializer,localCategory)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    localLabel = composite.decodeNullableSerializableElement(desc, 4, StringSerializer,localLabel)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    localDestinations = composite.decodeNullableSerializableElement(desc, 5, StringSerializer,localDestinations)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    localApplicablePlatforms = composite.decodeNullableSerializableElement(desc, 6, StringSerializer,localApplicablePlatforms)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    localOwner = composite.decodeNullableSerializableElement(desc, 7, StringSerializer,localOwner)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw UnknownFieldException(
                        innerPosition
                    )
            }
        }
        // The else branch has thrown UnknownFieldException for any index outside 0 to 7. Only
        // declared elements get this far, and the structure is closed before construction.
        composite.endStructure(desc)
        // The mask is passed first and unchanged. No check here rejects a missing new_theme or
        // name; the locals are forwarded even while null.
        return SettingsChangeThemeEvent(
                bitMask0,
                localNewTheme,
                localName,
                localAction,
                localCategory,
                localLabel,
                localDestinations,
                localApplicablePlatforms,
                localOwner
            )
    }

    /**
     * Writes all eight elements in index order between beginStructure and endStructure. Nullable
     * values are given to the encoder even when null, and the format chooses how to represent
     * them.
     */
    override fun serialize(encoder: Encoder, value: SettingsChangeThemeEvent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The two non-null properties, newTheme and name, are written with encodeStringElement at
        // indices 0 and 1.
        composite.encodeStringElement(desc, 0, value.newTheme)
        composite.encodeStringElement(desc, 1, value.name)
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(desc, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 7, StringSerializer, value.owner)
        composite.endStructure(desc)
    }
}
