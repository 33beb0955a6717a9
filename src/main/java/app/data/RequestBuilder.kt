/*
 * Builds JSON request bodies from stored preferences and a location. Both public builders start
 * from body, which fills in the app key, token, user id and coordinates. buildLocation adds the
 * accuracy and the fix time in whole seconds (12345678 ms becomes 12345), and the registration
 * adds type "android".
 */
package app.data

import android.content.Context
import android.location.Location
import app.common.AppUtils
import app.geo.GeoLocationManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Push-server payloads for the device's location. */
object RequestBuilder {

    /** The device's update with its push token and last location. */
    @JvmStatic
    fun buildGeolocationRegistration(context: Context, token: String?): RequestBody =
        body(context, token, GeoLocationManager.lastLocation).put("type", "android").toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

    /** One location fix of the device. */
    @JvmStatic
    fun buildLocation(context: Context, location: Location): RequestBody =
        body(context, AppUtils.getPushToken(context), location).put("accuracy", location.accuracy.toDouble())
            .put("timestamp", location.time / 1000).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * JSONObject.put with a null value removes the key, so a null token or location leaves token,
     * lat and lng out of the payload. Without a store, appkey and user_id are "".
     */
    private fun body(context: Context, token: String?, location: Location?) = JSONObject()
        .put("appkey", AppUtils.getString(context, "server_app_key", ""))
        .put("token", token)
        .put("user_id", AppUtils.getUserId(context))
        .put("lat", location?.latitude)
        .put("lng", location?.longitude)
}
