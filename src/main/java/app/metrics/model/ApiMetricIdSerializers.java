/*
 * Returns the shared ApiMetricIdSerializerObject singleton as the KSerializer, the same instance
 * on every call.
 */
package app.metrics.model;

import app.metrics.serialization.ApiMetricIdSerializerObject;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricIdSerializers {

    @NotNull
    public final KSerializer<?> serializer() {
        return ApiMetricIdSerializerObject.INSTANCE;
    }
}
