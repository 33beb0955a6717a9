package app.presenter

import app.component.InjectionAware
import app.di.ContainerRegistry

/** A screen's presenter: follows its view's life and takes its services from the container. */
interface Presenter : InjectionAware {
    fun create()
    fun destroy()
    fun pause()
    fun resume()
    fun getContainer(): ContainerRegistry
}
