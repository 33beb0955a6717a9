/*
 * Abstract presenter for navigation screens that resolves its collaborators lazily and keeps
 * maintenance and connection state in BehaviorSubjects. Each service is a Lazy filled by
 * LazyServiceResolver or LazyFactory on first read, so a collaborator is resolved only when a
 * method needs it. The observe and subscribe methods store their subscriptions in disposables, so
 * they must be called again after each pause clears them.
 */
package app.flow

import app.base.BaseViewModel
import app.geolocs.GeoLocsPopupProvider
import app.home.DispatchLambda
import app.home.HomeViewModel
import app.home.LazyServiceResolver
import app.inbox.InboxHandler
import app.navigation.ScreenNavigator
import app.presenter.SnackbarHost
import app.startup.WrappedFlow
import app.state.SettingsRepository
import app.state.SubjectPair
import app.utils.ChannelUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import localization.Localizer
import org.koin.core.context.GlobalContext
import versioning.VersionRepository
import app.utils.SchedulerProvider
import app.version2.VersionCheckCommand
import app.version2.VersionCheckDependencies
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import kotlinx.coroutines.rx3.asObservable

abstract class NavigationPresenter : BaseViewModel(), NavigationContract {

    val navigationStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 8))

    /**
     * lazy without a mode is also synchronized in Kotlin, so each factory runs once; a null from a
     * failed LazyFactory resolution is cached and never retried.
     */
    val authLazy: Lazy<Any?> = lazy(LazyFactory(this, 1))

    val screenStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 9))

    val settingsLazy: Lazy<Any?> = lazy(LazyFactory(this, 3))

    val analyticsStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 10))

    val navigatorLazy: Lazy<Any?> = lazy(LazyFactory(this, 5))

    val geoLazy: Lazy<Any?> = lazy(LazyFactory(this, 7))

    val popupStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 11))

    val utmTracker: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 12))

    val logoutStore: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 13))

    val popupProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 14))

    /** Maintenance and connection as the home streams last reported them. */
    val maintenance: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Starts true, so the presenter counts as connected before any update, while maintenance
     * starts false.
     */
    val connection: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    val localizerLazy: Lazy<Any?> = lazy { GlobalContext.get().get<Localizer>() }

    fun view(): Any = view

    fun schedulers() = ViewSchedulers(SchedulerProvider.mainThread(), Schedulers.io())

    fun updateMaintenance(enabled: Boolean) = maintenance.onNext(enabled)

    fun updateConnection(connected: Boolean) = connection.onNext(connected)

    /**
     * Appends the pair only when the latest list lacks an equal one, and emits a fresh list
     * instead of mutating the old one. Example: with latest [a] and pair b it emits [a, b]; adding
     * a again emits nothing, since Pair compares by components.
     */
    fun addNavigationPair(navigationPair: Pair<*, *>) {
        val items = HomeViewModel.latestItems
        val list = items.getValue()
        if (list == null || !list.contains(navigationPair)) {
            val pairs = arrayOf<Pair<*, *>>(navigationPair)
            val collection = items.getValue()
            val newItems = ArrayList<Any>(collection!!.size + 1)
            newItems.addAll(collection)
            newItems.addAll(pairs)
            val newList = newItems.toList()
            items.onNext(newList)
        }
    }

    open fun subscribePopups() {
        (popupProvider.value as GeoLocsPopupProvider).javaClass
        val types = arrayOf<GeoLocsPopupType>()
        val popupFlow = WrappedFlow(2, types)
        // Each popup item goes to InboxHandler kind 11, and keeping the subscription in
        // disposables means pause stops popup delivery.
        val subscription = (popupFlow as Flow<Any>).asObservable().subscribe(InboxHandler(11, this))
        ChannelUtils.addDisposable(disposables, subscription)
    }

    open fun observeLogout() {
        // Reading the lazy resolves the settings, when the container holds them.
        settingsLazy.value as SettingsRepository?
        val value = logoutStore.value as SubjectPair
        // Every emission of firstSubject calls onUserLoggedOut, which does nothing unless a
        // subclass overrides it.
        ChannelUtils.addDisposable(disposables, value.firstSubject.subscribe { onUserLoggedOut() })
    }

    open fun onUserLoggedOut() {
    }

    open fun observeUtm() {
        val value = utmTracker.value as VersionCheckDependencies
        val repository = value.repository as VersionRepository
        // Goes through subscribeSafely, so the check runs on io, DispatchLambda kind 18 gets
        // results on the main thread, and errors only reach the log consumer.
        subscribeSafely(this, VersionCheckCommand(repository.dataSource, value, true).asObservable(), DispatchLambda(18, this))
    }

    /**
     * false does nothing; true needs the view to be a SnackbarHost, or the cast throws.
     */
    open fun openSplash(shouldOpen: Boolean) {
        if (shouldOpen) {
            ScreenNavigator.openScreen(view as SnackbarHost, CommonActivityScreenType.SPLASH_SCREEN)
        }
    }

    open fun openSplashIfVisible(shouldOpen: Boolean) {
        if (shouldOpen) {
            ScreenNavigator.openScreen(view as SnackbarHost, CommonActivityScreenType.SPLASH_SCREEN)
        }
    }

    /** Subclasses cannot override this. Subscriptions are cleared before the settings resolve. */
    final override fun pause() {
        clearSubscriptions()
        settingsLazy.value as SettingsRepository?
    }
}
