package app.metrics.model;

import app.serialization.ModelSerializer;

import com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricType;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricTypeSerializers {

    @NotNull
    public final ModelSerializer serializer() {
        // Reads ApiMetricType's cached serializer; the cast fails unless it is a ModelSerializer.
        return (ModelSerializer) ApiMetricType.$cachedSerializer$delegate.getValue();
    }
}
