/*
 * Posts a body to the push server's deviceUpdate endpoint and sends the reply, through
 * ResponseCallback, to a GeofenceSetup built with kind.
 */
package app.utils

import android.content.Context
import app.common.AppUtils
import app.inbox.ApiClient
import app.log.Logger
import geofence.GeofenceSetup
import okhttp3.Request
import okhttp3.RequestBody

/** Sends the device's update to the push server; the reply goes to GeofenceSetup([kind]). */
class RequestTask(private val context: Context, private val kind: Int) {

    fun execute(body: RequestBody) {
        try {
            ApiClient.init(context)
            val request = Request.Builder().url(AppUtils.getBaseUrl(context) + "/push/api/deviceUpdate").post(body).build()
            ApiClient.client.newCall(request).enqueue(ResponseCallback(context, GeofenceSetup(kind)))
        } catch (e: Exception) {
            // Only errors raised while building or enqueueing the call are caught here. Network
            // errors arrive later in ResponseCallback.onFailure.
            Logger.debug("RequestTask", e.toString())
        }
    }
}
