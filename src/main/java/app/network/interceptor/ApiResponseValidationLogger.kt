package app.network.interceptor

/** Handed to ResponseInterceptor to select its response validation mode. */
class ApiResponseValidationLogger

typealias ResponseHandler = ApiResponseValidationLogger
