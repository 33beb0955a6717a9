package app.state

/** The user's settings repository (a container type key; this app registers none). */
interface SettingsRepository
