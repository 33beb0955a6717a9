package app.metrics.model;

import app.serialization.ModelSerializer;

import com.norrivia.multiplatform.data.core.clientmetrics.data.model.ApiMetricName;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricNameSerializers {

    @NotNull
    public final ModelSerializer serializer() {
        // Reads ApiMetricName's cached serializer; the cast fails unless it is a ModelSerializer.
        return (ModelSerializer) ApiMetricName.$cachedSerializer$delegate.getValue();
    }
}
