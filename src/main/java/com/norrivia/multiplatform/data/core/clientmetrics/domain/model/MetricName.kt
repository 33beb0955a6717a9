/*
 * Domain metric names, reached from the wire form through ApiMetricName.toMetricName.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.domain.model

internal enum class MetricName {
    NAME_HTTP_DURATION,
    NAME_HTTP_SIZE,
    NAME_SSE_DURATION,
    NAME_SSE_SIZE
}
