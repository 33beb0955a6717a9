/*
 * Tells the exchange only once that the response body is done. This happens at construction for a
 * zero length, when the count reaches the expected length, at end of stream, on close, or on the
 * first I/O failure. An expected length of -1 means the length is unknown.
 */
package app.net.exchange

import http.Exchange
import streams.Buffer
import streams.ForwardingSource
import streams.Source
import java.io.IOException
import java.net.ProtocolException

/**
 * A source that counts the bytes read and reports the end of the body to the exchange.
 */
public class CountingResponseSource(private val exchange: Exchange, delegate: Source, private val expectedLength: Long) : ForwardingSource(delegate) {
    private var totalBytesRead = 0L
    private var pendingResponse = true
    private var completed = false
    private var closed = false

    init {
        // A zero-length body is already complete before any read.
        if (expectedLength == 0L) complete(null)
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (closed) throw IllegalStateException("closed")
        try {
            val read = delegate.read(sink, byteCount)
            if (pendingResponse) {
                pendingResponse = false
            }
            if (read == -1L) {
                complete(null)
                return -1L
            }

            val newTotalBytesRead = totalBytesRead + read

            // With 100 expected and 90 read, a read of 20 makes 110 and throws. ProtocolException
            // is an IOException, so the catch below still reports it to the exchange.
            if (expectedLength != -1L && newTotalBytesRead > expectedLength) {
                throw ProtocolException("expected $expectedLength bytes but received $newTotalBytesRead")
            }

            totalBytesRead = newTotalBytesRead

            // Completion fires as soon as the count matches, without waiting for the delegate to
            // return -1.
            if (newTotalBytesRead == expectedLength) complete(null)
            return read
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        if (e == null && pendingResponse) pendingResponse = false
        return exchange.bodyComplete(responseDone = true, requestDone = false, e)
    }
}
