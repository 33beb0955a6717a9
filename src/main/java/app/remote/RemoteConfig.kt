package app.remote

/** The backend's config: the main screen's URL, maintenance, and feature flags by product key. */
data class RemoteConfig(
    val mainUrl: String?,
    val maintenance: Boolean,
    val maintenanceMessage: String?,
    val features: Map<String, Boolean>?,
)

/** The backend's status. */
data class BackendStatus(val maintenance: Boolean, val message: String?, val geoBlocked: Boolean)
