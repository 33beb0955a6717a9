/*
 * Checks that ClientSourceInterceptor adds `clientSourceType=android` to GET query strings and to
 * JSON object bodies while keeping their other content. A JSON array body must pass through byte
 * for byte. A second interceptor ends the chain: it records the outgoing request and answers
 * locally, so no connection is made.
 */
package app.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ClientSourceInterceptorTest {
    /**
     * Overwritten by every call, so each assertion reads the request of the call just made.
     */
    private var sent: Request? = null

    // The client source interceptor runs first; the last one records what would go on the wire.
    private val client = OkHttpClient.Builder()
        .addInterceptor(ClientSourceInterceptor())
        .addInterceptor { chain ->
            sent = chain.request()
            // Built by hand with a `{}` body so `execute()` returns without any network.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }
        .build()

    @Test
    fun getGetsClientSourceInQuery() {
        client.newCall(Request.Builder().url("http://localhost/config?lang=es").build()).execute().close()
        assertEquals("android", sent!!.url.queryParameter("clientSourceType"))
        // The query parameter that was already present must survive the added one.
        assertEquals("es", sent!!.url.queryParameter("lang"))
    }

    @Test
    fun jsonPostKeepsItsPayloadAndGetsClientSource() {
        val body = """{"user":"ana"}""".toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url("http://localhost/login").post(body).build()).execute().close()
        // Writes the rewritten body into an okio Buffer so it can be parsed back as JSON.
        val json = JSONObject(Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8())
        assertEquals("ana", json.getString("user"))
        assertEquals("android", json.getString("clientSourceType"))

        // A JSON array can't take the field: its payload goes on as it was.
        val array = """[{"id":1}]""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url("http://localhost/bets").post(array).build()).execute().close()
        // Compared as an exact string: an unchanged payload.
        assertEquals("""[{"id":1}]""", Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8())
    }
}
