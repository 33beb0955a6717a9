// Left out of the build: mode 1 of app/startup/PreferencesStoreFactory.kt, a copy of OkHttp's
// HTTP/2 reader loop over its internal Http2Reader/Http2Connection, and the constructor that set
// it up (no caller). The preferences store (mode 0) is built in src/main/java.

package app.startup

import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader
import java.io.IOException

class PreferencesStoreFactory private constructor(
    val mode: Int,
    val source: Any,
    val context: Any
) : Function0<Any> {

    /**
     * The argument order is swapped here: the reader is stored as source and the connection as
     * context.
     */
    constructor(http2Connection: Http2Connection, http2Reader: Http2Reader) : this(1, http2Reader, http2Connection)

    override fun invoke(): Any {
        when (mode) {
            else -> {
                val http2Reader = source as Http2Reader
                val http2Connection = context as Http2Connection
                // This stays INTERNAL_ERROR unless every frame is read and the loop ends normally.
                var errorCode = ErrorCode.INTERNAL_ERROR
                try {
                    // The first read must find the SETTINGS preface; a false result is turned into
                    // an IOException.
                    if (!http2Reader.nextFrame(true, this)) {
                        throw java.io.IOException("Required SETTINGS preface not received")
                    }
                    while (http2Reader.nextFrame(false, this)) {
                    }
                    errorCode = ErrorCode.NO_ERROR
                } catch (e: java.io.IOException) {
                    // On IOException, PROTOCOL_ERROR is used for both the connection and its
                    // streams, and the exception is passed as the cause.
                    ErrorCode.PROTOCOL_ERROR.apply {
                        http2Connection.close(this, this, e)
                    }
                    http2Reader.closeQuietly()
                    // The IOException is not rethrown, so the caller gets Unit.
                    return Unit
                } catch (th: Throwable) {
                    // errorCode is still INTERNAL_ERROR here; the reader is closed before the
                    // throwable is rethrown.
                    http2Connection.close(errorCode, ErrorCode.INTERNAL_ERROR, null)
                    http2Reader.closeQuietly()
                    throw th
                }
                // After a clean end, the connection closes with NO_ERROR and open streams get
                // CANCEL.
                http2Connection.close(errorCode, ErrorCode.CANCEL, null)
                http2Reader.closeQuietly()
                return Unit
            }
        }
    }
}
