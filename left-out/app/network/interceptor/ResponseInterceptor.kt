// Left out of the build: mode 1 of app/network/interceptor/ResponseInterceptor.kt, a copy of
// OkHttp's CallServerInterceptor that reaches OkHttp internals (RealInterceptorChain, Exchange,
// ExchangeCodec). The built mode 1 passes the request on; mode 0 is built in src/main/java.

package app.network.interceptor

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.BufferedSink
import okio.Sink
import okio.buffer

/**
 * Mode 0 inspects the declared response type of the Retrofit call,
 * mode 1 writes the request to the exchange and reads the response from it.
 */
class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            else -> {
                val realChain = chain as RealInterceptorChain
                // The chain has to be a RealInterceptorChain that already carries an exchange.
                // Otherwise the cast or the !! fails before anything is sent.
                val exchange: Exchange = realChain.exchange!!
                val exchangeCodec: ExchangeCodec = exchange.codec
                val realCall: RealCall = exchange.call
                val connection: RealConnection = exchange.connection
                val request: Request = realChain.request()
                val requestBody: RequestBody? = request.body
                // This timestamp is taken before the headers are written and is stamped on every
                // response built below, informational ones included.
                val sentRequestMillis = System.currentTimeMillis()
                var responseBuilder: Response.Builder? = null
                var invokeStartEvent = true
                var sendRequestException: IOException? = null

                try {
                    try {
                        // A header write failure is recorded on the exchange before being
                        // rethrown. The outer catch uses that record to decide whether to still
                        // try reading a response.
                        exchangeCodec.writeRequestHeaders(request)
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }

                    // When the method allows no body or the request has none, the request side is
                    // marked done at once and nothing else is written.
                    if (!HttpMethod.permitsRequestBody(request.method) || requestBody == null) {
                        realCall.messageDone(
                            exchange = exchange,
                            requestDone = true,
                            responseDone = false,
                            e = null
                        )
                    } else {
                        // With a case-insensitive Expect: 100-continue header, the headers are
                        // flushed and the response headers are read before any body is sent. A
                        // null builder from readResponseHeaders(true) lets the body be written
                        // below. A non-null builder means a response came first, and the body is
                        // skipped.
                        if ("100-continue".equals(
                                request.header("Expect"),
                                true
                            )
                        ) {
                            try {
                                exchangeCodec.flushRequest()
                            } catch (e: IOException) {
                                exchange.trackFailure(e)
                                throw e
                            }
                            responseBuilder = exchange.readResponseHeaders(true)
                            invokeStartEvent = false
                        }

                        if (responseBuilder == null) {
                            val contentLength = request.body!!.contentLength()
                            val sink: Sink = exchangeCodec.createRequestBody(request, contentLength)
                            val bufferedSink: BufferedSink =
                                exchange.RequestBodySink(sink, contentLength).buffer()
                            // The body goes through RequestBodySink with the declared content
                            // length. Closing the buffered sink flushes it and ends the body
                            // stream.
                            requestBody.writeTo(bufferedSink)
                            bufferedSink.close()
                        } else {
                            realCall.messageDone(
                                exchange = exchange,
                                requestDone = true,
                                responseDone = false,
                                e = null
                            )
                            // The body was never sent, so a non-multiplexed connection is barred
                            // from new exchanges instead of being reused with an unfinished
                            // request on it.
                            if (!connection.isMultiplexed) {
                                exchangeCodec.connection.noNewExchanges()
                            }
                        }
                    }

                    try {
                        exchangeCodec.finishRequest()
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                } catch (e: IOException) {
                    // A ConnectionShutdownException, or an error the exchange did not record, is
                    // rethrown at once. A recorded write failure is kept so that a response the
                    // server sent anyway can still be read.
                    if (e is ConnectionShutdownException) {
                        throw e
                    }
                    if (!exchange.hasFailure) {
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        // Response headers are read here only when the expect-continue step has
                        // not already produced a builder.
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            invokeStartEvent = false
                        }
                    }

                    var response = responseBuilder
                        .request(request)
                        .handshake(connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build()
                    var code = response.code

                    // Skip informational responses and read the real one.
                    while (code == 100 || code in 102..199) {
                        response = exchange.readResponseHeaders(false)!!
                            .request(request)
                            .handshake(connection.handshake())
                            .sentRequestAtMillis(sentRequestMillis)
                            .receivedResponseAtMillis(System.currentTimeMillis())
                            .build()
                        code = response.code
                    }

                    response = response.newBuilder()
                        .body(exchange.openResponseBody(response))
                        .build()

                    // Connection: close on either the request or the response stops this
                    // connection from taking new exchanges once this one finishes.
                    if ("close".equals(response.request.header("Connection"), true)
                        || "close".equals(response.header("Connection"), true)
                    ) {
                        exchangeCodec.connection.noNewExchanges()
                    }

                    // Only 204 and 205 are checked for a body. An unknown length (-1) or zero
                    // passes, and a positive length such as 5 raises ProtocolException.
                    if (code != 204 && code != 205) {
                        return response
                    }
                    val body = response.body
                    val contentLength = body?.contentLength() ?: -1L
                    if (contentLength <= 0L) {
                        return response
                    }
                    throw ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + body?.contentLength()
                    )
                } catch (e: IOException) {
                    // If the send step already failed, the read failure is attached to that
                    // exception as suppressed and the send exception is thrown, so the caller sees
                    // the first failure.
                    val exception = sendRequestException
                    if (exception != null) {
                        exception.addSuppressed(e)
                        throw exception
                    }
                    throw e
                }
            }
        }
    }
}
