package app.dispatch

/** Gives the coroutine dispatchers (a container type key). */
interface DispatcherProvider
