package api

import app.remote.BackendStatus
import app.remote.RemoteConfig
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/** The app backend's endpoints. */
interface BackendApi {
    @GET("config")
    suspend fun getConfig(): RemoteConfig

    @GET("status")
    suspend fun getStatus(): BackendStatus

    @GET("localizations/{name}.json")
    suspend fun getLocalizations(@Path("name") name: String): ResponseBody
}
