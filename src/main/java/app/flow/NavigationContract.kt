package app.flow

/** The home presenter as its screens see it. */
interface NavigationContract
