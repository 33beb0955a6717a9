/*
 * Serializes metric types as the strings duration and size and converts each constant to the
 * domain MetricType; the companion exposes the generated descriptor for those serial names.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.data.model

import com.norrivia.multiplatform.data.core.clientmetrics.domain.model.MetricType
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiMetricType {
    @SerialName("duration")
    TYPE_DURATION,

    @SerialName("size")
    TYPE_SIZE;

    /**
     * The when is exhaustive, so a constant added without a branch here will not compile.
     */
    internal fun toMetricType(): MetricType {
        return when (this) {
            TYPE_DURATION -> MetricType.TYPE_DURATION
            TYPE_SIZE -> MetricType.TYPE_SIZE
        }
    }

    companion object {
        /** Descriptor of the serializer the plugin generates for this enum (its serial names). */
        fun getDescriptor(): SerialDescriptor = serializer().descriptor
    }
}
