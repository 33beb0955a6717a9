package app.events

/** Store of the home screen's events (a container type key). */
interface EventStore
