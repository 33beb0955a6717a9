package app.geolocs

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.geo.GeoLocationManager
import app.geolocation.GeolocationRepository
import com.norrivia.geolocs.feature.GeoLocsDialogFragment
import com.norrivia.geolocs.feature.model.GeoLocsArgsData
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import fusedlocation.FusedLocationStandIn
import geofence.GeofenceSetup
import kotlinx.coroutines.launch
import permissions.Permissions

/** Runs the region check on resume and shows the GeoLocs popup when the device is out of region. */
class GeoLocsPopupProvider(private val repository: Lazy<GeolocationRepository>) {

    /**
     * Without a fix from the location checks, the fused provider's last location is read when
     * location is permitted, and handled as a fix. Nothing is checked until a location is known.
     */
    fun checkRegion(activity: FragmentActivity) {
        if (GeoLocationManager.getLastLocation(false) != null || !Permissions.hasLocationPermission(activity)) {
            check(activity)
            return
        }
        FusedLocationStandIn.getFusedLocationProviderClient(activity).lastLocation.addOnSuccessListener { location ->
            GeofenceSetup(20).onSuccess(location)
            check(activity)
        }
    }

    private fun check(activity: FragmentActivity) {
        if (GeoLocationManager.getLastLocation(false) == null) return
        activity.lifecycleScope.launch {
            val type = runCatching { repository.value.fetchLocation() }
                .onFailure { Log.e("GeoLocsPopupProvider", "region check failed", it) }
                .fold({ inRegion -> if (inRegion) null else GeoLocsPopupType.ERROR_OUT_OF_REGION }, { GeoLocsPopupType.ERROR_UNAVAILABLE })
            val fragments = activity.supportFragmentManager
            if (type != null && fragments.findFragmentByTag(GeoLocsDialogFragment.TAG) == null && !fragments.isStateSaved) {
                GeoLocsDialogFragment.newInstance(GeoLocsArgsData(type)).show(fragments, GeoLocsDialogFragment.TAG)
            }
        }
    }
}
