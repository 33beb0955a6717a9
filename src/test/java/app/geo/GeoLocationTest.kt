/*
 * Runs GeoLocationService with the push server set up once for the class: without location
 * permission no fused client is made and the check comes back later, and with permission a
 * simulated fix is posted to the push server and a geofence is set around it. Before and after
 * each test the static location state and the push handler are reset, so tests don't see each
 * other's values.
 */
package app.geo

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.common.AppUtils
import app.push.PushDevice
import app.push.PushHandler
import app.storage.GsonStorage
import fusedlocation.FusedLocationStandIn
import ie.nordavex.extremepush.location.GeoLocationService
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeoLocationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = PushDevice.setUp()

        @AfterClass @JvmStatic
        fun stopServer() = PushDevice.server.stop()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun reset() {
        GeoLocationManager.fusedClient = null
        GsonStorage.lastLocationTime = null
        // commit() writes synchronously, so the server URL and registration token are in place
        // before the service starts.
        AppUtils.getPreferences(app).edit().putString("server_url", PushDevice.server.url())
            .putString("registration_iid", "token-1").commit()
        PushHandler.instance = PushHandler(app)
    }

    @After
    fun clear() {
        GeoLocationManager.lastLocation = null
        PushHandler.instance = null
    }

    /**
     * startCommand with flags 0 and start id 1 delivers one start to the created service.
     */
    private fun startService() = Robolectric.buildService(GeoLocationService::class.java).create().startCommand(0, 1)

    @Test
    fun withoutPermissionNothingIsRequestedAndTheCheckIsRetried() {
        shadowOf(app).denyPermissions(*permissions)
        startService()
        assertNull(GeoLocationManager.fusedClient)

        shadowOf(app).grantPermissions(*permissions)
        // Advancing the looper clock 30 seconds runs the delayed retry, which now finds the
        // permission.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        assertNotNull(GeoLocationManager.fusedClient)
    }

    @Test
    fun aFixIsSentToThePushServerAndSetsAnExitGeofence() {
        shadowOf(app).grantPermissions(*permissions)
        startService()
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 19.43; longitude = -99.13; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()

        val deadline = System.currentTimeMillis() + 20000
        // Polls in real time, every 50 ms for up to 20 seconds, since the hit may reach the server
        // after the looper is idle.
        while (PushDevice.server.bodiesOf("/push/api/locationHit").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // single() also fails if more than one hit arrived.
        assertTrue(PushDevice.server.bodiesOf("/push/api/locationHit").single().contains("\"lat\":19.43"))
        val geofence = FusedLocationStandIn.geofences(app).single()
        assertEquals("XP_Location_GEO", geofence.requestId)
        assertEquals(500f, geofence.radius)
    }
}
