/*
 * Converts BettingRoomFilters to and from a single element named value. Its serializer comes from
 * BettingRoomFilters.serializers[0] in both childSerializers and deserialize, so the two stay in
 * step. deserialize records presence in a one-bit mask and passes it to the constructor as seen.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum
import kotlinx.serialization.encoding.Encoder

internal object BettingRoomFiltersSerializer : kotlinx.serialization.internal.GeneratedSerializer<BettingRoomFilters> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.BettingRoomFilters",
            this,
            1
    ).apply {
            addElement("value", false)

    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(BettingRoomFilters.serializers[0])

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
        BettingRoomFilters {
        val composite = decoder.beginStructure(descriptor)
        var local0: BettingRoomFiltersEnum? = null
        var local1: Int = 0
        var done = false
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                // The result is cast to BettingRoomFiltersEnum?, so serializers[0] has to produce
                // that type, and local1 becomes 1 once the element has been read.
                0 -> {local0 = composite.decodeSerializableElement(descriptor, 0, BettingRoomFilters.serializers[0], local0) as BettingRoomFiltersEnum?
                    local1 = local1 or 1}
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If value is absent, local0 stays null and MissingFieldException is thrown; otherwise
        // seen is 1.
        val value = BettingRoomFilters(
            seen = local1,
            value = local0 ?: throw kotlinx.serialization.MissingFieldException("value", descriptor.serialName),
            )
        return value
    }

    override fun serialize(encoder: Encoder, value: BettingRoomFilters) = encodeElements(encoder, value.value)
}
