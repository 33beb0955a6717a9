/*
 * Base presenter holding its view, its pause and first-resume flags, and the RxJava subscriptions
 * it starts. subscribeWithDispatch and the companion helpers run work on the io scheduler, route
 * errors to a LogErrorConsumer and store each subscription in a CompositeDisposable. pause runs
 * clearSubscriptions, which disposes them all and resets initialized, so the next resume calls
 * onFirstResume again.
 */
package app.base

import android.os.Bundle
import app.config.LinkConfig
import app.di.AppContainer
import app.home.LazyServiceResolver
import app.home.LogErrorConsumer
import app.lifecycle.ViewLifecycle
import app.loading.SubscribeLoadingConsumer
import app.logging.LoggerHolder
import app.presenter.Presenter
import app.router.LinkRouter
import app.di.ContainerRegistry
import app.utils.ChannelUtils
import app.utils.SchedulerProvider
import com.norrivia.link.utm.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class BaseViewModel(
    vararg val interactors: Interactor,
) : Presenter, ViewLifecycle {

    /**
     * Cast at each use, for example to SnackbarHost; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: Any
    var paused: Boolean = false
    var initialized: Boolean = false
    /**
     * clear() disposes the held subscriptions but keeps the container usable, so work added after
     * a resume is tracked again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    val lifecycleDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved once under a lock; cache casts on every read and throws ClassCastException if the
     * value is not a LinkConfig.
     */
    private val cacheLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 15))
    val cache: LinkConfig get() = cacheLazy.value as LinkConfig

    override fun create() {
    }

    override fun destroy() {
        for (interactor in interactors) {
            interactor.javaClass
        }
    }

    fun clearSubscriptions() {
        lifecycleDisposables.clear()
        disposables.clear()
        for (interactor in interactors) {
            interactor.disposables.clear()
        }
        paused = true
        initialized = false
    }

    fun subscribeWithDispatch(source: Completable) {
        val onError = LogErrorConsumer(LoggerHolder.logger, 3)
        val subscription = source.doOnError(onError)
            .subscribeOn(Schedulers.io())
            .subscribe()
        ChannelUtils.addDisposable(disposables, subscription)
    }

    final override fun getContainer(): ContainerRegistry {
        return AppContainer.container()
    }

    open fun onFirstResume() {
    }

    /** Called when the view saves its state; a presenter with state of its own writes it here. */
    open fun saveState(outState: Bundle) {
    }

    override fun pause() {
        clearSubscriptions()
    }

    override fun resume() {
        for (interactor in interactors) {
            interactor.javaClass
        }
        // Example: the first resume runs onFirstResume and a second resume skips it; after pause,
        // the next resume runs it again because clearSubscriptions reset the flag.
        if (!initialized) {
            onFirstResume()
            initialized = true
        }
    }

    companion object {

        fun subscribeSafely(
            owner: BaseViewModel,
            source: Observable<*>,
            onNext: Function1<Any?, Any?>,
            onError: Function1<Throwable, Unit> = {},
        ) {
            // observeOn sits before subscribeOn, so upstream work starts on io while every later
            // callback, including onNext and onError, runs on the main thread.
            val observed = source.observeOn(SchedulerProvider.mainThread())
                .doOnError(LogErrorConsumer(LoggerHolder.logger, 4))
                .subscribeOn(Schedulers.io())
            // The kind 0 loading consumer fires on subscription and kind 1 on each item; the
            // default empty onError still counts as a handler, so an error ends here after
            // reaching the LogErrorConsumer.
            val subscription = observed
                .doOnSubscribe(LoadingConsumer(false, owner, 0))
                .doOnNext(LoadingConsumer(false, owner, 1))
                .doFinally(LoadingAction(false, owner))
                .subscribe(CallbackConsumer(1, onNext), ErrorConsumer(1, onError))
            ChannelUtils.addDisposable(owner.disposables, subscription)
        }

        fun subscribeSingleSafely(
            router: LinkRouter,
            single: Single<*>,
            onSuccess: Function1<Any?, Unit>,
            onError: Function1<Throwable, Unit>,
        ) {
            // Same thread layout as subscribeSafely, but the disposable goes to the router's
            // container, so its lifetime follows that container rather than a presenter's.
            val observed = single.observeOn(SchedulerProvider.mainThread())
                .doOnError(LogErrorConsumer(LoggerHolder.logger, 5))
                .subscribeOn(Schedulers.io())
            val subscribeConsumer = SubscribeLoadingConsumer()
            subscribeConsumer.enabled = false
            val subscription = observed
                .doOnSubscribe(subscribeConsumer)
                .doFinally(RouterLoadingAction(false, router))
                .subscribe(CallbackConsumer(0, onSuccess), ErrorConsumer(0, onError))
            ChannelUtils.addDisposable(router.disposables, subscription)
        }
    }
}
