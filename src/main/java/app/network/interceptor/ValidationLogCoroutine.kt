/*
 * Checks a decoded response body for invalid field values and reports them through the error
 * logger, gated on a product feature flag. SupportHelpers walks the body as an iterable, a map or
 * a plain object, with each routine appending messages to one shared list. A report is made only
 * when at least one message is non-blank.
 */
package app.network.interceptor

import app.logging.ErrorLogger
import app.rx.internal.StackFreeException
import app.utils.SupportHelpers
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import okhttp3.Response

internal suspend fun validationLogCoroutine(data: Any, response: Response) {
    val key = FeatureFlagProductKey.DEFAULT
    // The flag lookup has no receiver here, so this always throws.
    val isEnabled: Boolean = throw NullPointerException()
    if (!isEnabled) return

    val validationLogs = buildList<String> {
        if (data is Iterable<*>) {
            SupportHelpers.validateIterable(data, this, "")
        } else if (data is Map<*, *>) {
            SupportHelpers.validateMap(data, this, "")
        } else {
            SupportHelpers.validateObject(data, this, "")
        }
    }

    if (validationLogs.any { !it.isBlank() }) {
        // The count is the size of the whole list, so blank entries are included in it.
        val message = """
        Response contains invalid field values. Check logs.
        - Number of invalid values: ${validationLogs.size}
        - $response
    """.trimIndent()
        ErrorLogger.log(StackFreeException(message, 1))
        arrayOf(*validationLogs.toTypedArray())
        throw NullPointerException()
    }
}
