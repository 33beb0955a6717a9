/*
 * Retrofit suspend endpoints relative to the configured base URL; config, status and geolocation
 * come back parsed, while versions and localizations return raw bodies the caller must close.
 */
package api

import app.remote.BackendStatus
import app.remote.RemoteConfig
import com.norrivia.geolocation.data.model.GeolocationResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The app backend's endpoints. */
interface BackendApi {
    @GET("config")
    suspend fun getConfig(): RemoteConfig

    @GET("status")
    suspend fun getStatus(): BackendStatus

    @GET("versions")
    suspend fun getVersions(): ResponseBody

    /**
     * Pass the bare name: "en" requests localizations/en.json.
     */
    @GET("localizations/{name}.json")
    suspend fun getLocalizations(@Path("name") name: String): ResponseBody

    @GET("geolocation")
    suspend fun getGeolocation(@Query("lat") lat: Double, @Query("lng") lng: Double): GeolocationResponse
}
