package app.metrics.model;

import kotlinx.serialization.KSerializer;

import com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricName;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricNameSerializers {

    @NotNull
    public final KSerializer<?> serializer() {
        // The serializer the serialization plugin generates for the enum.
        return ApiMetricName.Companion.serializer();
    }
}
