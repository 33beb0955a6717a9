/*
 * Converts PushId to and from a one-element serial form holding push_id. deserialize reads until
 * the decoder is done and records a decoded push_id in bit 0 of a mask. It then hands the mask and
 * the value to PushId's seen constructor without checking the mask itself.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

object PushIdSerializer : GeneratedSerializer<PushId> {

    override val descriptor: PluginGeneratedSerialDescriptor = run {
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent.PushId",
            this,
            1
        ).apply {
            // false makes push_id non-optional in the descriptor.
            addElement("push_id", false)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    /**
     * If push_id never arrives, pushId stays null and bitField0 stays 0 when both reach PushId.
     * Any index other than 0 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): PushId {
        val dec = decoder.beginStructure(descriptor)
        var pushId: String? = null
        // one bit per element that was decoded
        var bitField0: Int = 0
        mainLoop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    break@mainLoop

                0 -> {
                    pushId = dec.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 0x00000001
                }

                else ->
                    throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return PushId(
            seen = bitField0,
            pushId = pushId,
        )
    }

    /**
     * Writes the single pushId value at index 0.
     */
    override fun serialize(encoder: Encoder, value: PushId) = encodeElements(encoder, value.pushId)
}
