package app.geofence

/** Marker of the geofence services that the container binds. */
interface GeofenceContract
