/*
 * Turns the backend's version list into the update dialog's input. fetchLatest downloads the JSON,
 * parse maps each entry to a Version, the entry with the highest buildNumber is kept, and
 * toInputData compares the app's version with it. Any exception on the way becomes an ErrorResult.
 */
package app.version

import api.BackendApi
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import com.peldeto.proto.Version
import com.peldeto.proto.VersionList
import java.time.Instant
import org.joda.time.DateTime
import org.json.JSONObject
import outcome.DataResult
import outcome.ErrorResult

/** The version check's data source: the backend's version list (VersionList in its JSON form) against the app's version. */
class VersionRepository(private val api: BackendApi, private val appVersion: String) {

    /** The newest version as the dialog's input, null when there is none; a failed fetch gives an ErrorResult. */
    suspend fun fetchLatest(): DataResult = try {
        // An empty list gives null from maxByOrNull, which is wrapped as a DataResult holding
        // null.
        val latest = parse(api.getVersions().string()).versions.maxByOrNull { it.buildNumber }
        DataResult(latest?.let { toInputData(it) })
    } catch (e: Exception) {
        DataResult(ErrorResult(e))
    }

    private fun toInputData(latest: Version): VersionInputData {
        val status = when {
            // This case is checked first, so an app at or above the latest version never gets a
            // mandatory update. For example, app 2.0 against latest 1.9 gives NO_UPDATE_AVAILABLE.
            compare(appVersion, latest.version) >= 0 -> VersionStatusType.NO_UPDATE_AVAILABLE
            // The update is mandatory only when the app is below lastForceVersion, e.g. app 1.2
            // with force version 1.3 and latest 1.5. Without a force version the status falls to
            // UPDATE_AVAILABLE.
            latest.lastForceVersion?.let { compare(appVersion, it) < 0 } == true -> VersionStatusType.MANDATORY_AVAILABLE
            else -> VersionStatusType.UPDATE_AVAILABLE
        }
        return VersionInputData(status, latest.url, latest.title, latest.version, latest.buildNumber,
            latest.releaseDate?.let { DateTime(it.toEpochMilli()) }, latest.description, null)
    }

    private fun parse(json: String): VersionList {
        // A missing "versions" array or "version" field throws, and fetchLatest turns that into an
        // ErrorResult.
        val items = JSONObject(json).getJSONArray("versions")
        return VersionList((0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            Version(
                version = item.getString("version"),
                lastForceVersion = item.optString("lastForceVersion").ifEmpty { null },
                buildNumber = item.optInt("buildNumber"),
                title = item.optString("title"),
                description = item.optString("description"),
                url = item.optString("url"),
                releaseDate = item.optString("releaseDate").ifEmpty { null }?.let(Instant::parse),
            )
        })
    }

    /** Dotted versions compared part by part as numbers. */
    private fun compare(a: String, b: String): Int {
        // Parts that are not numbers count as 0, so "1.2-beta" reads as [1, 0].
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing parts count as 0, so "1.2" equals "1.2.0". The comparison is numeric, so "1.10"
        // is newer than "1.9" because 10 - 9 = 1.
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
