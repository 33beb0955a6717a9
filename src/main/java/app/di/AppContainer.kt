package app.di

/** Access to the started container for presenters and lazy lookups. */
object AppContainer {
    fun container(): ContainerRegistry = ContainerRegistry.current()
}
