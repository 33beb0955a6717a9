/*
 * Checks the protobuf adapters of Version and VersionList: a list holding one fully set Version,
 * with a nested localized title, encodes and decodes to an equal list, and empty bytes decode to a
 * Version with default fields.
 */
package com.peldeto.proto

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class VersionProtoTest {
    @Test
    fun versionListRoundTripsThroughItsAdapter() {
        val version = Version(
            version = "2.4.0",
            lastForceVersion = "2.0.0",
            buildNumber = 240,
            releaseDate = Instant.ofEpochSecond(1_700_000_000),
            localizedTitles = listOf(VersionLocalizable(title = "Nueva", lang = "es"))
        )
        val bytes = VersionList.ADAPTER.encode(VersionList(versions = listOf(version)))
        val decoded = VersionList.ADAPTER.decode(bytes)
        assertEquals(listOf(version), decoded.versions)
        assertEquals("es", decoded.versions[0].localizedTitles[0].lang)
    }

    @Test
    fun emptyBytesDecodeToDefaults() {
        // Empty input is a valid protobuf message with no fields set, so the string field comes
        // back empty and the number zero rather than null.
        val v = Version.ADAPTER.decode(ByteArray(0))
        assertEquals("", v.version)
        assertEquals(0, v.buildNumber)
    }
}
