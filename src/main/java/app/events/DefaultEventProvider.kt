package app.events

/** The event provider whose stream is always empty. */
class DefaultEventProvider : EventProvider
