/*
 * Supplies one OkHttpClient that is built on an io thread and shared through a BehaviorSubject. It
 * also supplies a lazily created DiskCache that the client builder reads back. getCacheSource
 * decides at subscription time whether to start a build or wait on the subject. The build itself
 * runs in TaskCallable kind 0, which calls getCache on this object.
 */
package app.services

import android.content.Context
import android.net.ConnectivityManager

import app.network.LinkDataSource

import http.DiskCache

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import okhttp3.OkHttpClient

class LazyNetworkSource(
    private val context: Context,
    val connectivityManager: ConnectivityManager
) : LinkDataSource {

    private val cacheLock = Any()
    private var _cache: DiskCache? = null

    /**
     * Creates the DiskCache on the first call under cacheLock, so concurrent callers and both uses
     * in the client builder share one instance.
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

    private val subject = BehaviorSubject.create<OkHttpClient>()

    private var initialized: Boolean = false

    init {
        BehaviorSubject.create<Any>()
        BehaviorSubject.create<Any>()
    }

    // The first subscription builds the client in the background; later ones read it from the subject.
    override fun getCacheSource(): Single<OkHttpClient> {
        return Single.defer { if (!initialized) {
            initialized = true
            val clientTask = TaskCallable(0, this)
            val scheduled = Single.fromCallable(clientTask).subscribeOn(Schedulers.io())
            // The built client is kept in the subject for later callers.
            scheduled.map { it as OkHttpClient }.doOnSuccess(subject::onNext)
                .doOnError { initialized = false }
                .doOnDispose { if (!subject.hasValue()) initialized = false }
        } else {
            // The BehaviorSubject replays its latest client, so this completes at once after a
            // finished build and waits while a build is still in flight.
            subject.firstOrError().subscribeOn(Schedulers.io())
        } }
    }

}
