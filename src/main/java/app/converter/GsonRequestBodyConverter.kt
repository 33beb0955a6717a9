/*
 * Serializes any value to JSON with a Gson TypeAdapter into an in-memory buffer, then wraps the
 * bytes as a request body tagged as UTF-8 JSON.
 */
package app.converter

import bytes.BufferOutputStream
import bytes.ByteString
import bytes.DataBuffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import http.BodyConverter
import http.ByteStringRequestBody
import mime.ContentType
import util.Extensions
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter(
    val gson: Gson,
    val adapter: TypeAdapter<Any?>,
) : BodyConverter {
    override fun convert(o: Any?): Any {
        val buffer = DataBuffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer, 0), StandardCharsets.UTF_8).let(gson::newJsonWriter)
        adapter.write(writer, o)
        // Closing flushes the characters still held by the UTF-8 writer into the buffer. Reading
        // the buffer before this could give truncated JSON.
        writer.close()
        val content: ByteString = buffer.readByteString(buffer.size)
        return ByteStringRequestBody(JSON_MEDIA_TYPE, content)
    }

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE: ContentType = Extensions.toMediaType("application/json; charset=UTF-8")
    }
}
