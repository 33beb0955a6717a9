package app.shared

/** Marker of the shared services that the container binds. */
interface SharedContract
