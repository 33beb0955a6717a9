/*
 * Opens the main screen with a simulated device location and checks the region popup: an
 * out-of-region fix gets a GeoLocsDialogFragment that cannot be cancelled, an in-region fix gets
 * none. Each test starts a Koin container with the feature definitions, the API client aimed at
 * the backend, the config provider, the analytics config and the home services.
 */
package app.geolocs

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import api.ApiService
import app.config.ConfigProvider
import app.geo.GeoLocationManager
import app.network.ClientSourceInterceptor
import app.network.NetworkConfig
import app.remote.RemoteConfigProvider
import attribution.AnalyticsConfig
import backend.BackendStandIn
import com.google.gson.Gson
import com.norrivia.geolocs.feature.GeoLocsDialogFragment
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import com.norrivia.luckydays.R
import com.norrivia.luckydays.main.MainActivity
import features.featuresModule
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import app.home.homeServices
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeoLocsRegionTest {
    private val backend = BackendStandIn.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startContainer() {
        Locale.setDefault(Locale("es", "MX")) // the app's region, as LuckyDaysApplication sets it
        val api = ApiService(OkHttpClient(), ClientSourceInterceptor(), Gson(), NetworkConfig(backend.url()))
        val analytics = AnalyticsConfig(app, UtmParamsRepository(UtmPreferencesManager(app, Gson())))
        startKoin { androidContext(app); modules(featuresModule, module { single { api }; single<ConfigProvider> { RemoteConfigProvider(api) }; single { analytics } }, homeServices(api)) }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
        // lastLocation lives on GeoLocationManager itself, so it is cleared for the next test.
        GeoLocationManager.lastLocation = null
    }

    /** Opens the main screen with the device at [lat], [lng]; the popup once the check is done. */
    private fun popupAt(lat: Double, lng: Double): DialogFragment? {
        // Permission and location are set before the activity is built, so they are in place when
        // the screen starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20000
        var popup: DialogFragment? = null
        // Each round runs the main looper, waits 20 ms of real time and looks the dialog up by its
        // tag; with no popup the loop gives up after 20 seconds and returns null, so a passing
        // inRegionShowsNone waits the full time.
        while (popup == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            popup = activity.supportFragmentManager.findFragmentByTag(GeoLocsDialogFragment.TAG) as DialogFragment?
        }
        return popup
    }

    @Test
    fun outOfRegionShowsThePopup() {
        // !! fails the test when no popup appeared in time.
        val popup = popupAt(40.42, -3.70)!!
        // Another idle lets the dialog finish building its views before the message is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.geolocs_out_of_region), popup.dialog!!.findViewById<TextView>(android.R.id.message).text)
        // Not cancelable means back presses and outside touches cannot dismiss it.
        assertEquals(false, popup.isCancelable)
    }

    @Test
    fun inRegionShowsNone() {
        assertNull(popupAt(19.43, -99.13))
    }
}
