package app.events

/** Source of the home screen's events (a container type key). */
interface EventProvider
