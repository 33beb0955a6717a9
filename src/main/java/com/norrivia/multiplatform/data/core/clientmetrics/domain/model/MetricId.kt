/*
 * Domain metric ids, produced by ApiMetricId.toMetricId with matching numbers.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.domain.model

internal enum class MetricId(val id: Int) {
    ID_HTTP_DURATION(0),
    ID_HTTP_SIZE(1),
    ID_SSE_DURATION(2),
    ID_SSE_SIZE(3)
}
