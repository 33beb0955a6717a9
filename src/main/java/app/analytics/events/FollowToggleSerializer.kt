/*
 * Serializes FollowToggleWrapper as a structure with one element holding a FollowToggleEnum. The
 * element's serializer is not built here; childSerializers, serialize and deserialize each read
 * entry 0 of FollowToggleWrapper.serializers. deserialize records in a one-bit mask whether the
 * element arrived, then passes the mask and the possibly-null value to the wrapper's mask-taking
 * constructor.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for FollowToggleWrapper with one required element, "value". Its element type comes from
 * FollowToggleWrapper.serializers, so entry 0 there must stay the enum serializer.
 */
@OptIn(InternalSerializationApi::class)
object FollowToggleSerializer : GeneratedSerializer<FollowToggleWrapper> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.FollowToggle", this, 1)
            .apply {
                addElement("value", false)
            }

    /**
     * The same array entry that serialize and deserialize use, so all three see one serializer for
     * element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fieldSerializers: Array<KSerializer<Any?>> = FollowToggleWrapper.serializers
        return arrayOf(fieldSerializers[0])
    }

    override fun serialize(encoder: Encoder, value: FollowToggleWrapper) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        val fieldSerializers: Array<KSerializer<Any?>> = FollowToggleWrapper.serializers
        // The array is typed KSerializer<Any?>, so value.value is passed without a cast.
        output.encodeSerializableElement(serialDesc, 0, fieldSerializers[0], value.value)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FollowToggleWrapper {
        val serialDesc: SerialDescriptor = descriptor
        var seenMask = 0
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDesc)
        val fieldSerializers: Array<KSerializer<Any?>> = FollowToggleWrapper.serializers
        // Stays null if the input has no "value" element. In that case bit 0 of seenMask is also
        // clear.
        var value: FollowToggleEnum? = null
        var reading = true
        while (reading) {
            val index: Int = beginStructure.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The decoded result is typed Any? by the array, so the cast narrows it back
                    // to FollowToggleEnum for the local variable.
                    value = beginStructure.decodeSerializableElement(serialDesc, 0, fieldSerializers[0], value) as FollowToggleEnum
                    seenMask = seenMask.or(1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(serialDesc)
        // Completeness is not checked here. A mask of 0 with a null value goes to the constructor
        // unchanged.
        return FollowToggleWrapper(seenMask, value)
    }
}
