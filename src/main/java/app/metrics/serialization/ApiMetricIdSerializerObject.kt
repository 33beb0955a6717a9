/*
 * Serialises ApiMetricId as a bare integer, its id field, rather than its enum name. Decoding
 * looks the number up among the entries and throws IllegalArgumentException for an id that no
 * entry has.
 */
package app.metrics.serialization

import com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * ApiMetricId travels as its numeric id.
 */
internal object ApiMetricIdSerializerObject : KSerializer<ApiMetricId> {
    override val descriptor =
        PrimitiveSerialDescriptor("com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricId", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ApiMetricId) = encoder.encodeInt(value.id)

    override fun deserialize(decoder: Decoder): ApiMetricId {
        val id = decoder.decodeInt()
        // firstOrNull takes the first match, so if two entries shared an id, the earlier one would
        // be returned.
        return ApiMetricId.entries.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown ApiMetricId $id")
    }
}
