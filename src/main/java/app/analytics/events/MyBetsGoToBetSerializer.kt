/*
 * Converts a MyBetsGoToBetEvent to and from any kotlinx.serialization format using a seven-element
 * descriptor. The first element, name, is a non-null string, and the other six are nullable
 * strings. Encoding writes the elements in index order. Decoding takes elements in whatever order
 * the decoder reports them, records each one in a bit mask, and hands the mask and the values to
 * the event's mask-taking constructor. The descriptor, childSerializers, deserialize and serialize
 * all rely on the same index order, so an element that is added, removed or moved has to be
 * changed in all four together.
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

object MyBetsGoToBetSerializer : GeneratedSerializer<MyBetsGoToBetEvent> {
  /**
   * The count 7 must equal the number of addElement calls. Passing this lets the descriptor reach
   * the element serializers through childSerializers. Every element is marked non-optional, and
   * applicable_platforms is the key the format sees for applicablePlatforms.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsGoToBet", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 gets the plain string serializer because name is non-null. Indices 1 to 6 get
        // the nullable wrapper, lining up one to one with the descriptor positions.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): MyBetsGoToBetEvent {
        val desc = descriptor
        val composite = decoder.beginStructure(
                desc
            )
        // Bit i is set once element i has been read. With all seven present the mask is 0x7f
        // (127). Input holding only name and owner gives 0x1 or 0x40 = 0x41 (65).
        var bitMask0 = 0
        // Each local stays null for an element the input lacks, so only the mask tells a missing
        // element from an explicit null.
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        var input = 1
        while (input != 0) {
            // A return of -1 means the structure has no more elements and ends the loop.
            val innerPosition = composite.decodeElementIndex(desc)
            when (innerPosition) {
                -1 -> input = 0
                0 -> {
                    localName = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The value read so far is passed in as the previous value. A key that appears
                    // twice is therefore decoded again, and it sets the same bit a second time.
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
        // By this point the else branch has already thrown UnknownFieldException for any index
        // outside 0 to 6. Only known elements reach here, and the structure is closed before the
        // event is built.
        composite.endStructure(desc)
        // The mask comes first and is passed on unchanged. Nothing here rejects a missing name;
        // localName is simply handed over, even if it is still null.
        return MyBetsGoToBetEvent(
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
     * Writes all seven elements between beginStructure and endStructure, in descriptor order. Null
     * values are passed to the encoder as well, and the format decides how to write them.
     */
    override fun serialize(encoder: Encoder, value: MyBetsGoToBetEvent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Uses encodeStringElement because name can never be null.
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
