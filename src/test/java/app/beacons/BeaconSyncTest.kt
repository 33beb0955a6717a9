/*
 * Syncs JSON lists of beacon UUIDs and checks both the stored UUIDs and the manager's monitored
 * beacons after each list.
 */
package app.beacons

import app.common.AppUtils
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BeaconSyncTest {
    private val a = "11111111-2222-3333-4444-555555555555"
    private val b = "AAAAAAAA-BBBB-CCCC-DDDD-EEEEEEEEEEEE"
    private val c = "12345678-1234-1234-1234-123456789ABC"

    @Test
    fun serverListReplacesTheMonitoredBeaconsAndMalformedOnesAreDropped() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val manager = BeaconManager.getInstance().apply { reset() }
        BeaconSync.syncBeacons(context, """["$a","$b"]""")
        // The second list keeps b, drops a, adds c and discards the malformed entry, leaving b
        // then c.
        BeaconSync.syncBeacons(context, """["$b","$c","NOT-A-UUID"]""")
        assertEquals(setOf(b, c), AppUtils.readBeaconUuids(context).toSet())
        assertEquals(listOf(b, c), manager.beacons.map { it.uuid })
        BeaconSync.syncBeacons(context, "[]")
        // Neither size can be negative, so a zero sum means the empty list clears both.
        assertEquals(0, manager.beacons.size + AppUtils.readBeaconUuids(context).size)
    }

    @Test
    fun lowerCaseUuidsStayMonitoredWhenTheListGrows() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val manager = BeaconManager.getInstance().apply { reset() }
        BeaconSync.syncBeacons(context, """["${a.lowercase()}"]""")
        // Lower-case input is expected back in upper case, and a, which the first list added,
        // stays ahead of b.
        BeaconSync.syncBeacons(context, """["${a.lowercase()}","${b.lowercase()}"]""")
        assertEquals(setOf(a, b), AppUtils.readBeaconUuids(context).toSet())
        assertEquals(listOf(a, b), manager.beacons.map { it.uuid })
    }
}
