/*
 * Finds a healthy connection, wraps it in an exchange attached to the call, marks both bodies
 * open, and passes the request down the chain with that exchange set.
 */
package app.net.exchange

import http.EventListener
import http.Exchange
import http.Interceptor
import http.Response
import interceptors.RealInterceptorChain
import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: RealInterceptorChain): Response {
    val call = chain.call
    // A new exchange needs both bodies closed and the call still accepting exchanges; the flags
    // are read under the call's lock.
    synchronized(call) {
      check(call.expectMoreExchanges) { "released" }
      check(!call.responseBodyOpen)
      check(!call.requestBodyOpen)
    }
    val exchangeFinder = call.exchangeFinder!!
    val client = call.client
    val codec =
        try {
          // The last argument is true for every method except GET.
          exchangeFinder
              .findHealthyConnection(
                  chain.connectTimeoutMillis,
                  chain.readTimeoutMillis,
                  chain.writeTimeoutMillis,
                  client.retryOnConnectionFailure,
                  chain.request.method != "GET",
              )
              .newCodec(client, chain)
        } catch (e: RouteException) {
          // Failures are recorded with the finder before rethrowing, and a plain IOException is
          // wrapped, so callers always see a RouteException.
          exchangeFinder.trackFailure(e.lastConnectException)
          throw e
        } catch (e: IOException) {
          exchangeFinder.trackFailure(e)
          throw RouteException(e)
        }
    val exchange = Exchange(call, EventListener.NONE, exchangeFinder, codec)
    call.interceptorScopedExchange = exchange
    call.exchange = exchange
    synchronized(call) {
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    // Cancellation is checked only after the exchange is attached, so a canceled call throws with
    // its exchange already set.
    if (call.canceled) throw IOException("Canceled")
    val connectedChain = chain.copy(exchange = exchange)
    return connectedChain.proceed(chain.request)
  }
}
