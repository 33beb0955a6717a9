package app.odds

/** Odds display preferences (a container type key). */
interface OddsPreferences
