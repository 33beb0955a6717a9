package mapping

import com.norrivia.geolocation.data.model.GeolocationResponse
import java.util.Locale

/** In region: the backend's country for the location is the app's own region (its locale's). */
class GeolocationMapper {
    fun isInRegion(response: GeolocationResponse): Boolean =
        response.countryCode.equals(Locale.getDefault().country, ignoreCase = true)
}
