/*
 * Counts the bytes written to a request body against an expected length, where -1 turns the checks
 * off, and tells the exchange once that the request body is done: on close or on the first I/O
 * failure.
 */
package app.net.exchange

import http.Exchange
import streams.Buffer
import streams.ForwardingSink
import streams.Sink
import java.io.IOException
import java.net.ProtocolException

public class CountingRequestSink(private val exchange: Exchange, delegate: Sink, private val expectedLength: Long) : ForwardingSink(delegate) {
    private var bytesWritten = 0L
    private var completed = false
    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        // This check runs before the delegate is called: with 10 expected and 8 written, a write
        // of 5 makes 13 and throws without telling the exchange.
        if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
            throw ProtocolException("expected $expectedLength bytes but received ${bytesWritten + byteCount}")
        }
        try {
            super.write(source, byteCount)
            bytesWritten += byteCount
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    override fun close() {
        if (closed) return
        // The flag is set before the length check, so a second close returns quietly even when the
        // first one threw for a short body.
        closed = true
        if (expectedLength != -1L && bytesWritten != expectedLength) {
            throw ProtocolException("unexpected end of stream")
        }
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    /**
     * Only the first call reaches the exchange; later calls hand back the given exception
     * unchanged.
     */
    fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        return exchange.bodyComplete(responseDone = false, requestDone = true, e)
    }
}
