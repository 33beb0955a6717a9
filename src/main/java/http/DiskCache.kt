package http

import java.io.File
import okhttp3.Cache

/** The HTTP clients' disk cache: OkHttp's, in the app's cache folder. */
typealias DiskCache = Cache

fun DiskCache(directory: File): DiskCache = Cache(File(directory, "http"), 10L * 1024 * 1024)
