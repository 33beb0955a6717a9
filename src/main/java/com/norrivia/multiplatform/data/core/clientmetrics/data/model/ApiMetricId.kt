/*
 * Metric ids on the API side, each with a numeric id, converted to the domain MetricId by constant
 * name; the numbers match those declared in MetricId.
 */
package com.norrivia.multiplatform.data.core.clientmetrics.data.model

import com.norrivia.multiplatform.data.core.clientmetrics.domain.model.MetricId

internal enum class ApiMetricId(val id: Int) {
    ID_HTTP_DURATION(0),
    ID_HTTP_SIZE(1),
    ID_SSE_DURATION(2),
    ID_SSE_SIZE(3);

    /**
     * Matches by constant, not by id; the when is exhaustive, so a new constant without a branch
     * fails to compile.
     */
    internal fun toMetricId(): MetricId {
        return when (this) {
            ID_HTTP_DURATION -> MetricId.ID_HTTP_DURATION
            ID_HTTP_SIZE -> MetricId.ID_HTTP_SIZE
            ID_SSE_DURATION -> MetricId.ID_SSE_DURATION
            ID_SSE_SIZE -> MetricId.ID_SSE_SIZE
        }
    }

    companion object
}
