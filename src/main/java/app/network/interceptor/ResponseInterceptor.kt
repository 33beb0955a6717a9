/*
 * Intercepts OkHttp calls and, when built with a validation logger, reads the Retrofit method
 * behind each request to find the declared response body type. The no-argument constructor sets
 * mode 1, which only forwards the request, and the logger constructor sets mode 0. In mode 0 the
 * response is fetched first. The tagged Invocation then yields a wildcard whose lower bound is the
 * body type, and that type's raw class selects how a Gson TypeToken is built.
 */
package app.network.interceptor

import outcome.ErrorResult
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * Mode 0 inspects the declared response type of the Retrofit call,
 * mode 1 passes the request on.
 */
class ResponseInterceptor : Interceptor {

    @JvmField
    val mode: Int

    constructor() {
        mode = 1
    }

    constructor(apiResponseValidationLogger: ApiResponseValidationLogger) {
        mode = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any mode other than 0 takes the forwarding branch.
        when (mode) {
            0 -> {
                val response = chain.proceed(chain.request())

                try {
                    val request: Request = response.request
                    // A request with no Invocation tag, or a method with no parameterized
                    // parameter, leaves this null and skips the inspection.
                    val parameterizedType = request.tag(Invocation::class.java)
                        ?.method()
                        ?.genericParameterTypes
                        ?.firstOrNull { it is ParameterizedType } as? ParameterizedType

                    if (parameterizedType != null) {
                        // For a parameter typed Continuation<in List<User>>, the argument is a
                        // wildcard with lower bound List<User>; without a wildcard the response is
                        // returned at once.
                        val wildcard = parameterizedType.actualTypeArguments
                            .firstOrNull { it is WildcardType } as? WildcardType
                            ?: return response

                        // single() requires exactly one lower bound; any other count throws into
                        // the catch below.
                        val type: Type = wildcard.lowerBounds.single()
                        response.body!!.charStream()

                        // Each branch builds a type token and then fails; the error is swallowed below.
                        when ((type as? ParameterizedType)?.rawType) {
                            // List<User> yields a token for List with the single element type
                            // User.
                            List::class.java -> {
                                val elementType: Type = (type as ParameterizedType).actualTypeArguments.single()
                                TypeToken.getParameterized(List::class.java, elementType)
                                throw NullPointerException()
                            }

                            Map::class.java -> {
                                // Maps take their key from argument 0 and their value from
                                // argument 1.
                                val keyType: Type = (type as ParameterizedType).actualTypeArguments[0]
                                val valueType: Type = type.actualTypeArguments[1]
                                TypeToken.getParameterized(Map::class.java, keyType, valueType)
                                throw NullPointerException()
                            }

                            else -> {
                                // Plain classes, and parameterized types with any other raw class,
                                // get a token for the type as it is.
                                TypeToken.get(type)
                                throw NullPointerException()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    System.err.println(null as String?)
                    ErrorResult(e)
                }

                // Reached after the inspection and after any caught throwable, so the caller
                // receives the chain's response either way.
                return response
            }

            // Mode 1 was a copy of OkHttp's CallServerInterceptor (internal API); OkHttp's own runs.
            else -> return chain.proceed(chain.request())
        }
    }
}
