package app.analytics

/** The GeoLocs repository (a container type key; this app registers none). */
interface GeoLocsRepository
