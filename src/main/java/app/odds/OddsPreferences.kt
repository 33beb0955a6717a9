package app.odds

/** A home-screen service the container provides (LazyServiceResolver). */
interface OddsPreferences
