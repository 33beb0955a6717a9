package app.home

import app.binding.ViewBinder
import app.coupons.MyCouponsSource
import app.disposal.DisposableExtensions
import app.events.EventStore
import app.flow.NavigationCallback
import app.flow.NavigationPresenter
import app.flow.NavigationTask
import app.flow.NavigationView
import app.linking.LinkSource
import app.logs.Logs
import app.render.ViewRenderer
import app.reporting.Reporter
import app.repository.AccountStatusRepository
import app.services.DefaultEventProvider
import com.norrivia.link.appsflyer.LinkHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxSingle

/**
 * Every subscription made on first resume is added to disposables right after it is created, so
 * all of them are released together.
 */
open class HomeViewModel : NavigationPresenter(), Logger2 {

    /**
     * SYNCHRONIZED runs the resolver at most once, even when the value is first read from several
     * threads. Index 0 resolves EventProvider.
     */
    val eventProviderLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 0))

    /**
     * Index 1 resolves AccountStatusSource. The cast further down requires it to be an
     * AccountStatusRepository.
     */
    val accountStatusLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 1))

    override fun onFirstResume() {
        val couponsSubscription = (myCouponsLazy.value as MyCouponsSource).updates
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(ViewBinder(16, view() as NavigationView), LogErrorHandler(Logs.reporter, 4))
        DisposableExtensions.register(disposables, couponsSubscription)

        // The link handler may be absent. In that case no link subscription is made.
        val linkSource = linkHandlerLazy.value as LinkSource?
        if (linkSource != null) {
            val linkSubscription = (linkSource as LinkHandler).links
                .observeOn(schedulers().observing)
                .subscribeOn(schedulers().subscribing)
                .subscribe(NavigationCallback(this, 1), HomeCallback(this, 3))
            DisposableExtensions.register(disposables, linkSubscription)
        }

        // A present value of this lazy is never of a supported type.
        if (optionalFeatureLazy.value != null) {
            throw ClassCastException()
        }

        // just(true) emits one item and completes, so HomeCallback 2 runs once per first resume.
        val startSubscription = Observable.just(true)
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(HomeCallback(this, 2), HomeListener(this, 2))
        DisposableExtensions.register(disposables, startSubscription)
        bindState()

        // The coroutine in NavigationTask becomes a Single that delivers one result or one error
        // to the two callbacks.
        val taskSubscription = rxSingle(EmptyCoroutineContext, NavigationTask(this, null))
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(HomeCallback(this, 1), HomeListener(this, 1))
        DisposableExtensions.register(disposables, taskSubscription)
        bindEvents()

        // distinctUntilChanged drops repeated consecutive values. Here both subscribe and observe
        // use the subscribing scheduler. No error consumer is given, so a stream error goes to the
        // global RxJava error handler.
        val primarySubscription = (sessionLazy.value as EventStore).primaryUpdates
            .distinctUntilChanged()
            .subscribeOn(schedulers().subscribing)
            .observeOn(schedulers().subscribing)
            .subscribe(NavigationCallback(this, 0))
        DisposableExtensions.register(disposables, primarySubscription)

        // Same threading and error routing as the primary stream above.
        val secondarySubscription = (sessionLazy.value as EventStore).secondaryUpdates
            .distinctUntilChanged()
            .subscribeOn(schedulers().subscribing)
            .observeOn(schedulers().subscribing)
            .subscribe(Reporter(this))
        DisposableExtensions.register(disposables, secondarySubscription)
        bindContent()

        // The default provider's event stream is always empty.
        eventProviderLazy.value as DefaultEventProvider
        // Reading the lazy forces the provider to resolve, and the cast fails if it is another
        // type. The stream completes immediately, so HomeViewCallback never receives an item.
        val eventsSubscription = Observable.empty<Any>()
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewCallback(0, view() as HomeView), LogErrorConsumer(Logs.reporter, 0))
        DisposableExtensions.register(disposables, eventsSubscription)

        // Status changes are filtered on the computation scheduler and delivered to the view on
        // the main thread.
        val statusSubscription = (accountStatusLazy.value as AccountStatusRepository).statusUpdates
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewRenderer(1, view() as HomeView), LogErrorCallback(Logs.reporter, 0))
        DisposableExtensions.register(disposables, statusSubscription)

        // Operator steps over the distinct latest items, then a timed step in milliseconds.
        val preparedItems = io.reactivex.rxjava3.internal.operators.observable.k_2(
            latestItems.distinctUntilChanged(),
            HomeCallback(this, 0),
            1,
        )
        val convertedItems = io.reactivex.rxjava3.internal.operators.observable.k_2(
            preparedItems,
            ItemsFunction.instance,
            2,
        )
        val itemsSubscription = io.reactivex.rxjava3.internal.operators.observable.g_2(
            convertedItems,
            TimeUnit.MILLISECONDS,
            Schedulers.computation(),
            0,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(HomeListener(this, 0), LogErrorHandler(Logs.reporter, 0))
        DisposableExtensions.register(disposables, itemsSubscription)
    }

    companion object {

        /**
         * This subject is shared by all instances. It starts with an empty list, so every new
         * subscriber gets an empty list at once and afterwards always the latest list.
         */
        @JvmField
        val latestItems: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(ArrayList())
    }
}
