package app.status

import api.BackendApi
import app.remote.BackendStatus
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.runBlocking

/** The backend's status (maintenance, geo-block), a failed fetch as a failed result. */
class SplashStatusInteractor(private val api: BackendApi) {
    fun observeStatus(): Observable<Result<BackendStatus>> =
        Observable.fromCallable { runCatching { runBlocking { api.getStatus() } } }
}
