package app.metrics.model;

import app.metrics.serialization.ApiMetricIdSerializerObject;
import app.serialization.ModelSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApiMetricIdSerializers {

    @NotNull
    public final ModelSerializer serializer() {
        // Returns the static INSTANCE rather than building a serializer per call.
        return ApiMetricIdSerializerObject.INSTANCE;
    }
}
