package app.events

/** A home-screen service the container provides (LazyServiceResolver). */
interface EventStore
