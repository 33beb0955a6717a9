/*
 * Domain metric kinds, duration or size, produced by ApiMetricType.toMetricType.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.domain.model

internal enum class MetricType {
    TYPE_DURATION,
    TYPE_SIZE
}
