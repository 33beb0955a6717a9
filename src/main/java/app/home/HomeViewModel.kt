/*
 * Sets up the home screen's data streams the first time the screen resumes. onFirstResume
 * subscribes to coupons, links, a one-shot start signal, a coroutine task, event-store updates,
 * account status and the shared latestItems subject. Each stream is routed either to a HomeView
 * callback or to one of the presenter's own consumers, and each subscription is added to
 * disposables. Two services come from lazies that LazyServiceResolver fills from the current
 * container on first read. latestItems lives in the companion, so every instance reads and feeds
 * the same subject.
 */
package app.home

import app.coupons.MyCouponsSource
import app.events.EventStore
import app.linking.LinkSource
import com.norrivia.link.appsflyer.LinkHandler
import app.flow.ActionConsumer
import app.flow.NavigationPresenter
import app.flow.ResumeCollector
import app.logging.LoggerHolder
import app.utils.ChannelUtils
import plugin.ActivityPlugin
import app.account.AccountStatusRepository
import app.events.DefaultEventProvider
import app.state.SettingsRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.rxSingle

open class HomeViewModel : NavigationPresenter(), ActivityPlugin {

    /**
     * SYNCHRONIZED makes the resolver run at most once, even when several threads read the value
     * at the same time; index 0 makes it resolve EventProvider.
     */
    val eventProviderLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 0))

    /**
     * Index 1 makes the resolver look up AccountStatusSource. The value is later cast to
     * AccountStatusRepository, so the container must bind that type.
     */
    val accountStatusLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 1))

    /**
     * Each HomeViewCallback subscription casts view() to HomeView, so this method expects the view
     * to be attached and to be a HomeView when it runs.
     */
    override fun onFirstResume() {
        val couponsSubscription = (navigationStore.value as MyCouponsSource).updates
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(HomeViewCallback(16, view() as HomeView), LogErrorConsumer(LoggerHolder.logger, 4))
        // Adding the subscription to disposables ties its lifetime to theirs; a subscription left
        // out would keep delivering to the view after the disposables are cleared.
        ChannelUtils.addDisposable(disposables, couponsSubscription)

        // A null link source skips the whole link subscription, and nothing else here depends on
        // it.
        val linkSource = geoLazy.value as LinkSource?
        if (linkSource != null) {
            val linkSubscription = (linkSource as LinkHandler).links
                .observeOn(schedulers().observing)
                .subscribeOn(schedulers().subscribing)
                .subscribe(ActionConsumer(this, 1), StateConsumer(this, 3))
            ChannelUtils.addDisposable(disposables, linkSubscription)
        }

        // Reading the lazy resolves the settings, when the container holds them.
        settingsLazy.value as SettingsRepository?

        // just(true) emits one item and completes, so StateConsumer 2 runs once per first resume.
        val startSubscription = Observable.just(true)
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(StateConsumer(this, 2), NavigationConsumer(this, 2))
        ChannelUtils.addDisposable(disposables, startSubscription)
        observeLogout()

        // The coroutine in ResumeCollector becomes a Single that delivers one result or one error
        // to the two callbacks.
        val taskSubscription = rxSingle<Any>(EmptyCoroutineContext, ResumeCollector(this))
            .observeOn(schedulers().observing)
            .subscribeOn(schedulers().subscribing)
            .subscribe(StateConsumer(this, 1), NavigationConsumer(this, 1))
        ChannelUtils.addDisposable(disposables, taskSubscription)
        subscribePopups()

        // Both subscribeOn and observeOn use the subscribing scheduler, so ActionConsumer 0 runs
        // there and not on the observing scheduler. distinctUntilChanged passes A, A, B on as A,
        // B.
        val primarySubscription = (analyticsStore.value as EventStore).primaryUpdates
            .distinctUntilChanged()
            .subscribeOn(schedulers().subscribing)
            .observeOn(schedulers().subscribing)
            .subscribe(ActionConsumer(this, 0))
        ChannelUtils.addDisposable(disposables, primarySubscription)

        // Same threading as the primary stream: consecutive equal values are dropped before they
        // reach HomeViewCallback 2.
        val secondarySubscription = (analyticsStore.value as EventStore).secondaryUpdates
            .distinctUntilChanged()
            .subscribeOn(schedulers().subscribing)
            .observeOn(schedulers().subscribing)
            .subscribe(HomeViewCallback(2, view() as HomeView))
        ChannelUtils.addDisposable(disposables, secondarySubscription)
        observeUtm()

        // The default provider's event stream is always empty.
        eventProviderLazy.value as DefaultEventProvider
        // Because the stream completes at once, HomeViewCallback 0 gets completion and no items.
        val eventsSubscription = Observable.empty<Any>()
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewCallback(0, view() as HomeView), LogErrorConsumer(LoggerHolder.logger, 0))
        ChannelUtils.addDisposable(disposables, eventsSubscription)

        // Status changes are read on the computation pool and delivered to HomeViewCallback 1 on
        // the main thread, with consecutive repeats dropped.
        val statusSubscription = (accountStatusLazy.value as AccountStatusRepository).statusUpdates
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewCallback(1, view() as HomeView), LogErrorConsumer(LoggerHolder.logger, 0))
        ChannelUtils.addDisposable(disposables, statusSubscription)

        // Operator steps over the distinct latest items, then a timed step in milliseconds.
        val preparedItems = latestItems.distinctUntilChanged().filter(StateConsumer(this, 0)::hasDialog)
        // The non-null assertion turns a null from PairExtractor into an error, which reaches the
        // LogErrorConsumer and ends this stream.
        val convertedItems = preparedItems.map { PairExtractor.apply(it)!! }
        // With a zero delay, an item is emitted as soon as the computation timer runs, unless a
        // newer item arrives first and replaces it. So in a rapid burst, only the last list
        // reaches NavigationConsumer 0.
        val itemsSubscription = convertedItems.debounce(0, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(NavigationConsumer(this, 0), LogErrorConsumer(LoggerHolder.logger, 0))
        ChannelUtils.addDisposable(disposables, itemsSubscription)
    }

    companion object {

        /**
         * A BehaviorSubject replays its current list to each new subscriber, so the items chain
         * above first receives this empty list. Later equal lists are dropped by
         * distinctUntilChanged.
         */
        @JvmField
        val latestItems: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(ArrayList())
    }
}
