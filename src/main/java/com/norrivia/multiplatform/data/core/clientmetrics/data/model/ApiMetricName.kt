/*
 * Serializes metric names as the strings set by @SerialName and converts each constant to the
 * domain MetricName. The companion exposes the generated descriptor, so callers can read those
 * serial names without hardcoding them.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.data.model

import com.norrivia.multiplatform.data.core.clientmetrics.domain.model.MetricName
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiMetricName {
    /**
     * The serial name, not the constant name, is what appears in encoded output and what decoding
     * expects.
     */
    @SerialName("client_http_duration")
    NAME_HTTP_DURATION,

    @SerialName("client_http_response_size_bytes")
    NAME_HTTP_SIZE,

    @SerialName("client_sse_duration")
    NAME_SSE_DURATION,

    @SerialName("client_sse_response_size_bytes")
    NAME_SSE_SIZE;

    /**
     * One branch per constant, and the when is exhaustive, so adding a constant without a branch
     * here stops compilation.
     */
    internal fun toMetricName(): MetricName {
        return when (this) {
            NAME_HTTP_DURATION -> MetricName.NAME_HTTP_DURATION
            NAME_HTTP_SIZE -> MetricName.NAME_HTTP_SIZE
            NAME_SSE_DURATION -> MetricName.NAME_SSE_DURATION
            NAME_SSE_SIZE -> MetricName.NAME_SSE_SIZE
        }
    }

    companion object {
        /** Descriptor of the serializer the plugin generates for this enum (its serial names). */
        fun getDescriptor(): SerialDescriptor = serializer().descriptor
    }
}
