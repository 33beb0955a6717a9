/*
 * Serializes ShareStakeToggleWrapper as a one-element structure whose single element, value, holds
 * a ShareStakeToggleEnum. The element serializer is taken from index 0 of
 * ShareStakeToggleWrapper.serializers, both in childSerializers and in deserialize, so that array
 * entry controls how the enum itself is encoded.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

object ShareStakeToggleSerializer : GeneratedSerializer<ShareStakeToggleWrapper> {
    /**
     * One required element, so the full presence mask is 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.ShareStakeToggle", this, 1).apply { 
        addElement("value", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ShareStakeToggleWrapper.serializers[0])
    }

    /**
     * Writes the wrapped enum as element 0.
     */
    override fun serialize(encoder: Encoder, value: ShareStakeToggleWrapper) = encodeElements(encoder, value.value)

    public override fun deserialize(decoder: Decoder): ShareStakeToggleWrapper {
        val descriptor = descriptor
        return decoder.beginStructure(descriptor).run {
            var index = 0
            var seen = 0
            var value: ShareStakeToggleEnum? = null
            while (index != CompositeDecoder.DECODE_DONE) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> index = -1
                    // The as cast throws ClassCastException if the serializer at index 0 yields
                    // something other than a ShareStakeToggleEnum.
                    0 -> value = decodeSerializableElement(descriptor, index, ShareStakeToggleWrapper.serializers[0], value) as ShareStakeToggleEnum
                    else -> throw UnknownFieldException(index)
                }
                // Remember each decoded element so that missing ones can be reported
                if (index != CompositeDecoder.DECODE_DONE) seen = seen or (1 shl index)
            }
            endStructure(descriptor)
            // seen stays 0 only when value never arrived, and in that case the exception reports
            // the missing element.
            if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
            // The mask check guarantees that value was assigned, so !! cannot throw here.
            ShareStakeToggleWrapper(value!!)
        }
    }
}
