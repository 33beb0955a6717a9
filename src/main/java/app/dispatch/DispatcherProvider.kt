package app.dispatch

/** A home-screen service the container provides (LazyServiceResolver). */
interface DispatcherProvider
