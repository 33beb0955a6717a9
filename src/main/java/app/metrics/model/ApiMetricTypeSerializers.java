package app.metrics.model;

import kotlinx.serialization.KSerializer;

import com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricType;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricTypeSerializers {

    @NotNull
    public final KSerializer<?> serializer() {
        // The serializer the serialization plugin generates for the enum.
        return ApiMetricType.Companion.serializer();
    }
}
