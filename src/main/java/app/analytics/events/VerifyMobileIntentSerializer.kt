/*
 * Turns a VerifyMobileIntent into a sequence of seven string elements and rebuilds it from one.
 * Index 0 is the non-null name, and indices 1 to 6 are nullable strings. Decoding accepts elements
 * in the order the decoder reports them, remembers each in a local and marks its index in a bit
 * mask. The mask and the locals then go to the event's constructor that takes a mask first.
 * Encoding emits the indices in order, so the descriptor, the child serializer array, deserialize
 * and serialize must all keep the same index layout.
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

object VerifyMobileIntentSerializer : GeneratedSerializer<VerifyMobileIntent> {
  /**
   * The element count passed here, 7, must match the addElement calls. None of the elements is
   * optional, and applicable_platforms is the external key for the applicablePlatforms property.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileIntent", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializers are listed in descriptor order. Index 0 is non-null, and indices 1 to 6
        // use the nullable wrapper.
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable,stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): VerifyMobileIntent {
        val desc = descriptor
        val composite = decoder.beginStructure(
                desc
            )
        // Index i sets bit 1 shl i, so all seven elements give 0x7f (127). Input containing only
        // name and destinations gives 0x1 or 0x10 = 0x11 (17).
        var bitMask0 = 0
        // An absent element leaves its local as null, exactly as an explicit null does. Only the
        // mask records which of the two happened.
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localOwner: String? = null
        var input = 1
        while (input != 0) {
            // The end-of-structure value -1 ends the loop. Any other value selects the branch for
            // that index.
            val innerPosition = composite.decodeElementIndex(desc)
            when (innerPosition) {
                -1 -> input = 0
                0 -> {
                    localName = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The local is passed as the previous value. If the decoder reports the same
                    // index again, it is read again and the same bit is set once more.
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
        // The else branch has already thrown UnknownFieldException for indices outside 0 to 6. The
        // structure is closed after all reported elements are consumed and before the event is
        // built.
        composite.endStructure(desc)
        // The mask goes in first, as collected. This method does not stop a missing name;
        // localName is forwarded even when it is null.
        return VerifyMobileIntent(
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
     * Emits the seven elements in index order within a single begin/end pair. Null values are
     * still passed to the encoder, and the format decides their written form.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileIntent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // name is the one non-null property, so it is written with encodeStringElement.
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
