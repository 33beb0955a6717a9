/*
 * Reads and writes a RegisterAttemptEvent as a structure of seven string elements. Position 0
 * holds the required, non-null name, and positions 1 to 6 hold nullable metadata strings. Decoding
 * loops over the indices the decoder supplies, stores each value in a local and marks its position
 * in an integer mask. After the structure is closed, the mask and the locals go to the event's
 * constructor that takes a mask first. Encoding walks the same positions in order, so the
 * descriptor, the child serializer array and both methods must keep one shared index layout.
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

object RegisterAttemptSerializer : GeneratedSerializer<RegisterAttemptEvent> {
  /**
   * Seven elements are declared to match the seven addElement calls below. Each element is flagged
   * non-optional, and the snake-case key applicable_platforms maps to the applicablePlatforms
   * property.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegisterAttempt", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order mirrors the descriptor indices. Only position 0 is non-null, and
        // positions 1 to 6 are wrapped with nullable.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): RegisterAttemptEvent {
        val desc = descriptor
        val composite = decoder.beginStructure(
                desc
            )
        // Position i sets bit 1 shl i, so a complete input yields 0x7f (127). Input carrying name,
        // action and label yields 0x1 or 0x2 or 0x8 = 0xb (11).
        var bitMask0 = 0
        // Locals start as null. An absent element and an element sent as null leave the same local
        // value, and they differ only in the mask.
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        var input = 1
        while (input != 0) {
            // The loop continues until this returns -1, which is the end-of-structure marker.
            val innerPosition = composite.decodeElementIndex(desc)
            when (innerPosition) {
                -1 -> input = 0
                0 -> {
                    localName = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The current local is passed as the previous value. If the same key repeats,
                    // it is read again and its bit is simply set once more.
                    localAction = composite.decodeNullableSerializableElement(desc, 1, StringSerializer,localAction)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    localCategory = composite.decodeNullableSerializableElement(desc, 2, StringSerializer,localCategory)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    localLabel = composite.decodeNullableSerializableElement(desc, 3, StringSerializer,localLabel)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    localDestinations = composite.decodeNullableSerializableElement(desc, 4, StringSerializer,localDestinations)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    localApplicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, StringSerializer,localApplicablePlatforms)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    localOwner = composite.decodeNullableSerializableElement(desc, 6, StringSerializer,localOwner)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(
                        innerPosition
                    )
            }
        }
        // The else branch has thrown UnknownFieldException for any position above 6. The structure
        // is closed only after every known element has been consumed.
        composite.endStructure(desc)
        // The collected mask is passed through untouched, followed by the values in descriptor
        // order. localName may still be null here, because no check in this method rejects it.
        return RegisterAttemptEvent(
                bitMask0,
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
     * All seven elements are emitted in index order inside one begin/end pair. Nullable ones are
     * handed over even when null, leaving their output form to the format.
     */
    override fun serialize(encoder: Encoder, value: RegisterAttemptEvent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // name goes through encodeStringElement since the property is non-null.
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.owner)
        composite.endStructure(desc)
    }
}
