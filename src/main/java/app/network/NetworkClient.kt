package app.network

/** The app's HTTP client is OkHttp's. */
typealias NetworkClient = okhttp3.OkHttpClient

typealias Interceptor = okhttp3.Interceptor
