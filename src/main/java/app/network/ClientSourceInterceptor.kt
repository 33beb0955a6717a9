/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. GET requests get a
 * rebuilt URL, and POST bodies are rebuilt according to their content subtype: URL-encoded form,
 * JSON or multipart. Other methods, other subtypes, and POST bodies that can't be rebuilt go on as
 * they came. The single chain.proceed call at the end sends whichever request object the branches
 * left in place.
 */
package app.network

import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.UUID

// Adds clientSourceType=android to the query of GET requests and to the body of POST requests.
class ClientSourceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is a var because each branch swaps in a rebuilt copy, since an OkHttp request can't
        // be changed in place.
        var request = chain.request()

        when (request.method) {
            "GET" -> {
                // addQueryParameter appends rather than replaces, so a URL that already carries
                // clientSourceType keeps its value and gains a second one.
                val urlWithClientSource = request.url
                    .newBuilder()
                    .addQueryParameter("clientSourceType", "android")
                    .build()

                request = request.newBuilder()
                    .url(urlWithClientSource)
                    .build()
            }
            "POST" -> {
                val originalBody = request.body
                // Only the subtype is matched. For example, application/x-www-form-urlencoded
                // gives x-www-form-urlencoded and multipart/form-data gives form-data. A null body
                // gives an empty string, which matches no branch.
                val contentType = originalBody?.contentType()?.subtype ?: ""

                try {
                    when {
                        contentType.contains("x-www-form-urlencoded") -> {
                            // Writing a one-field FormBody out yields clientSourceType=android,
                            // encoded by OkHttp's own form escaping.
                            val clientSourceForm = with(Buffer()) {
                                FormBody.Builder()
                                    .add("clientSourceType", "android")
                                    .build()
                                    .writeTo(this)
                                readUtf8()
                            }

                            // Writing the existing body into a buffer gives its raw encoded text,
                            // so the new pair can be appended as plain text.
                            val currentBody = with(Buffer()) {
                                originalBody?.writeTo(this)
                                readUtf8()
                            }

                            val mergedBody = buildString {
                                append(currentBody)
                                // The ampersand only goes between pairs, so an empty body becomes
                                // clientSourceType=android and a=1 becomes
                                // a=1&clientSourceType=android.
                                if (currentBody.isNotEmpty()) {
                                    append("&")
                                }
                                append(clientSourceForm)
                            }

                            request = request.newBuilder().apply {
                                removeHeader("Content-Type")
                                header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                                // The merged text keeps the original media type, and toRequestBody
                                // encodes it as UTF-8 unless that type names another charset.
                                post(mergedBody.toRequestBody(originalBody?.contentType()))
                            }.build()
                        }

                        contentType.contains("json") -> {
                            // An empty body starts from an empty object. A body that can't be read
                            // or isn't a JSON object, such as an array, goes on unchanged.
                            val jsonObject = runCatching {
                                val originalJson = with(Buffer()) {
                                    originalBody?.writeTo(this)
                                    readUtf8()
                                }
                                if (originalJson.isBlank()) JSONObject() else JSONObject(originalJson)
                            }.getOrNull()

                            if (jsonObject != null) {
                                // put overwrites an existing clientSourceType key, so the rebuilt
                                // JSON never holds two.
                                jsonObject.put("clientSourceType", "android")
                                request = request.newBuilder()
                                    .post(jsonObject.toString()
                                        .toRequestBody(originalBody?.contentType()))
                                    .build()
                            }
                        }
                        contentType.contains("form-data") -> {
                            val originalMultipartBody = originalBody as? MultipartBody
                            if (originalMultipartBody != null) {
                                // A fresh boundary is needed because the rebuilt body and the
                                // Content-Type header below must declare the same one. The copied
                                // parts keep their own headers and bodies, and the new field is
                                // added last.
                                val boundary = UUID.randomUUID().toString()
                                val multipartBuilder = MultipartBody.Builder(boundary).setType(MultipartBody.FORM)
                                originalMultipartBody.parts.forEach { multipartBuilder.addPart(it) }

                                multipartBuilder
                                    .addPart(
                                        headersOf(
                                            "Content-Disposition", "form-data; name=\"clientSourceType\"",
                                            "Content-Transfer-Encoding", "binary",
                                        ),
                                        "android".toRequestBody("text/plain".toMediaType()),
                                    )
                                request = request.newBuilder()
                                    .removeHeader("Content-Type")
                                    .header("Content-Type", "multipart/form-data; boundary=$boundary")
                                    .post(multipartBuilder.build())
                                    .build()
                            }
                        }
                    }

                } catch (e: Throwable) {
                    // the request goes on unchanged when its body can't be rewritten
                }
            }
        }

        // Every path reaches this line, including the catch, which runs before any reassignment,
        // so a failed rewrite still sends the untouched request.
        return chain.proceed(request)
    }
}
