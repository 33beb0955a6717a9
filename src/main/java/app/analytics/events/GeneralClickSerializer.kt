/*
 * Serializes GeneralClick as two elements, a nullable click_value at index 0 and a required type
 * at index 1. serialize writes both in index order. deserialize reads them in any order, sets bit
 * 0x1 or 0x2 as each arrives, and passes that mask to GeneralClick's constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object GeneralClickSerializer : GeneratedSerializer<GeneralClick> {
    /**
     * Two elements, both marked non-optional. The serial names click_value and type map to
     * clickValue and type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.GeneralClick", this, 2)
            .apply {
                addElement("click_value", false)
                addElement("type", false)
             }

    /**
     * The nullable serializer comes first here, unlike the event serializers, because click_value
     * is index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>>  =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer
        )

    override fun serialize(encoder: Encoder, value: GeneralClick) = encodeElements(encoder, value.clickValue, value.type)

    override fun deserialize(decoder: Decoder): GeneralClick {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var clickValue: String? = null
        var decoding = true
        // Bit mask of the elements that were read
        var seen = 0
        var type: String? = null
        while(decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when(index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // Bit 0x1 is set even for an explicit null, which distinguishes a null
                    // click_value from an absent one.
                    clickValue = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, clickValue)
                    seen = seen or 0x1
                }
                1 -> {
                    type = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A complete input gives seen = 0x3; with type absent, seen = 0x1 and type is still null
        // when passed on.
        return GeneralClick(seen, clickValue, type)
    }
}
