/*
 * Fetches a location from the geolocation repository held by the owner's screen store, for use as
 * a suspend block on resume.
 */
package app.flow

import app.geolocation.GeolocationRepository
import app.home.HomeViewModel
import app.state.ViewState
import kotlinx.coroutines.CoroutineScope

class ResumeCollector(
    private val owner: HomeViewModel,
) : suspend (CoroutineScope) -> Any {

    /**
     * Reading screenStore resolves it once, and a failed cast to ViewState or
     * GeolocationRepository throws into the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Any {
        val value = owner.screenStore.value as ViewState
        val repository = value.geolocationRepository as GeolocationRepository
        return repository.fetchLocation()
    }
}
