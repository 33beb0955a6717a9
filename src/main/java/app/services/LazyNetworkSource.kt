package app.services

import android.content.Context
import android.net.ConnectivityManager

import callbacks.SourceCallback

import app.network.LinkDataSource

import http.DiskCache
import http.NetworkClient

import io.reactivex.rxjava3.internal.operators.observable.i
import io.reactivex.rxjava3.internal.operators.observable.y
import io.reactivex.rxjava3.internal.operators.single.d_2

import operators.SingleCallbackOperator

import reactive.AsyncResult

import rx.StateSubject

import schedulers.SchedulerProvider

import work.WorkAction

class LazyNetworkSource(
    private val context: Context,
    val connectivityManager: ConnectivityManager
) : LinkDataSource {

    private val cacheLock = Any()
    private var _cache: DiskCache? = null

    /**
     * Creates the DiskCache on first use under the lock, so every caller shares one instance.
     */
    fun getCache(): DiskCache {
        synchronized(cacheLock) {
            var newInstance = _cache

            if (newInstance == null) {
                newInstance = DiskCache(context.cacheDir)
                _cache = newInstance
            }

            return newInstance
        }
    }

    private val subject = StateSubject.create()

    private var initialized: Boolean = false

    init {
        StateSubject.create()
        StateSubject.create()
    }

    // The first call builds the client in the background; later calls read it from the subject.
    fun getCacheSource(): AsyncResult<NetworkClient> {
        return if (!initialized) {
            // The flag is set before scheduling, so a second call takes the subject branch even
            // while the first build is still running.
            initialized = true
            // TaskCallable kind 0 casts this payload back to LazyNetworkSource and reads
            // connectivityManager and getCache() from it.
            val clientTask = TaskCallable(0, this)
            // The client is built on the background scheduler, not on the caller's thread.
            val scheduled = y(2, clientTask).d(SchedulerProvider.background)
            val withCallback = d_2(scheduled, SourceCallback(3, this), 1)
            SingleCallbackOperator(withCallback, WorkAction(2, this), 0)
        } else {
            i(subject, 3).a(SchedulerProvider.background)
        }
    }

}
