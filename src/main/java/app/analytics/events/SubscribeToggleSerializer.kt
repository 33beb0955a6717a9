/*
 * Decodes a SubscribeToggleWrapper that has one element, value. Its serializer comes from
 * SubscribeToggleWrapper.serializers[0] both in childSerializers and when decoding. deserialize
 * loops until the decoder reports no more elements, then requires that value was read.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SubscribeToggleSerializer : GeneratedSerializer<SubscribeToggleWrapper> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.SubscribeToggle",
        generatedSerializer = this,
        elementsCount = 1
    ).apply {
        addElement("value", false)
    }

    /**
     * Uses the same serializer as deserialize, so the descriptor's element 0 and the decoding path
     * agree on one type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SubscribeToggleWrapper.serializers[0]
        )
    }

    override fun deserialize(decoder: Decoder): SubscribeToggleWrapper {
        val descriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        var value: SubscribeToggleEnum? = null
        var seen = 0

        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            when (val i = compositeInput.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // The previous value is passed in, so a repeated key is decoded against it.
                    // The result is cast to SubscribeToggleEnum? because the shared serializer's
                    // element type is not known here.
                    value = compositeInput.decodeSerializableElement(descriptor, 0, SubscribeToggleWrapper.serializers[0], value) as SubscribeToggleEnum?
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeInput.endStructure(descriptor)
        // The single element is required
        if (seen and 1 != 1) {
            // Only bit 0 matters. An input with no value key leaves seen at 0 and fails, even
            // though a null value is passed to the wrapper without complaint.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SubscribeToggleWrapper(
            value = value
        )
    }

    // Only deserialization is supported.
    override fun serialize(encoder: Encoder, value: SubscribeToggleWrapper) = encodeElements(encoder, value.value)
}
